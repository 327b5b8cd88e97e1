/*
 * One completion option holding a message; finish_reason keeps its JSON key spelling.
 */
package ir.zalrotec.data.remote.dto

data class Choice(
    val index: Int?,
    val message: ChatMessage?,
    val finish_reason: String?
)
