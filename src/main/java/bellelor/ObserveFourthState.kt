/*
 * Collects the view model's purchaseState flow into a StateCollector tagged 3. This is the fourth
 * of the fragment's observers, each of which pairs one flow with one tag.
 */
package bellelor

import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Job started by SubscriptionLauncherLambda: runs ObserveFourthState for the fragment. */
class ObserveFourthState(
    private val fragment: BelleLorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ObserveFourthState(fragment)
}

/**
 * Suspends until the flow completes or the collecting coroutine is cancelled.
 */
suspend fun ObserveFourthState(fragment: BelleLorFragment) {
    fragment.getViewModel().purchaseState.collect(StateCollector(fragment, 3))
}
