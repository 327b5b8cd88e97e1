package app.player.sync

import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun StoryPlayerFragment.PlayerCombinedCollector() {
    // Emits only after both flows have a value, then on either change.
    combine(
        viewModel.kindFlow,
        viewModel.listFlow
    ) { text, list -> text to list }
        .collectLatest(
            HighlightSegmentsCoroutine(this)
        )
}
