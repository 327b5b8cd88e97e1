package grammar.player

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Stands in for the player when no audio is loaded: time runs on from seekTargetMs in 100 ms steps
 * while playing, and past the last segment's end the pass ends.
 */
class TickerLoop(private val viewModel: GrammarPlayerViewModel, completion: Continuation<*>?) :
    Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend {
            while (viewModel.isPlaying.value == true) {
                val seconds = viewModel.seekTargetMs / 1000f
                val segments = viewModel.segments.value as List<*>
                if (segments.isEmpty() || seconds >= viewModel.getSegmentEndTime(segments.size - 1)) {
                    viewModel.resetPlayback()
                    break
                }
                viewModel.updateSegmentsForTime(seconds)
                GrammarPlayerViewModel.updateSegmentProgress(viewModel, seconds)
                delay(100)
                viewModel.seekTargetMs += 100
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
