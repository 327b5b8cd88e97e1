/*
 * Syncs and reads the cached lessons for 12, then hands them with completionState to a collector
 * on progressFlow.
 */
package app.lesson

import ir.zalrotec.data.local.table.*
import kotlinx.coroutines.flow.first
import app.streak.calendar.StreakCollector as ProgressCollector

class LessonListRefresher(
    private val owner: LessonProgressTracker
) {
    suspend fun refresh() {
        runCatching {
            owner.repo.syncLessons(12)
        }
        val details = runCatching {
            owner.repo.lessonDao.observeLessonsByLevel(12).first() ?: emptyList()
        }.getOrDefault(emptyList())
        // collect suspends while progressFlow keeps emitting, so refresh returns only when that
        // flow completes.
        owner.progressFlow.collect(ProgressCollector(5, details, owner.completionState))
    }
}
