/*
 * Combines the view model's items and current index into the items up to and including that index,
 * then passes the combined flow and a ConversationItemsCollector to P6.k.f.
 */
package player

import P6.F_2
import ir.zalrotec.ui.fragment.conversation.ConversationFragment

suspend fun collectConversationProgress(fragment: ConversationFragment) {
    val flow = kotlinx.coroutines.flow.combine(fragment.viewModel().items, fragment.viewModel().currentIndex) { items, index -> ListTailLambda(0)(items, index) }
    val collector = ConversationItemsCollector(fragment, null) as suspend (Any?) -> Unit
    P6.k.f(flow, collector)
}
