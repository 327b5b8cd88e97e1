package player

import P6.F_2
import ir.zalrotec.ui.fragment.conversation.ConversationFragment

suspend fun collectConversationProgress(fragment: ConversationFragment) {
    // Items and the current index are combined by case 0 of ListTailLambda.
    val flow = F_2(fragment.viewModel().items, fragment.viewModel().currentIndex, ListTailLambda(0)::invoke)
    val collector = FileDownloader(fragment)
    P6.k.f(flow, collector)
}
