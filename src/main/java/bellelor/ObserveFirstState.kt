/*
 * Collects the view model's paymentState flow and hands each value to a StateCollector tagged 0.
 * The sibling observers use tags 1 to 3 for the other flows.
 */
package bellelor

import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Job started by SubscriptionLauncherLambda: runs ObserveFirstState for the fragment. */
class ObserveFirstState(
    private val fragment: BelleLorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ObserveFirstState(fragment)
}

/**
 * Suspends until the flow completes or the collecting coroutine is cancelled.
 */
suspend fun ObserveFirstState(fragment: BelleLorFragment) {
    fragment.getViewModel().paymentState.collect(StateCollector(fragment, 0))
}
