/*
 * Copies a lesson's stored progress rows onto its lesson-detail records as started or completed
 * flags. refreshProgress first pushes progress through the repository, then applies the local
 * rows.
 */
package lesson.detail.sync

import ir.zalrotec.data.local.table.*
import androidx.lifecycle.ViewModel
import ir.zalrotec.data.local.table.LessonDao
import ir.zalrotec.data.local.table.LessonDetailDao
import ir.zalrotec.data.local.table.LessonDetailResultDao
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgressDao
import app.repository.ProgressSyncRepository

class LessonProgressViewModel(
    val lessonDao: LessonDao,
    val lessonDetailDao: LessonDetailDao,
    val cachedProgressDao: LessonDetailProgressDao,
    val progressDao: LessonDetailProgressDao,
    val resultDao: LessonDetailResultDao,
    private val progressRepo: ProgressSyncRepository,
) : ViewModel() {

    suspend fun applyProgress(lessonId: Int) {
        progressDao.findByLessonId(lessonId).forEach { item ->
            val hasProgress = item.startedAt != null || item.progressPct > 0 || item.completedAt != null
            // A row at 100 percent with no completion time counts as both started and completed,
            // so both marks run; flags are only ever set here, never cleared.
            val isCompleted = item.completedAt != null || item.progressPct >= 100
            if (hasProgress) lessonDetailDao.markStarted(item.detailId)
            if (isCompleted) lessonDetailDao.markCompleted(item.detailId)
        }
    }

    suspend fun refreshProgress(lessonId: Int) {
        progressRepo.pushProgress()
        applyProgress(lessonId)
    }
}
