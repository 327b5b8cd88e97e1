package app.lesson

import V0.q_2
import androidx.lifecycle.asFlow
import flowops.FlowMapper
import kotlinx.coroutines.flow.distinctUntilChanged

class LessonQueryRunner(
    private val query: q_2,
    private val lessonTitle: String,
    private val owner: LessonProgressTracker,
    private val lessonId: Int
) {
    suspend fun run() {
        // Repeated values that M6.q_2(9) judges equal are dropped before collection.
        FlowMapper(query.M(lessonTitle).asFlow(), 4)
            .distinctUntilChanged(M6.q_2(9))
            .collect(Q6.r_2(owner, lessonId, 2))
    }
}
