package app.dispatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollectLauncher(private val owner: ResultListFragment) {

    suspend fun run() {
        // Collection runs only while at least STARTED; it is cancelled on stop and restarted on
        // the next start.
        owner.p().repeatOnLifecycle(Lifecycle.State.STARTED) {
            StateCollectJob(owner).run()
        }
    }
}
