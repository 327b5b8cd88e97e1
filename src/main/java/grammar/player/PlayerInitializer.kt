package grammar.player

import ir.zalrotec.data.local.table.*
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Init job: follows the lesson detail's grammar player row and hands each row to GrammarPlayerCollector kind 0. */
class PlayerInitializer(private val viewModel: GrammarPlayerViewModel, completion: Continuation<*>?) :
    Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend {
            viewModel.playerDao.observeByLessonDetailId(viewModel.lessonDetailId)
                .collect(GrammarPlayerCollector(viewModel, 0))
        }.startCoroutineUninterceptedOrReturn(continuation)
}
