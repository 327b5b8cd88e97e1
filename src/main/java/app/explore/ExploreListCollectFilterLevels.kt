/*
 * Collects the filter-levels flow for the list fragment; a newer value cancels unfinished work on
 * the older one.
 */
package app.explore

import ir.zalrotec.ui.fragment.explore.ExploreListFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ExploreListFragment.collectFilterLevels() {
    viewModel.filterLevelsFlow.collectLatest(ExploreListLevelsUpdate(this, null) as suspend (Any?) -> Unit)
}
