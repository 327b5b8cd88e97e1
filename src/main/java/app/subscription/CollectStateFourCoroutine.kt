/*
 * Feeds the view model's verifyFlow into a SubscriptionStateCollector built with index 3. The job
 * class ignores its scope and continuation and only forwards invoke to the extension.
 */
package app.subscription

import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Job launched from SubscriptionFragment's view: runs collectStateFourCoroutine. */
class CollectStateFourCoroutine(
    private val fragment: SubscriptionFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectStateFourCoroutine()
}

suspend fun SubscriptionFragment.collectStateFourCoroutine() {
        getViewModel().verifyFlow.collect(SubscriptionStateCollector(this, 3))
    }
