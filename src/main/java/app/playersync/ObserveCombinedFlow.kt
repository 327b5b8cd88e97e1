package app.playersync

import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class ObserveCombinedFlow(private val fragment: StoryPreviewFragment) {
    public suspend fun execute() {
        // Emits once all three flows have values, then on any change. A newer triple cancels the
        // handler that is still running.
        combine(
            fragment.viewModel.getTotalListenedFlow(),
            fragment.viewModel.getTotalDurationFlow(),
            fragment.viewModel.getTotalProgress(),
            ::ExploreViewHolder
        ).collectLatest(
            AnswerViewModel(fragment)
        )
    }
}
