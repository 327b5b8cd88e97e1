/*
 * Hands viewModel.isLoadingFlow to k.f with a block passing its argument to threeDButtonReveal.
 */
package grammar.player

import P6.k
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment

suspend fun GrammarPlayerFragment.grammarViewModelFlowCollectorC() {
    k.f(viewModel.isLoadingFlow) {
        threeDButtonReveal(it)
    }
}
