/*
 * Follows one keyed stream of values and writes each value's download state for a list position
 * into the view model.
 */
package app.learn

import androidx.lifecycle.asFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

class FlowCollectCoroutine(
    private val source: V0.q_2,
    private val key: String,
    private val state: LessonProgressViewModel,
    private val position: Int
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend operator fun invoke() {
        // mapLatest drops an unfinished conversion when a newer value arrives, and nulls and
        // repeated states are filtered out, so setDownloadState only sees changes.
        this@FlowCollectCoroutine.source.M(this@FlowCollectCoroutine.key).asFlow()
            .mapLatest { value -> this@FlowCollectCoroutine.state.toDownloadState(position, value) }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { downloadState -> this@FlowCollectCoroutine.state.setDownloadState(position, downloadState) }
    }
}
