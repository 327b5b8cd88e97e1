/*
 * Collects the selected-level flow, cancelling the handler for a stale value when a newer one
 * arrives.
 */
package app.explore

import ir.zalrotec.ui.fragment.explore.ExploreFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ExploreFragment.collectSelectedLevel() {
    viewModel.selectedLevelFlow.collectLatest(SelectFilterLevelLambda(this, null) as suspend (Any?) -> Unit)
}
