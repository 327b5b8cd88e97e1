package app.player.sync

import app.learn.LaunchedTask
import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment
import kotlin.coroutines.Continuation

/** Launch form of [PlayerCombinedCollector] for the story player screen. */
class PlayerCombinedCollector(private val fragment: StoryPlayerFragment) : LaunchedTask() {
    constructor(fragment: StoryPlayerFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun run() = fragment.PlayerCombinedCollector()
}
