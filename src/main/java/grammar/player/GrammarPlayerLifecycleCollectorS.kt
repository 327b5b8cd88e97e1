/*
 * Gives k0_2.j the viewLifecycleOwner and a block running grammarViewModelFlowCollectorC, which
 * reads isLoadingFlow.
 */
package grammar.player

import androidx.lifecycle.k0_2
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment

internal suspend fun GrammarPlayerFragment.grammarPlayerLifecycleCollectorS() {
    k0_2.j(viewLifecycleOwner) {
        grammarViewModelFlowCollectorC()
    }
}
