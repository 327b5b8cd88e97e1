/*
 * Collects the view model's paymentStateFlow into a StateCollector tagged 1. It is separate from
 * the paymentState flow, which ObserveFirstState watches with tag 0.
 */
package bellelor

import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Job started by SubscriptionLauncherLambda: runs ObserveSecondState for the fragment. */
class ObserveSecondState(
    private val fragment: BelleLorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ObserveSecondState(fragment)
}

/**
 * Suspends until the flow completes or the collecting coroutine is cancelled.
 */
suspend fun ObserveSecondState(fragment: BelleLorFragment) {
    fragment.getViewModel().paymentStateFlow.collect(StateCollector(fragment, 1))
}
