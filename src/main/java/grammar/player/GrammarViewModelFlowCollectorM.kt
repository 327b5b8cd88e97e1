/*
 * Hands viewModel.visibleSegmentsFlow to k.f with a block passing its argument to
 * segmentsFlowCollector.
 */
package grammar.player

import P6.k
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment

suspend fun GrammarPlayerFragment.grammarViewModelFlowCollectorM() {
    k.f(viewModel.visibleSegmentsFlow) {
        segmentsFlowCollector(it)
    }
}
