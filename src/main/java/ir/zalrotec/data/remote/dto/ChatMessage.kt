/*
 * One reply message; Gson maps the JSON key reasoning_content to reasoningContent.
 */
package ir.zalrotec.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ChatMessage(
    val role: String?,
    val content: String?,
    @SerializedName("reasoning_content") val reasoningContent: String?
)
