/*
 * Collects the levels flow, restarting its handler each time a new value arrives.
 */
package app.explore

import ir.zalrotec.ui.fragment.explore.ExploreFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ExploreFragment.collectLevels() {
    viewModel.levelsFlow.collectLatest(UpdateFilterLevelsLambda(this, null) as suspend (Any?) -> Unit)
}
