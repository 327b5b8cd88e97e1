package app.profile

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ir.zalrotec.ui.fragment.profile.ProfileFragment

class ProfileObserver(
	private val wheres: ProfileFragment
){
	 suspend operator fun invoke() {
			// Collection restarts on each STARTED and is cancelled when the view stops.
			wheres.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				ProfileCollector(wheres)(this)
			}
		}
}
