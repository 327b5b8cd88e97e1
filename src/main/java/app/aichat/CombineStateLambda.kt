/*
 * Suspend block that combines the view model's messages and sending flows with a timer flow, then
 * passes each latest message list to ObserveMessagesLambda; collectLatest cancels unfinished
 * handling whenever any of the three flows emits again.
 */
package app.aichat

import ir.zalrotec.ui.fragment.aiChat.AiChatFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class CombineStateLambda(
    private val fragment: AiChatFragment,
    private val timerValue: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(
            fragment.getViewModel().messagesState,
            fragment.getViewModel().sendingStateAlias,
            timerValue
        ) { messages, sending, timer ->
            Triple(messages, sending, timer)
        }.collectLatest { (messages, _, _) ->
            (ObserveMessagesLambda(fragment, null) as suspend (Any?) -> Unit)(messages)
        }
    }

}
