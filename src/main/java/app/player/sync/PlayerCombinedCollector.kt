/*
 * Feeds the current list to HighlightSegmentsCoroutine whenever the kind or the list changes;
 * combine waits until both flows have emitted once.
 */
package app.player.sync

import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun StoryPlayerFragment.PlayerCombinedCollector() {
    // A change of kind alone re-sends the unchanged list, and collectLatest cancels a handler
    // still running.
    combine(
        getViewModel().kindFlow,
        getViewModel().listFlow
    ) { _, list -> list }
        .collectLatest(
            HighlightSegmentsCoroutine(this, null) as suspend (Any?) -> Unit
        )
}
