/*
 * Waits for the first darkModeFlow value and stores it in isAiReady, once.
 */
package vocabulary.coroutines

import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment
import kotlinx.coroutines.flow.first

internal suspend fun VocabularyFragment.CollectFlagState() {
        isAiReady = aiRepository.value.darkModeFlow.first()
    }
