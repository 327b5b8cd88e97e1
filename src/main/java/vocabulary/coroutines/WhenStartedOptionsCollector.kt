/*
 * Runs CollectOptionsFlow once the view lifecycle reaches STARTED, pauses it below that state and
 * cancels it on destroy.
 */
package vocabulary.coroutines

import androidx.lifecycle.whenStarted
import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment

internal suspend fun VocabularyFragment.WhenStartedOptionsCollector() {
        viewLifecycleOwner.whenStarted {
            CollectOptionsFlow()
        }
    }
