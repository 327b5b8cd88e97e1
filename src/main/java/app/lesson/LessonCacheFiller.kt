/*
 * Syncs lessons for 12, starts observing each cached lesson, then launches a list refresh on the
 * IO dispatcher without waiting for it.
 */
package app.lesson

import ir.zalrotec.data.local.table.*
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LessonCacheFiller(
    private val owner: LessonProgressTracker
) : app.learn.LaunchedTask() {
    constructor(owner: LessonProgressTracker, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun run() = fill()

    suspend fun fill() {
        // A failed sync is swallowed, so the cached read below still runs.
        runCatching {
            owner.repo.syncLessons(12)
        }
        // A failed or null read yields an empty list, so no lessons are observed.
        val cached = runCatching {
            owner.repo.lessonDao.observeLessonsByLevel(12).first() ?: emptyList()
        }.getOrDefault(emptyList())

        cached.forEach {
            owner.observeLesson(it.id)
        }

        // The refresh belongs to the owner's viewModelScope, so it is cancelled with the view
        // model rather than with this task.
        owner.viewModelScope.launch(Dispatchers.IO) {
            LessonListRefresher(owner).refresh()
        }
    }
}
