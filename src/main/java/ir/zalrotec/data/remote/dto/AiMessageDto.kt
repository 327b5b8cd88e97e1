package ir.zalrotec.data.remote.dto

/**
 * پیام مکالمه برای درخواست چت هوشمند
 */
data class AiMessageDto(
    val role: String,
    val content: String
)
