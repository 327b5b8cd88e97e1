/*
 * Builds a chat request through the AI repository that asks for JSON only and uses the prompt
 * row's aiModel field. The class forwards its four constructor values, in order, to the builder's
 * four parameters.
 */
package app.lessons
import app.repository.AiFeedbackResult

import ir.zalrotec.data.local.table.AiPrompt
import kotlinx.coroutines.CoroutineScope

private fun TinyLessonsViewModel.requestJsonCoroutine(
    model: Int,
    bearerToken: String,
    contextKey: String,
    promptRow: AiPrompt
): suspend CoroutineScope.() -> AiFeedbackResult = {
    val commonRules = "Return JSON only."
    aiRepository.sendChat(
        contextKey,
        model,
        0,
        bearerToken,
        false,
        commonRules,
        promptRow.aiModel
    )
}

class RequestJsonCoroutine(
    private val viewModel: TinyLessonsViewModel,
    private val userId: Int,
    private val cefrLevel: String,
    private val question: String,
    private val systemPrompt: AiPrompt
) {
    suspend operator fun invoke(scope: CoroutineScope): AiFeedbackResult =
        viewModel.requestJsonCoroutine(userId, cefrLevel, question, systemPrompt)(scope)
}

/**
 * score and tokenId both read the same token field, while text reads feedbackResult.
 */
internal val AiFeedbackResult.text: String? get() = feedbackResult
internal val AiFeedbackResult.score: Int? get() = token
internal val AiFeedbackResult.tokenId: Int? get() = token
