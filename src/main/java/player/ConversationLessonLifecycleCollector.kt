/*
 * Runs collectConversationProgress for the fragment inside a k0_2.j call given fragment.p().
 */
package player

import androidx.lifecycle.k0_2
import ir.zalrotec.ui.fragment.conversation.ConversationFragment

suspend fun collectConversationLessonLifecycle(fragment: ConversationFragment) {
    k0_2.j(fragment.p()) { collectConversationProgress(fragment) }
}
