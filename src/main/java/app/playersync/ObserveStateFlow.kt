package app.playersync

import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment
import kotlinx.coroutines.flow.collectLatest

class ObserveStateFlow(private val fragment: StoryPreviewFragment) {
    public suspend fun execute() {
        // collectLatest cancels the running handler when a newer value arrives.
        fragment.viewModel.getReadyFlow().collectLatest(ConnectionStateCollector(fragment))
    }
}
