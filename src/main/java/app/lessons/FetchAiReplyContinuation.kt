/*
 * Sends one chat request through the view model's AI repository and returns its result. The
 * request carries the stored history, user id, level, question and the system prompt's model, plus
 * a fixed 0 and false.
 */
package app.lessons

import ir.zalrotec.data.local.table.AiPrompt
import kotlinx.coroutines.CoroutineScope

class FetchAiReplyContinuation(
    private val viewModel: TinyLessonsViewModel,
    private val sessionChatHistory: String,
    private val userId: Int,
    private val cefrLevel: String,
    private val question: String,
    private val systemPrompt: AiPrompt
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) = viewModel.aiRepository.sendChat(
        sessionChatHistory,
        userId,
        0,
        cefrLevel,
        false,
        question,
        systemPrompt.aiModel
    )
}
