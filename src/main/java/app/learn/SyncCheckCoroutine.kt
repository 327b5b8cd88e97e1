/*
 * Decides how to sync one lesson: a view-model sync is launched in the background when nothing is
 * stored locally and network.connected is false, and otherwise a direct sync runs with its failure
 * ignored.
 */
package app.learn

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SyncCheckCoroutine(
    private val state: LessonProgressViewModel,
    private val lessonId: Int
) {
    suspend operator fun invoke() {
        val sync = this@SyncCheckCoroutine.state.repository
        // A failed local check counts as having no local lessons.
        val hasLocal = runCatching { sync.hasLocalLessons(this@SyncCheckCoroutine.lessonId) }.getOrDefault(false)
        if (!hasLocal && !this@SyncCheckCoroutine.state.network.connected.value) {
            this@SyncCheckCoroutine.state.viewModelScope.launch { this@SyncCheckCoroutine.state.launchSync() }
            return
        }
        runCatching { sync.syncLessons(this@SyncCheckCoroutine.lessonId) }
    }
}
