package ir.zalrotec.data.remote.dto

import com.google.gson.annotations.SerializedName

//-------------------------
// پاسخ سرور: ایجاد سفارش
//-------------------------
data class CreateMyketOrderResponse(
    @SerializedName("orderId") val orderId: Int,
    @SerializedName("sku") val sku: String,
    @SerializedName("developerPayload") val developerPayload: String
)
