/*
 * Requests a SEP payment for a plan and publishes the outcome on stateSource: a reset first, then
 * PaymentReady with order id, payment URL and token, or PaymentError.
 */
package app.subscription

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.remote.dto.CreateSepPaymentResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Job launched in the view model's scope: runs the SEP payment of a plan. */
class SepPaymentCoroutine(
    private val viewModel: SubscriptionViewModel,
    private val subscriptionId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sepPaymentCoroutine(subscriptionId)
}

suspend fun SubscriptionViewModel.sepPaymentCoroutine(subscriptionId: Int) {
        // Resetting first clears any earlier ready or error state before the new request starts.
        stateSource.value = PaymentReset.INSTANCE

        runCatching {
            val user = userDao.getCurrentUser()
            // With no current user, mobile is null and is passed on as null.
            val mobile = user?.phoneNumber

            // The request runs on the IO dispatcher; the state updates that follow happen back on
            // the caller's context.
            withContext(Dispatchers.IO) {
                paymentsRepo.createSepPayment(
                    subscriptionId = subscriptionId,
                    mobile = mobile,
                    platform = 30
                )
            }
        }.onSuccess { result: CreateSepPaymentResponse ->
            stateSource.value = PaymentReady(
                result.orderId,
                result.paymentUrl,
                result.token
            )
        }.onFailure { e ->
            if (e is CancellationException) throw e
            // Cancellation is rethrown just above, so it never becomes a PaymentError; a null
            // exception message falls back to a fixed text.
            stateSource.value =
                PaymentError(e.message ?: "خطای نامشخص")
        }
    }
