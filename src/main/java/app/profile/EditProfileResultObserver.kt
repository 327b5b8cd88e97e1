/*
 * Binds EditProfileResultCollector to the fragment's view lifecycle. A new collection of
 * loadingFlow starts on every move to STARTED and is cancelled on every drop below it, so values
 * are only handled while the view is visible.
 */
package app.profile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.zalrotec.ui.fragment.profile.EditProfileFragment

class EditProfileResultObserver(private val fragment: EditProfileFragment) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: EditProfileFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(p1: CoroutineScope) {
        invoke()
    }


    suspend operator fun invoke()  {
        // Each restart builds a new collector, so loadingFlow is collected again from its current
        // state after the view stops and starts.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            EditProfileResultCollector(fragment)()
        }
    }
}
