/*
 * Passes the view model's state flow and a ConversationStateAction for the fragment to P6.k.f.
 */
package player

import ir.zalrotec.ui.fragment.conversation.ConversationFragment

suspend fun collectConversationState(fragment: ConversationFragment) {
    P6.k.f(fragment.viewModel().state, ConversationStateAction(fragment))
}
