package app.playersync

import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment
import kotlinx.coroutines.flow.collectLatest

class ObserveReadyFlow(private val fragment: StoryPreviewFragment) {
    public suspend fun execute() {
        // collectLatest cancels the running handler when a newer set arrives.
        fragment.viewModel.getStoriesFlow().collectLatest(CompletedIdsCollector(fragment))
    }
}
