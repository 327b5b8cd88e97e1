/*
 * Restarts ProfileCollector each time the profile fragment's view lifecycle reaches STARTED and
 * cancels it below STARTED. The repeat block's own scope, not the one passed to invoke, is what
 * the collector receives.
 */
package app.profile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.zalrotec.ui.fragment.profile.ProfileFragment

class ProfileObserver(
	private val wheres: ProfileFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(wheres: ProfileFragment, continuation: Continuation<*>?) : this(wheres)

    override suspend fun invoke(p1: CoroutineScope) {
        invoke()
    }

	 suspend operator fun invoke() {
			wheres.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				// this is the repeatOnLifecycle block scope, which is cancelled on each stop, so
				// anything ProfileCollector2 launches in it ends with the collection.
				ProfileCollector(wheres)(this)
			}
		}
}
