package app.subscription

import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Job launched from SubscriptionFragment's view: runs collectStateThreeCoroutine. */
class CollectStateThreeCoroutine(
    private val fragment: SubscriptionFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectStateThreeCoroutine()
}

suspend fun SubscriptionFragment.collectStateThreeCoroutine() {
        // Store payment events go to the collector's PaymentEvent branch.
        getViewModel().paymentFlow.collect(SubscriptionStateCollector(this, 2))
    }
