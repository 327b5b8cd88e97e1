/*
 * Maps the single JSON key "message" of a register reply.
 */
package ir.zalrotec.data.remote.dto

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("message") val message:String,
)
