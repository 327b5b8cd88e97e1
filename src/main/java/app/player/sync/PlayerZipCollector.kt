/*
 * Re-sends the latest mode to HighlightIndexCoroutine whenever the mode or playing state changes,
 * once both flows have emitted.
 */
package app.player.sync

import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun StoryPlayerFragment.PlayerZipCollector() {
    getViewModel().modeFlow.combine(
        getViewModel().playingFlow
    ) { c, _ -> c }
        .collectLatest(
            HighlightIndexCoroutine(this, null) as suspend (Any?) -> Unit
        )
}
