/*
 * Collects the list view model's explore-items flow for this list fragment, restarting the handler
 * on each value.
 */
package app.explore

import ir.zalrotec.ui.fragment.explore.ExploreListFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ExploreListFragment.collectExploreItems() {
    viewModel.exploreItemsFlow.collectLatest(ExploreListUpdate(this, null) as suspend (Any?) -> Unit)
}
