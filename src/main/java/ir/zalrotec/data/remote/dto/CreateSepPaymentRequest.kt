/*
 * Payment creation request; only subscriptionId is required, other fields default to null.
 */
package ir.zalrotec.data.remote.dto

data class CreateSepPaymentRequest(
    val subscriptionId: Int,
    val cellNumber: String? = null,
    val tokenExpiryInMin: Int? = null,
    val userId: Int? = null
)
