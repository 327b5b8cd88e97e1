/*
 * Sends each set of completed story ids from the view model to CompletedIdsCollector, cancelling
 * unfinished handling of an older set; the state flow never ends, so execute runs until cancelled.
 */
package app.playersync

import ir.zalrotec.ui.fragment.storyPreview.StoryPreviewFragment
import kotlinx.coroutines.flow.collectLatest

class ObserveReadyFlow(private val fragment: StoryPreviewFragment) : app.learn.LaunchedTask() {
    constructor(fragment: StoryPreviewFragment, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun run() = execute()

    public suspend fun execute() {
        fragment.viewModel.value.getStoriesFlow().collectLatest(CompletedIdsCollector(fragment, null) as suspend (Any?) -> Unit)
    }
}
