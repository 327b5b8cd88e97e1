/*
 * Hands viewModel.isPlayingFlow to k.f with a block passing its argument to playPauseStateUpdate.
 */
package grammar.player

import P6.k
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment

suspend fun GrammarPlayerFragment.grammarViewModelFlowCollectorS() {
    k.f(viewModel.isPlayingFlow) {
        playPauseStateUpdate(it)
    }
}
