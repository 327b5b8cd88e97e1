/*
 * Payment creation response with order id, token, payment URL, expiry string, and a post action
 * with nested form fields.
 */
package ir.zalrotec.data.remote.dto

data class CreateSepPaymentResponse(
    val orderId: Long,
    val token: String,
    val paymentUrl: String,
    val post: PostInfo,
    val expiresAt: String
) {
    data class PostInfo(
        val action: String,
        val fields: Fields
    ) {
        data class Fields(
            val Token: String,
            val GetMethod: String
        )
    }
}
