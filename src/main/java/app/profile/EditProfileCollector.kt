/*
 * Collects the fragment view model's uiState and hands each value to a ProfileStateCollector built
 * with the fragment and 0.
 */
package app.profile

import ir.zalrotec.ui.fragment.profile.EditProfileFragment
import app.profile.ProfileStateCollector as DismissCallback

class EditProfileCollector(private val fragment: EditProfileFragment) {

    suspend operator fun invoke()  {
			// This suspends until the flow completes or the calling coroutine is cancelled.
			fragment.viewModel.value.uiState.collect(DismissCallback(fragment,0))
    }
}
