// Starts SEP payments for a subscription plan through the API.
package app.repository

import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.dto.CreateSepPaymentResponse

class PaymentRepository(val api: ApiService) {

    /** platform is sent as the token's lifetime in minutes. */
    suspend fun createSepPayment(subscriptionId: Int, mobile: String?, platform: Int): CreateSepPaymentResponse =
        sepPaymentCoroutine(subscriptionId, mobile, platform)
}
