/*
 * Syncs the level's lessons and ignores any failure. When no lessons are stored locally and the
 * device is offline, it only starts connectionHintRetry.
 */
package app.learn

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal suspend fun LessonProgressViewModel.progressSyncWorker(levelId: Int) {
    val hasLocal = runCatching { lessonRepo.hasLocalLessons(levelId) }.getOrDefault(false)
    if (!hasLocal && !network.connected.value) {
        viewModelScope.launch { connectionHintRetry() }
        return
    }
    runCatching { lessonRepo.syncLessons(levelId) }
}
