/*
 * Passes each darkModeFlow value to handleAiStatusUpdate. When a newer value arrives, an
 * unfinished call is cancelled.
 */
package vocabulary.coroutines

import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun VocabularyFragment.CollectLessonsFlow() {
        aiRepository.value.darkModeFlow.collectLatest { handleAiStatusUpdate(it) }
    }
