package app.subscription

import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment

suspend fun SubscriptionFragment.collectStateFourCoroutine() {
        viewModel.verifyFlow.collect { state ->
            when (state) {

                is VerifyUiState.Success -> {
                    // Renders the latest sharedState snapshot, not data carried by Success.
                    render(viewModel.sharedState.value)
                }

                is VerifyUiState.Error -> {
                }

                VerifyUiState.Loading -> {
                }

                VerifyUiState.Reset -> {
                }
            }
        }
    }
