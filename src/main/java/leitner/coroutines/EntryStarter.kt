/*
 * Each time the fragment's view lifecycle reaches STARTED, this runs the UI-state observer and the
 * loading updater side by side, and cancels both when the lifecycle drops below STARTED.
 */
package leitner.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.zalrotec.ui.fragment.leitner.LeitnerEntryFragment
import kotlinx.coroutines.launch

suspend fun entryStarter(fragment: LeitnerEntryFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { entryObserver(fragment) }
        launch { entryUpdater(fragment) }
    }
}
