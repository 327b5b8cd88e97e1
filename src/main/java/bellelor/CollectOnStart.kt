/*
 * Bridges a job launched from the fragment's view to a suspend call. That call passes the
 * fragment's viewLifecycleOwner and a new SubscriptionLauncherLambda to k0_2.j.
 */
package bellelor

import androidx.lifecycle.k0_2
import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Job launched from BelleLorFragment's view: runs CollectOnStart for the fragment. */
class CollectOnStart(
    private val fragment: BelleLorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so every invocation just delegates to the top-level function
     * of the same name.
     */
    override suspend fun invoke(scope: CoroutineScope) = CollectOnStart(fragment)
}

suspend fun CollectOnStart(fragment: BelleLorFragment) {
    k0_2.j(fragment.viewLifecycleOwner, SubscriptionLauncherLambda(fragment, null) as suspend CoroutineScope.() -> Unit)
}
