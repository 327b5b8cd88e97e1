/*
 * While the fragment's view lifecycle is at least started, collects the view model's loadingFlow
 * into a mode 0 ProfileCollector2, exposed as a suspend lambda.
 */
package app.profile

import androidx.lifecycle.whenStarted
import ir.zalrotec.ui.fragment.profile.ProfileFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ProfileFragment.repeatOnLifecycleSuspend() {
	viewLifecycleOwner.whenStarted {
		viewModel.value.loadingFlow.collect(ProfileCollector2(this@repeatOnLifecycleSuspend))
	}
}

class RepeatOnLifecycleSuspend(private val fragment: ProfileFragment) : suspend (CoroutineScope) -> Unit {
	/**
	 * The continuation argument is ignored.
	 */
	constructor(fragment: ProfileFragment, continuation: Continuation<*>?) : this(fragment)

	override suspend fun invoke(p1: CoroutineScope) {
		fragment.repeatOnLifecycleSuspend()
	}
}
