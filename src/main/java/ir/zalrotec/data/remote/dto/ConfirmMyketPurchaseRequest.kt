/*
 * Body that confirms a purchase, sending the order id, developer payload, raw purchase JSON and
 * its signature.
 */
package ir.zalrotec.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ConfirmMyketPurchaseRequest(
    @SerializedName("orderId")
    val orderId: Int,
    @SerializedName("developerPayload")
    val developerPayload: String,
    @SerializedName("originalJson")
    val originalJson: String,
    @SerializedName("signature")
    val signature: String
)
