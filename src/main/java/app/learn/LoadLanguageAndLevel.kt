/*
 * Syncs languages and takes the first one, stores its id and syncs its levels. It then picks a
 * level, stores that id and starts the lesson sync and the flow collectors. A missing language or
 * level ends the call before the later steps run.
 */
package app.learn

import ir.zalrotec.data.local.table.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

internal suspend fun LessonProgressViewModel.loadLanguageAndLevel(scope: CoroutineScope) {
        langRepo.syncLanguages()
        val langs = langRepo.languages.first() ?: return
        val lang = langs.firstOrNull() ?: return

        val langId = lang.id
        downloadStateFlow.value =langId
        levelRepo.syncLevels(langId)

        // A failed user lookup is treated as having no saved level.
        val savedName = runCatching { userDao.getCurrentUser()?.currentLevel }.getOrElse { null }

        scope.launch(Dispatchers.IO) { collectSettingsFlow() }

        val levels = levelRepo.lessonLevelDao.observeByLangId(langId).first() ?: emptyList()
        // For example, a saved "beginner" matches the title "Beginner A1". A saved name that
        // matches no title returns here and does not fall back to the first level.
        val targetLevelId = when {
            !savedName.isNullOrBlank() -> levels.firstOrNull {
                it.title.contains(
                    savedName,
                    ignoreCase = true
                )
            }?.id

            else -> levels.firstOrNull()?.id
        } ?: return

        lessonProgressFlow.value=targetLevelId
         viewModelScope.launch(Dispatchers.IO) { progressSyncWorker(targetLevelId) }
        scope.launch(Dispatchers.IO) { collectFlowB() }
}
