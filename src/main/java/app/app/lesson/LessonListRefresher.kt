package app.lesson

import kotlinx.coroutines.flow.first
import progress.ProgressCollector

class LessonListRefresher(
    private val owner: LessonProgressTracker
) {
    suspend fun refresh() {
        // Sync failure is ignored, and the collector gets whatever cached details exist, possibly
        // none.
        runCatching {
            owner.repo.syncLessons(12)
        }
        val details = runCatching {
            owner.repo.dao.observeLessons(12).first() ?: emptyList()
        }.getOrDefault(emptyList())
        owner.progressFlow.collect(ProgressCollector(5, details, owner))
    }
}
