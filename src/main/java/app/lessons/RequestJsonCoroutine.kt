package app.lessons

import ir.zalrotec.data.local.table.AiPrompt
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the fixed JSON-only rule with the stored prompt text, titled by contextKey, with
 * contextSize 0.
 */
private fun TinyLessonsViewModel.requestJsonCoroutine(
    model: Int,
    bearerToken: String,
    contextKey: String,
    promptRow: AiPrompt
): suspend CoroutineScope.() -> String = {
    val commonRules = "Return JSON only."
    aiRepository.sendChat(
        prompt = commonRules,
        model = model,
        contextSize = 0,
        bearerToken = bearerToken,
        resetContext = false,
        messageTitle = contextKey,
        promptText = promptRow.text
    )
}
