package grammar.player

import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import streak.StreakSectionCompletedHandler

/**
 * Launch block run when the grammar lesson's finish button is revealed: the section counts toward
 * the streak, in the activity's scope so leaving the screen does not cancel it.
 */
class ResponseInfo(private val fragment: GrammarPlayerFragment, completion: Continuation<*>?) :
    Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend {
            StreakSectionCompletedHandler(fragment.streakEventRepository).invoke(scope as CoroutineScope)
            Unit
        }.startCoroutineUninterceptedOrReturn(continuation)
}
