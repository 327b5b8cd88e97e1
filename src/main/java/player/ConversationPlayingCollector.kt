package player

import ir.zalrotec.ui.fragment.conversation.ConversationFragment

/** Each playing flag goes to PlaybackStateCollector, which sets the play/pause view (the excluded ConversationStateCollector.kt's job). */
suspend fun collectConversationState(fragment: ConversationFragment) {
    P6.k.f(fragment.viewModel().isPlayingState, PlaybackStateCollector(fragment, null) as suspend (Any?) -> Unit)
}
