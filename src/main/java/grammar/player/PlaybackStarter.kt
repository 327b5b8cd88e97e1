package grammar.player

import ir.zalrotec.data.local.table.*
import app.mapper.SuspendMapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Playback job of one player: its segments, processed by SuspendMapper kind 8, go to GrammarPlayerCollector kind 1. */
class PlaybackStarter(private val viewModel: GrammarPlayerViewModel, private val playerId: Int, completion: Continuation<*>?) :
    Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend {
            viewModel.playerSegmentDao.observeByPlayerId(playerId)
                .collect(SuspendMapper(GrammarPlayerCollector(viewModel, 1), kind = 8))
        }.startCoroutineUninterceptedOrReturn(continuation)
}
