package app.explore

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** transformLatest step of ExploreViewModel: re-emits the page PageLoadSuspend picks for mode. */
class PracticeFragmentI(
    private val mode: Int,
    private val viewModel: ExploreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) =
        PageLoadSuspend(mode, viewModel)(collector, value)
}
