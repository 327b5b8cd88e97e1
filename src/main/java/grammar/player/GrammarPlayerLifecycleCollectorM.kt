/*
 * Gives k0_2.j the viewLifecycleOwner and a block running grammarViewModelFlowCollectorQ, which
 * reads currentParagraphIndexFlow.
 */
package grammar.player

import androidx.lifecycle.k0_2
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment

internal suspend fun GrammarPlayerFragment.grammarPlayerLifecycleCollectorM() {
    k0_2.j(viewLifecycleOwner) {
        grammarViewModelFlowCollectorQ()
    }
}
