/*
 * Starts the subscription screen's collectors: the job class forwards to the extension, which
 * hands viewLifecycleOwner to k0_2.j and, inside its block, launches five sibling coroutines that
 * run concurrently.
 */
package app.subscription

import androidx.lifecycle.k0_2
import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Job launched from SubscriptionFragment's view: runs the four state collectors. */
class CollectLifecycleFlowCoroutine(
    private val fragment: SubscriptionFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectLifecycleFlowCoroutine()
}

suspend fun SubscriptionFragment.collectLifecycleFlowCoroutine() {
        // Each child has its own launch, so a collector that keeps suspending does not hold back
        // the others or the network check.
        k0_2.j(viewLifecycleOwner) {
            launch { collectStateOneCoroutine() }
            launch { collectStateTwoCoroutine() }
            launch { collectStateThreeCoroutine() }
            launch { collectStateFourCoroutine() }
            launch { checkNetworkThenLoad() }
        }
    }
