/*
 * Merges the fragment view model's listened time, total duration and progress percentage through
 * RemainingTimeMapper, then hands each result to ProgressTextCollector; collectLatest cancels
 * unfinished handling when a newer result arrives.
 */
package app.playersync

import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class ObserveCombinedFlow(private val fragment: StoryPreviewFragment) : app.learn.LaunchedTask() {
    constructor(fragment: StoryPreviewFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun run() = execute()

    public suspend fun execute() {
        // The sources are state flows, so a first result comes at once and collection never ends
        // on its own.
        combine(
            fragment.viewModel.value.getTotalListenedFlow(),
            fragment.viewModel.value.getTotalDurationFlow(),
            fragment.viewModel.value.getTotalProgress(),
            RemainingTimeMapper(4, null) as suspend (Long, Long, Int) -> Any?
        ).collectLatest(
            ProgressTextCollector(fragment, null) as suspend (Any?) -> Unit
        )
    }
}
