/*
 * Records a lesson detail's progress percentage and rolls it up to its parent lesson. If
 * LoadLessonProgress has not set the lesson id, it is looked up here.
 */
package vocabulary.coroutines

import ir.zalrotec.data.local.table.*

internal suspend fun VocabularyViewModel.UpdateLessonProgress(percentage: Int) {
        var currentLessonId = lessonId
        if (currentLessonId == -1) {
            // A missing detail row ends the call with nothing written, and the looked-up id is not
            // saved back to lessonId.
            currentLessonId = lessonDetailDao.findById(lessonDetailId)?.lessonId ?: return
        }
        val timestamp = System.currentTimeMillis()
        // The row must exist before bumpProgress, whose return value is the count of rows it
        // changed.
        progressDao.ensureRow(lessonDetailId, currentLessonId, timestamp)
        val rowsUpdated = progressDao.bumpProgress(lessonDetailId, percentage, timestamp)
        if (percentage >= 100) {
            lessonDetailDao.markCompleted(lessonDetailId)
        }
        // Lesson totals are recomputed only when bumpProgress changed a row; markCompleted above
        // runs either way.
        if (rowsUpdated > 0) {
            val completedCount = progressDao.getLessonProgressPct(currentLessonId)
            lessonDao.updateProgress(currentLessonId, completedCount, timestamp)
        }
    }
