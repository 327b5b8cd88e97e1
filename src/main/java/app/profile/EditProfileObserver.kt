package app.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.zalrotec.ui.fragment.profile.EditProfileFragment

class EditProfileObserver(private val fragment: EditProfileFragment) {

    suspend operator fun invoke()  {
        // Each return to STARTED builds a fresh collector; stopping cancels the running one.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            EditProfileCollector(fragment)()
        }
    }
}
