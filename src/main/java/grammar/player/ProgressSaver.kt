package grammar.player

import ir.zalrotec.data.local.table.*
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Saves the lesson detail's progress percent at the given time; a finished pass (inProgress false)
 * also marks the detail completed.
 */
class ProgressSaver(
    private val viewModel: GrammarPlayerViewModel,
    private val percent: Int,
    private val timestamp: Long,
    private val inProgress: Boolean,
    completion: Continuation<*>?
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend {
            viewModel.lessonDetailProgressDao.bumpProgress(viewModel.lessonDetailId, percent, timestamp)
            if (!inProgress) {
                viewModel.lessonDetailDao.markCompleted(viewModel.lessonDetailId)
            }
            Unit
        }.startCoroutineUninterceptedOrReturn(continuation)
}
