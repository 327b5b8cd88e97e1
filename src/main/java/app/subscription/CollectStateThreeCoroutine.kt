package app.subscription

import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment

suspend fun SubscriptionFragment.collectStateThreeCoroutine() {
        // Only Ready starts the payment intent; Error, Loading and Reset emissions are ignored
        // here.
        viewModel.paymentFlow.collect { state ->
            when (state) {

                is PaymentUiState.Ready -> startPaymentIntent(state)

                is PaymentUiState.Error -> {
                }

                is PaymentUiState.Loading,
                is PaymentUiState.Reset -> {
                }
            }
        }
    }
