package app.aichat

import ir.zalrotec.ui.fragment.aiChat.AiChatFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class CombineStateLambda(private val fragment: AiChatFragment, private val timerValue: Flow<Any?>) {
    suspend operator fun invoke() {
        // Emits only after all three flows have produced a value, then on every change of any of
        // them. collectLatest cancels the previous block when a newer triple arrives.
        combine(
            fragment.viewModel.messagesState,
            fragment.viewModel.sendingStateAlias,
            timerValue
        ) { messages, sending, timer ->
            Triple(messages, sending, timer)
        }.collectLatest {
        }
    }

}
