package app.playersync

import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment
import kotlinx.coroutines.flow.collectLatest

class ObserveHeaderFlow(private val fragment: StoryPreviewFragment) {
    public suspend fun execute() {
        // collectLatest cancels the running handler when a newer player list arrives.
        fragment.viewModel.getPlayersFlow().collectLatest(PlayersUpdateCollector(fragment))
    }
}
