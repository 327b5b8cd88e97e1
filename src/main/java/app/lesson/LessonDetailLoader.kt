/*
 * Loads one lesson's details. A lesson with downloadState 2 is marked 100 in progressState and the
 * load stops there. When offline, it runs DismissCallback. Otherwise it runs a query concurrently,
 * fetches the details and refreshes each detail in order.
 */
package app.lesson

import ir.zalrotec.data.local.table.*
import V0.q_2
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.d_2
import ir.zalrotec.data.local.table.LessonDetailDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LessonDetailLoader(
    private val owner: LessonProgressTracker,
    private val lessonId: Int
) {
    suspend fun load() {
        // A missing lesson or a failed read counts as state 0, so the load falls through to the
        // network path.
        val completed = runCatching {
            owner.repo.lessonDao.getLessonById(lessonId)?.downloadState ?: 0
        }.getOrDefault(0)

        if (completed == 2) {
            owner.progressState.update { it + (lessonId to 100) }
            return
        }

        if (!owner.network.connected.value) {
            owner.viewModelScope.launch { DismissCallback(owner).run() }
            return
        }

        val title = d_2.o(lessonId)
        val query = q_2.L(owner.context)

        // The query runner is not awaited and may overlap the fetch below.
        owner.viewModelScope.launch(Dispatchers.IO) {
            LessonQueryRunner(query, title, owner, lessonId).run()
        }

        owner.store.fetchLessonDetails(lessonId)
        val details = (owner.store.lessonDetailDao as LessonDetailDao).getByLessonId(lessonId).first() ?: emptyList()
        // Details are refreshed in ascending order, so orders 3, 1, 2 refresh as 1, 2, 3.
        details.sortedWith(compareBy { it.order }).forEach {
            owner.refreshLesson(lessonId, it)
        }
    }
}
