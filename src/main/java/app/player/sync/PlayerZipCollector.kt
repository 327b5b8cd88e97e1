package app.player.sync

import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun StoryPlayerFragment.PlayerZipCollector() {
    // A new mode or playing value cancels the running HighlightIndexCoroutine.
    viewModel.modeFlow.combine(
        viewModel.playingFlow
    ) { c, i -> c to i }
        .collectLatest(
            HighlightIndexCoroutine(this)
        )
}
