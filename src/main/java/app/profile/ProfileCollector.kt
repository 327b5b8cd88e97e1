/*
 * Collects the profile view model's uiState, passing each value to a ProfileCollector2 that also
 * receives the given scope.
 */
package app.profile

import ir.zalrotec.ui.fragment.profile.ProfileFragment
import kotlinx.coroutines.CoroutineScope

class ProfileCollector(
	private val wheres: ProfileFragment
){
	  suspend operator fun invoke(scope: CoroutineScope) {
			wheres.viewModel.value.uiState.collect(ProfileCollector2(wheres, scope))
		}
}
