package app.player.sync

import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun StoryPlayerFragment.PlayerSegmentCollector() {
    // Each playing change cancels the previous PlayStateCoroutine before restarting.
    viewModel.playingFlow.collectLatest(
        PlayStateCoroutine(this)
    )
}
