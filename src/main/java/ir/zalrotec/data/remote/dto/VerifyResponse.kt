/*
 * Pairs the token from a verify reply with the user record it came with.
 */
package ir.zalrotec.data.remote.dto

import com.google.gson.annotations.SerializedName

data class VerifyResponse(
	@SerializedName("token") val token: String,
	@SerializedName("user") val user: UserDto
)
