/*
 * Runs StoryPlayerViewModel.PlayerProgressSaver for the player id fixed at construction, so a
 * launcher can start it with no arguments.
 */
package app.player.sync

import app.learn.LaunchedTask
import kotlin.coroutines.Continuation

/** Launch form of [PlayerProgressSaver] for one player id. */
class PlayerProgressSaver(private val viewModel: StoryPlayerViewModel, private val playerId: Int) : LaunchedTask() {
    /**
     * The continuation is dropped.
     */
    constructor(viewModel: StoryPlayerViewModel, playerId: Int, completion: Continuation<*>?) : this(viewModel, playerId)

    override suspend fun run() = viewModel.PlayerProgressSaver(playerId)
}
