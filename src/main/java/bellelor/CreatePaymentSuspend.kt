/*
 * Requests a SEP payment for one plan and publishes each stage into the view model's
 * paymentStateSource. It sets PaymentIgnored first, then PaymentReady with the order id, URL and
 * token, or PaymentError on failure. The class wraps the top-level function so the view model can
 * launch it as a job.
 */
package bellelor

import ir.zalrotec.data.local.table.*
import android.util.Log
import app.repository.sepPaymentCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Job launched in the view model's scope: the SEP payment of the chosen plan. */
class CreatePaymentSuspend(
    private val viewModel: SubscriptionViewModel,
    private val planId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CreatePaymentSuspend(viewModel, planId)
}

/**
 * CreatePaymentSuspend - ساخت پرداخت سپ برای پلن انتخاب‌شده و به‌روزرسانی وضعیت پرداخت
 */
suspend fun CreatePaymentSuspend(viewModel: SubscriptionViewModel, planId: Int) {
    // Overwrites any earlier ready or error value before the request starts.
    viewModel.paymentStateSource.value = PaymentIgnored.INSTANCE
    // runCatching also catches CancellationException, so onFailure rethrows it to keep
    // cancellation working rather than reporting it as a payment error.
    runCatching {
        // The phone is null when no current user is stored and is passed on unchanged.
        val phone = viewModel.userDao.getCurrentUser()?.phoneNumber
        // Only the repository call is moved to the IO dispatcher; the user lookup above runs in
        // the caller's context.
        withContext(Dispatchers.IO) {
            viewModel.paymentsRepo.sepPaymentCoroutine(
                planId,
                phone,
                30
            )
        }
    }.onSuccess { response ->
        viewModel.paymentStateSource.value = PaymentReady(
            response.orderId,
            response.paymentUrl,
            response.token
        )
    }.onFailure { e ->
        if (e is CancellationException) throw e
        Log.e("BelleLorVM", "createPayment failed", e)
        // A fixed fallback message is used when the exception carries no message.
        viewModel.paymentStateSource.value = PaymentError(e.message ?: "خطای نامشخص")
    }
}
