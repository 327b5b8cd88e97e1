/*
 * Chat request carrying model, message history and user id; the four practice-related fields
 * default to null.
 */
package ir.zalrotec.data.remote.dto

data class CreateChatRequest(
    val model: String,
    val messages: List<AiMessageDto>,
    val userId: Int,
    val isFromPractice: Boolean? = null,
    val userLevelTitle: String? = null,
    val aiCategorySampleId: Int? = null,
    val practiceId: Int? = null
)
