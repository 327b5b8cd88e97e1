/*
 * Feeds the view model's sharedState into a SubscriptionStateCollector built with index 0. The job
 * class ignores its scope and continuation and only forwards invoke to the extension.
 */
package app.subscription

import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Job launched from SubscriptionFragment's view: runs collectStateOneCoroutine. */
class CollectStateOneCoroutine(
    private val fragment: SubscriptionFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectStateOneCoroutine()
}

suspend fun SubscriptionFragment.collectStateOneCoroutine() {
        getViewModel().sharedState.collect(SubscriptionStateCollector(this, 0))
    }
