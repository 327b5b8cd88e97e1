package app.dispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStartLauncher(private val owner: AnswerFeedbackDialogFragment) {

    suspend fun run() {
        // Observers run only while at least STARTED, are cancelled on stop and relaunch on the
        // next start.
        owner.p().repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveStateCoroutine(owner).invoke(this)
        }
    }
}
