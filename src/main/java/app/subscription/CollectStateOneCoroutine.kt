package app.subscription

import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment

suspend fun SubscriptionFragment.collectStateOneCoroutine() {
        // Suspends for as long as the flow is active, rendering every state emitted.
        viewModel.sharedState.collect { state ->
            render(state)
        }
    }
