// Kotlin form of AiChatDtoKt.firstTextOrNull.
package ir.zalrotec.data.remote.dto

fun ChatCompletionResponse.firstTextOrNull(): String? = AiChatDtoKt.firstTextOrNull(this)
