/*
 * Runs StateCollectJob each time the fragment's view lifecycle reaches STARTED, cancels it when
 * the view drops below STARTED, and starts it again on the next start.
 */
package app.dispatch

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollectLauncher(private val owner: ResultListFragment) : suspend (CoroutineScope) -> Unit {
    constructor(owner: ResultListFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // viewLifecycleOwner throws unless the fragment currently has a view.
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StateCollectJob(owner).run()
        }
    }
}
