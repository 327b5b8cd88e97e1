package player

import app.learn.LaunchedTask
import kotlin.coroutines.Continuation

/** Launch form of [updateFullProgress] for the conversation player. */
class FullProgressStep(private val viewModel: PlayerViewModel) : LaunchedTask() {
    constructor(viewModel: PlayerViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun run() = viewModel.updateFullProgress()
}
