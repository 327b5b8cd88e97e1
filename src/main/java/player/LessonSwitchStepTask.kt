package player

import app.learn.LaunchedTask
import kotlin.coroutines.Continuation

/** Launch form of [switchLesson]: loads the segments of one player. */
class LessonSwitchStep(private val viewModel: PlayerViewModel, private val playerId: Int?) : LaunchedTask() {
    constructor(viewModel: PlayerViewModel, playerId: Int?, completion: Continuation<*>?) : this(viewModel, playerId)

    override suspend fun run() = viewModel.switchLesson(playerId)
}
