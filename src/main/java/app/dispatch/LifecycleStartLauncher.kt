/*
 * Starts ObserveStateCoroutine each time the lifecycle reached through owner.p() enters STARTED;
 * repeatOnLifecycle cancels it below STARTED, and run suspends until that lifecycle is destroyed.
 */
package app.dispatch

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStartLauncher(private val owner: AnswerFeedbackDialogFragment) : suspend (CoroutineScope) -> Unit {
    constructor(owner: AnswerFeedbackDialogFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        owner.p().repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveStateCoroutine(owner, null).invoke(this, null)
        }
    }
}
