package app.subscription

import androidx.lifecycle.k0_2
import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment
import kotlinx.coroutines.launch

suspend fun SubscriptionFragment.collectLifecycleFlowCoroutine() {
        // Each collector suspends indefinitely, so each gets its own launch to run side by side.
        k0_2.j(viewLifecycleOwner) {
            launch { collectStateOneCoroutine() }
            launch { collectStateTwoCoroutine() }
            launch { collectStateThreeCoroutine() }
            launch { collectStateFourCoroutine() }
        }
    }
