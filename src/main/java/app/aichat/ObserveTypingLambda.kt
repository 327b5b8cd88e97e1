package app.aichat

import ir.zalrotec.ui.fragment.aiChat.AiChatFragment
import kotlinx.coroutines.flow.collectLatest

class ObserveTypingLambda(private val fragment: AiChatFragment) {
    suspend operator fun invoke() {
        // The current typing value is delivered first, and collection suspends until the calling
        // scope is cancelled.
        fragment.viewModel.typingState.collectLatest {
        }
    }
}
