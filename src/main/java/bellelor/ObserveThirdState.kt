/*
 * Collects the view model's subscriptionState flow and passes each value to a StateCollector
 * tagged 2, one of the fragment's four flow observers.
 */
package bellelor

import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Job started by SubscriptionLauncherLambda: runs ObserveThirdState for the fragment. */
class ObserveThirdState(
    private val fragment: BelleLorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ObserveThirdState(fragment)
}

/**
 * Suspends until the flow completes or the collecting coroutine is cancelled.
 */
suspend fun ObserveThirdState(fragment: BelleLorFragment) {
    fragment.getViewModel().subscriptionState.collect(StateCollector(fragment, 2))
}
