/*
 * Marks the view model's current lessonDetailId as started through lessonDetailDao.
 */
package vocabulary.coroutines

import ir.zalrotec.data.local.table.*

internal suspend fun VocabularyViewModel.DeleteLessonDetail() {
        lessonDetailDao.markStarted(lessonDetailId)
    }
