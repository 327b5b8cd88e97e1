/*
 * Passes each wordsFlow list to handleVocabularyList. When a newer list arrives, an unfinished
 * call is cancelled.
 */
package vocabulary.coroutines

import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun VocabularyFragment.CollectLeitnerFlow() {
        viewModel.wordsFlow.collectLatest { handleVocabularyList(it) }
    }
