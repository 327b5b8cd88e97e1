package app.player.sync

import app.learn.LaunchedTask
import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment
import kotlin.coroutines.Continuation

/** Launch form of [PlayerStateCollector] for the story player screen. */
class PlayerStateCollector(private val fragment: StoryPlayerFragment) : LaunchedTask() {
    constructor(fragment: StoryPlayerFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun run() = fragment.PlayerStateCollector()
}
