/*
 * Suspend block that collects the view model's typing flow and hands each value to
 * ConfirmDialogLambda, cancelling the previous handling when a new value arrives.
 */
package app.aichat

import ir.zalrotec.ui.fragment.aiChat.AiChatFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveTypingLambda(
    private val fragment: AiChatFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().typingState.collectLatest {
            (ConfirmDialogLambda(fragment, null) as suspend (Any?) -> Unit)(it)
        }
    }
}
