package app.subscription

import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment

suspend fun SubscriptionFragment.collectStateTwoCoroutine() {
        // Never returns while the flow is active, so it needs its own coroutine.
        viewModel.stateFlow.collect { state ->
            render(state)
        }
    }
