package grammar.player

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** Segment job while audio plays: every 100 ms the play position selects the segment and paragraph and moves the progress. */
class PlaybackCoroutine(private val viewModel: GrammarPlayerViewModel, completion: Continuation<*>?) :
    Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend {
            while (viewModel.player.isPlaying) {
                val seconds = viewModel.player.currentPosition / 1000f
                viewModel.updateSegmentsForTime(seconds)
                GrammarPlayerViewModel.updateSegmentProgress(viewModel, seconds)
                delay(100)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
