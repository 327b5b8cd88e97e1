/*
 * Collects the filter flow, and a newer value cancels the handler still busy with the old one.
 */
package app.explore

import ir.zalrotec.ui.fragment.explore.ExploreFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ExploreFragment.collectFilter() {
    viewModel.filterFlow.collectLatest(HistoryListUpdate(this, null) as suspend (Any?) -> Unit)
}
