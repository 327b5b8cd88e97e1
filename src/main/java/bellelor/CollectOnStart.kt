package bellelor

import androidx.lifecycle.k0_2
import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment

suspend fun CollectOnStart(fragment: BelleLorFragment) {
    // This suspends until k0_2.j returns, and the lambda receives this same fragment instance.
    k0_2.j(fragment.p(), SubscriptionLauncherLambda(fragment = fragment))
}
