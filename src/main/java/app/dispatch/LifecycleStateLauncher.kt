package app.dispatch

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * Starts ObserveFlowsCoroutine each time the lifecycle reached through owner.p() enters STARTED;
 * repeatOnLifecycle cancels it below STARTED, and run suspends until that lifecycle is destroyed.
 */
class LifecycleStateLauncher(private val owner: MatchResultDialog) : suspend (CoroutineScope) -> Unit {
    constructor(owner: MatchResultDialog, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        owner.p().repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveFlowsCoroutine(owner, null).invoke(this, null)
        }
    }
}
