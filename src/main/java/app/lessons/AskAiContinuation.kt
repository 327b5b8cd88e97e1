/*
 * Runs one AI lesson request for the view model. It first checks access with a floor of 800
 * tokens, then loads the user, fetches a system prompt, sends the prompt joined with the input,
 * parses the reply into lessons and passes any score on for a token update. Each step runs on
 * Dispatchers.IO, and results land in the view model's mutable state.
 */
package app.lessons

import kotlin.coroutines.Continuation

import android.util.Log
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AskAiContinuation(
    private val viewModel: TinyLessonsViewModel,
    private val userInput: String
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TinyLessonsViewModel, userInput: String, continuation: Continuation<*>?) : this(viewModel, userInput)

    override suspend operator fun invoke(scope: CoroutineScope) {

        // Access needs a current user with more than 800 tokens and a subscription date in the
        // future.
        val canAccess = withContext(Dispatchers.IO) {
            RefreshDueContinuation(
                minTokens = 800,
                viewModel = viewModel
            ).invoke(scope)
        }

        // Denied access sets the error flag and returns before loading is ever set.
        if (!canAccess) {
            viewModel.mutableError.value = true
            return
        }

        viewModel.mutableLoading.value = true
        // The finally block clears loading on every path from here on, including early returns and
        // exceptions.
        try {

            val user = withContext(Dispatchers.IO) {
                LoadUserCoroutine(viewModel = viewModel).invoke(scope)
            }

            // Without a user, id 0 and level A1 are sent.
            val userId = user?.id ?: 0

            val cefrLevel = user?.currentLevel ?: "A1"

            val systemPrompt = withContext(Dispatchers.IO) {
                FetchAiPromptCoroutine(viewModel = viewModel).invoke(scope)
            }

            // A missing prompt returns without setting the error flag.
            if (systemPrompt == null) {
                Log.w("TinyLessonsVM", "AiPrompt id=5 not available")
                return
            }

            // Prompt text P and input Q give P, a newline, then Q.
            val finalQuestion = "${systemPrompt.promptText}\n$userInput"

            val reply = withContext(Dispatchers.IO) {
                RequestJsonCoroutine(
                    viewModel = viewModel,
                    userId = userId,
                    cefrLevel = cefrLevel,
                    question = finalQuestion,
                    systemPrompt = systemPrompt
                ).invoke(scope)
            }

            Log.d("TinyLessonsVM", "askAi reply => ${reply.text ?: "null"}")

            val parsed = TinyLessonsViewModel.parseLessonJson(viewModel, reply.text)

            // A reply that does not parse leaves the current lessons unchanged.
            if (parsed != null) {
                viewModel.mutableLessons.value = parsed
            }

            reply.score?.let { stars ->

                withContext(Dispatchers.IO) {
                    UpdateBotTokenCoroutine(
                        viewModel = viewModel,
                        stars = stars
                    ).invoke(scope)
                }

            }

        } finally {
            viewModel.mutableLoading.value = false
        }
    }
}
