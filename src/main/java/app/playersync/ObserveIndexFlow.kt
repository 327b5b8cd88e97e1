package app.playersync

import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment
import kotlinx.coroutines.flow.collectLatest

class ObserveIndexFlow(private val fragment: StoryPreviewFragment) {
    public suspend fun execute() {
        // collectLatest cancels the running handler when a newer value arrives.
        fragment.viewModel.getIndexFlow().collectLatest(DownloadProgressCollector(fragment))
    }
}
