package bellelor

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * CreatePaymentSuspend - ساخت پرداخت سپ برای پلن انتخاب‌شده و به‌روزرسانی وضعیت پرداخت
 */
suspend fun CreatePaymentSuspend(viewModel: SubscriptionViewModel, planId: Int) {
    // Clears any earlier Ready or Error first, so the screen never shows a stale payment while
    // this request runs.
    viewModel.paymentState.value = PaymentState.Ignored
    runCatching {
        val phone = viewModel.userDao.getCurrentUser()?.phoneNumber
        // The network call runs on the IO dispatcher, and it may send a null phone when there is
        // no current user.
        withContext(Dispatchers.IO) {
            app.repository.SepPaymentCoroutine(
                planId = planId,
                phone = phone,
                timeoutSeconds = 30
            )
        }
    }.onSuccess { response ->
        viewModel.paymentState.value = PaymentState.Ready(
            orderId = response.orderId,
            paymentUrl = response.paymentUrl,
            token = response.token
        )
    }.onFailure { e ->
        Log.e("BelleLorVM", "createPayment failed", e)
        // Falls back to a fixed message when the exception carries none.
        viewModel.paymentState.value = PaymentState.Error(e.message ?: "خطای نامشخص")
    }
}
