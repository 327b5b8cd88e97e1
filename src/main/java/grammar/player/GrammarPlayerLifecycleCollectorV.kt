/*
 * Gives k0_2.j the viewLifecycleOwner and a block running grammarViewModelFlowCollectorU, which
 * reads isSeekingFlow.
 */
package grammar.player

import androidx.lifecycle.k0_2
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment

internal suspend fun GrammarPlayerFragment.grammarPlayerLifecycleCollectorV() {
    k0_2.j(viewLifecycleOwner) {
        grammarViewModelFlowCollectorU()
    }
}
