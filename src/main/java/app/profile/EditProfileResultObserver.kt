package app.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.zalrotec.ui.fragment.profile.EditProfileFragment

class EditProfileResultObserver(private val fragment: EditProfileFragment) {

    suspend operator fun invoke()  {
        // loadingFlow collection is cancelled when the view drops below STARTED and restarted on
        // return.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            EditProfileResultCollector(fragment)()
        }
    }
}
