/*
 * Passes each textFlow value to PlayerTextUpdate, cancelling an unfinished update when newer text
 * arrives.
 */
package app.player.sync

import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun StoryPlayerFragment.PlayerStateCollector() {
    getViewModel().textFlow.collectLatest(
        PlayerTextUpdate(this, null) as suspend (Any?) -> Unit
    )
}
