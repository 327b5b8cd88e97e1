/*
 * Hands viewModel.currentSegmentIndexFlow to k.f with a block passing its argument to
 * playerSelectionAdvance.
 */
package grammar.player

import P6.k
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment

suspend fun GrammarPlayerFragment.grammarViewModelFlowCollectorO() {
    k.f(viewModel.currentSegmentIndexFlow) {
        playerSelectionAdvance(it)
    }
}
