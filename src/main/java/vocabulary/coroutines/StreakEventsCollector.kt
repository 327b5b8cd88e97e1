/*
 * Runs streakEvents.observeEvents inside the caller's coroutine.
 */
package vocabulary.coroutines

import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment

internal suspend fun VocabularyFragment.StreakEventsCollector() {
    streakEvents.observeEvents()
}
