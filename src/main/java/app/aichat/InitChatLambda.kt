package app.aichat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Job launched in the view model's scope when the send button is pressed with a non-blank text. */
class InitChatLambda(
    private val viewModel: AiChatViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendMessage(text)
}
