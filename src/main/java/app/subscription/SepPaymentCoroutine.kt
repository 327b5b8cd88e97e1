package app.subscription

import ir.zalrotec.data.remote.dto.CreateSepPaymentResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resets the state, looks up the current user's phone number, then requests a payment; the result
 * or failure becomes the new payment state.
 */
suspend fun SubscriptionViewModel.sepPaymentCoroutine(subscriptionId: Int) {
        // Cleared first so an earlier Ready or Error does not stay up while the new request runs.
        _paymentState.value = PaymentUiState.Reset

        runCatching {
            val user = userDao.getCurrentUser()
            // Null when there is no current user; it is still passed on as null.
            val mobile = user?.phoneNumber

            // Only the repository call is moved to the IO dispatcher.
            withContext(Dispatchers.IO) {
                paymentsRepo.createSepPayment(
                    subscriptionId = subscriptionId,
                    mobile = mobile,
                    platform = 30
                )
            }
        }.onSuccess { result: CreateSepPaymentResponse ->
            _paymentState.value = PaymentUiState.Ready(
                orderId = result.orderId,
                paymentUrl = result.paymentUrl,
                token = result.token
            )
        }.onFailure { e ->
            _paymentState.value =
                PaymentUiState.Error(e.message ?: "خطای نامشخص")
        }
    }
