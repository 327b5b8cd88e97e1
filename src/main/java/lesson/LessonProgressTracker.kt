package lesson

import app.learn.LaunchedTask
import kotlinx.coroutines.delay
import lessondetail.LessonDetailViewModel
import kotlin.coroutines.Continuation

/**
 * Runs while the reading's audio is ready: publishes the played fraction and time every half
 * second, and marks the lesson detail completed once 90% is played.
 */
class LessonProgressTracker(private val viewModel: LessonDetailViewModel) : LaunchedTask() {
    constructor(viewModel: LessonDetailViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun run() {
        while (true) {
            val player = viewModel.player
            val duration = player.duration
            if (duration > 0) {
                val position = player.currentPosition.coerceIn(0, duration)
                val fraction = position.toFloat() / duration
                viewModel.progressFraction.value = fraction
                viewModel.progressMessage.value = format(position) + " / " + format(duration)
                if (fraction >= 0.9f) viewModel.markLessonCompleted()
            }
            delay(500)
        }
    }

    private fun format(ms: Long): String {
        val seconds = ms / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
