/*
 * Turns the query's LiveData for the lesson title into a Flow, maps each value through
 * owner.toProgress, drops nulls and unchanged values, and records each remaining value as this
 * lesson's progress via owner.setProgress.
 */
package app.lesson

import V0.q_2
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged

class LessonQueryRunner(
    private val query: q_2,
    private val lessonTitle: String,
    private val owner: LessonProgressTracker,
    private val lessonId: Int
) {
    suspend fun run() {
        // Repeated values that M6.q_2(9) judges equal are dropped before collection.
        query.M(lessonTitle).asFlow().map { owner.toProgress(it) }.filterNotNull()
            .distinctUntilChanged()
            .collect { owner.setProgress(lessonId, it) }
    }
}
