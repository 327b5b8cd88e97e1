/*
 * Request body that opens an order for the given subscription id.
 */
package ir.zalrotec.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CreateMyketOrderRequest(
    @SerializedName("subscriptionId")
    val subscriptionId: Int
)
