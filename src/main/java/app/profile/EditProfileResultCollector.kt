/*
 * Collects the view model's loadingFlow into a ProfileStateCollector made with the fragment and 1,
 * suspending until the flow completes or is cancelled.
 */
package app.profile

import ir.zalrotec.ui.fragment.profile.EditProfileFragment
import app.profile.ProfileStateCollector as DismissCallback

class EditProfileResultCollector(private val fragment: EditProfileFragment) {

    suspend operator fun invoke()  {
			fragment.viewModel.value.loadingFlow.collect(DismissCallback(fragment, 1))
    }
}
