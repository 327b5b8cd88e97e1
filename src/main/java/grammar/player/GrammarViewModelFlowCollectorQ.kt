/*
 * Hands viewModel.currentParagraphIndexFlow to k.f with a block passing its argument to
 * playerSelectionRefresh.
 */
package grammar.player

import P6.k
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment

suspend fun GrammarPlayerFragment.grammarViewModelFlowCollectorQ() {
    k.f(viewModel.currentParagraphIndexFlow) {
        playerSelectionRefresh(it)
    }
}
