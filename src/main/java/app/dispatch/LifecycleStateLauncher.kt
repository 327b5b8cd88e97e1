package app.dispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStateLauncher(private val owner: MatchResultDialog) {

    suspend fun run() {
        // The flow observers exist only while at least STARTED and restart on each start.
        owner.p().repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveFlowsCoroutine(owner).invoke(this)
        }
    }
}
