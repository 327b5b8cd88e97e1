/*
 * Parsed chat completion reply; every field may be null when absent.
 */
package ir.zalrotec.data.remote.dto

data class ChatCompletionResponse(
    val id: String?,
    val created: Long?,
    val model: String?,
    val choices: List<Choice>?,
    val usage: Usage?,
    val userBotToken: Int?
)
