/*
 * Hands viewModel.isSeekingFlow to k.f with a block passing its argument to
 * threeDButtonRevealLaunch.
 */
package grammar.player

import P6.k
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment

suspend fun GrammarPlayerFragment.grammarViewModelFlowCollectorU() {
    k.f(viewModel.isSeekingFlow) {
        threeDButtonRevealLaunch(it)
    }
}
