/*
 * Result of a purchase confirmation: an ok flag, a message and the order id.
 */
package ir.zalrotec.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ConfirmMyketPurchaseResponse(
    @SerializedName("ok")
    val ok: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("orderId")
    val orderId: Int
)
