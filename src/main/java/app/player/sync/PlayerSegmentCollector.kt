/*
 * Runs PlayStateCoroutine for each playing-state value, cancelling the previous run when a newer
 * value arrives.
 */
package app.player.sync

import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun StoryPlayerFragment.PlayerSegmentCollector() {
    getViewModel().playingFlow.collectLatest(
        PlayStateCoroutine(this, null) as suspend (Any?) -> Unit
    )
}
