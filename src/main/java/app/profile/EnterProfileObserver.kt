/*
 * Ties EnterProfileResultCollector to the view lifecycle of EnterProfileFragment. The collector is
 * restarted at each STARTED and cancelled below it, and the call suspends until the view is
 * destroyed.
 */
package app.profile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.zalrotec.ui.fragment.profile.EnterProfileFragment

class EnterProfileObserver(private val fragment: EnterProfileFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: EnterProfileFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        invoke()
    }


    suspend operator fun invoke() {
        // A fresh collector is built on every restart, and nothing carries over between runs.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
           EnterProfileResultCollector(fragment)()
        }
    }
}
