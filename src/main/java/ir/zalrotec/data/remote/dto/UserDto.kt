/*
 * Holds a user record as Gson reads it from JSON. Each field with an alternate name accepts either
 * the camelCase key or its snake_case form, so payloads in both styles map onto the same
 * properties.
 */
package ir.zalrotec.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key absent from the JSON leaves Int fields at 0 and
 * Boolean at false. If both spellings of a key appear, the later one wins.
 */
data class UserDto(
	@SerializedName("id") val id: Int,
	@SerializedName("userName", alternate = ["user_name"]) val userName: String,
	@SerializedName("email") val email: String?,
	@SerializedName("verified", alternate = ["is_verified"]) val verified: Boolean,
	@SerializedName("subscriptionId", alternate = ["subscription_id"]) val subscriptionId: Int,
	@SerializedName("subsPurchaseDate", alternate = ["subs_purchase_date"]) val subsPurchaseDate: String?,
	@SerializedName("botToken", alternate = ["bot_token"]) val botToken: Int,
	@SerializedName("botSubsPurchaseDate", alternate = ["bot_subs_purchase_date"]) val botSubsPurchaseDate: String?,
	@SerializedName("phoneNumber", alternate = ["phone_number"]) val phoneNumber: String?,
	@SerializedName("registeredFrom", alternate = ["registered_from"]) val registeredFrom: String?,
	@SerializedName("birthDate", alternate = ["birth_date"]) val birthDate: String?,
	@SerializedName("sex") val sex: Int,
	@SerializedName("imageUrl", alternate = ["image_url"]) val imageUrl: String?,
	@SerializedName("roleId", alternate = ["role_id"]) val roleId: Int,
	@SerializedName("createdAt", alternate = ["created_at"]) val createdAt: String,
	@SerializedName("updatedAt", alternate = ["updated_at"]) val updatedAt: String
)
