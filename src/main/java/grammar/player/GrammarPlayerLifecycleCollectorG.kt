/*
 * Gives k0_2.j the viewLifecycleOwner and a block running grammarViewModelFlowCollectorM, which
 * reads visibleSegmentsFlow.
 */
package grammar.player

import androidx.lifecycle.k0_2
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment

internal suspend fun GrammarPlayerFragment.grammarPlayerLifecycleCollectorG() {
    k0_2.j(viewLifecycleOwner) {
        grammarViewModelFlowCollectorM()
    }
}
