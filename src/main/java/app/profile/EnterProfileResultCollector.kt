/*
 * Collects the enter-profile view model's loadingFlow, sending each value to a CollectorBranch
 * built with 11 and the fragment.
 */
package app.profile

import app.dispatch.CollectorBranch
import ir.zalrotec.ui.fragment.profile.EnterProfileFragment

class     EnterProfileResultCollector(private val fragment: EnterProfileFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.value.loadingFlow.collect (
            CollectorBranch(11,fragment)
        )
    }
}
