package app.player.sync

import app.learn.LaunchedTask
import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment
import kotlin.coroutines.Continuation

/** Launch form of [PlayerZipCollector] for the story player screen. */
class PlayerZipCollector(private val fragment: StoryPlayerFragment) : LaunchedTask() {
    constructor(fragment: StoryPlayerFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun run() = fragment.PlayerZipCollector()
}
