package app.playersync

import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment
import kotlinx.coroutines.flow.collectLatest

class ObserveTimerFlow(private val fragment: StoryPreviewFragment) {
    public suspend fun execute() {
        // collectLatest cancels the running handler when a newer value arrives.
        fragment.viewModel.getCompletedFlow().collectLatest(NetworkStateCollector(fragment))
    }
}
