/*
 * Runs EditProfileCollector under the fragment's view lifecycle. It can be passed where a suspend
 * (CoroutineScope) -> Unit block is expected. Each time the view reaches STARTED it starts a fresh
 * collector, and it cancels that collector when the view drops below STARTED.
 */
package app.profile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.zalrotec.ui.fragment.profile.EditProfileFragment

class EditProfileObserver(private val fragment: EditProfileFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: EditProfileFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        invoke()
    }


    suspend operator fun invoke()  {
        // repeatOnLifecycle suspends until the view lifecycle is destroyed, so this call does not
        // return earlier.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            EditProfileCollector(fragment)()
        }
    }
}
