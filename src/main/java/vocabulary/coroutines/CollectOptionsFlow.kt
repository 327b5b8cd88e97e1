/*
 * Passes each events value to showVocabularyOptionError. When a newer event arrives, an unfinished
 * call is cancelled.
 */
package vocabulary.coroutines

import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun VocabularyFragment.CollectOptionsFlow() {
        viewModel.events.collectLatest { showVocabularyOptionError(it) }
    }
