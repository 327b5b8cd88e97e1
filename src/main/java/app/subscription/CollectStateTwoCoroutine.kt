/*
 * Feeds the view model's stateFlow into a SubscriptionStateCollector built with index 1. The job
 * class ignores its scope and continuation and only forwards invoke to the extension.
 */
package app.subscription

import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Job launched from SubscriptionFragment's view: runs collectStateTwoCoroutine. */
class CollectStateTwoCoroutine(
    private val fragment: SubscriptionFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectStateTwoCoroutine()
}

suspend fun SubscriptionFragment.collectStateTwoCoroutine() {
        getViewModel().stateFlow.collect(SubscriptionStateCollector(this, 1))
    }
