/*
 * Watches one story's status for a view model: the repository's LiveData is turned into a Flow,
 * mapped to its status, consecutive repeats are dropped, and each change goes to CollectorBranch.
 */
package app.playersync

import androidx.lifecycle.asFlow
import app.dispatch.CollectorBranch
import app.story.StoryRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class LoadStoryJob(
    private val storyRepo: StoryRepository,
    private val storyId: String,
    private val owner: PlayerProgressViewModel
) {
    public suspend fun execute() {
        storyRepo.getStoryFlow(storyId).asFlow().map { it.status }.distinctUntilChanged().collect(
            CollectorBranch(
                13,
                owner,
            ),
        )
    }
}
