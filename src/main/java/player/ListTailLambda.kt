/*
 * Holds several small flow lambdas chosen by caseId: 0 trims a list, 1 pairs a number with a Date,
 * 2 refreshes a session, and any other id loads a quiz.
 */
package player

import app.flow.QuizViewModel
import app.flow.SessionViewModel
import java.util.Date

// Shared flow lambda; caseId selects which transform or action runs.
class ListTailLambda(private val caseId: Int) {
    private var session: SessionViewModel? = null

    /**
     * Only this constructor sets session, so case 2 works only on instances built through it.
     */
    constructor(session: SessionViewModel) : this(2) {
        this.session = session
    }

    operator suspend fun invoke(a: Any?, b: Any?): Any? = when (caseId) {
        0 -> {
            val items = a as List<Any?>
            val index = (b as Number).toInt()
            if (items.isEmpty()) {
                emptyList<Any?>()
            } else {
                // Index 2 on five items keeps three; an index past the end keeps all, -1 keeps
                // none, and lower values make take throw.
                items.take(index + 1)
            }
        }
        1 -> Pair((a as Number).toInt(), b as Date)
        2 -> {
            (session as SessionViewModel).refreshSession()
            Unit
        }
        else -> (a as QuizViewModel).loadQuiz()
    }
}
