package app.profile

import androidx.lifecycle.j
import ir.zalrotec.ui.fragment.profile.ProfileFragment

suspend fun ProfileFragment.repeatOnLifecycleSuspend() {
	viewLifecycleOwner.j {
		// Each true value relaunches the app.
		viewModel.shouldRestart.collect(ProfileCollector2(this@repeatOnLifecycleSuspend))
	}
}
