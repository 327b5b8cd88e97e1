/*
 * Runs collectConversationState for the fragment inside a k0_2.j call given fragment.p().
 */
package player

import androidx.lifecycle.k0_2
import ir.zalrotec.ui.fragment.conversation.ConversationFragment

suspend fun collectConversationStreakLifecycle(fragment: ConversationFragment) {
    k0_2.j(fragment.p()) { collectConversationState(fragment) }
}
