/*
 * Suspending fragment extension that gives k0_2.j the viewLifecycleOwner and a block calling
 * collectPlayerState.
 */
package grammar.player

import androidx.lifecycle.k0_2
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment

internal suspend fun GrammarPlayerFragment.grammarPlayerLifecycleCollector() {
    k0_2.j(viewLifecycleOwner) {
        collectPlayerState()
    }
}
