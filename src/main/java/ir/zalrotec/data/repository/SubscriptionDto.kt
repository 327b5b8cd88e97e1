/*
 * Holds one subscription plan as Gson reads it from JSON, with each multi-word field accepting
 * either its camelCase key or a snake_case alternate.
 */
package ir.zalrotec.data.repository

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay raw strings. Costs are Double, while months, discount and type are Int, so a
 * fractional JSON number in those fails parsing.
 */
data class SubscriptionDto(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName(value = "validMonth", alternate = ["valid_month"])
    val validMonth: Int,

    @SerializedName(value = "costTotal", alternate = ["cost_total"])
    val costTotal: Double,

    @SerializedName(value = "perMonthCost", alternate = ["per_month_cost"])
    val perMonthCost: Double,

    @SerializedName(value = "discountPercentage", alternate = ["discount_percentage"])
    val discountPercentage: Int,

    @SerializedName("type")
    val type: Int,

    @SerializedName(value = "createdAt", alternate = ["created_at"])
    val createdAt: String,

    @SerializedName(value = "updatedAt", alternate = ["updated_at"])
    val updatedAt: String
)
