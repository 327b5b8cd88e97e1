/*
 * Caches the current lesson detail's lessonId, or -1 when the row is missing; UpdateLessonProgress
 * treats -1 as unresolved.
 */
package vocabulary.coroutines

import ir.zalrotec.data.local.table.*

internal suspend fun VocabularyViewModel.LoadLessonProgress() {
        val detail = lessonDetailDao.findById(lessonDetailId)
        lessonId = detail?.lessonId ?: -1
    }
