/*
 * Collects the stats flow, cancelling any handler still busy with an older value.
 */
package app.explore

import ir.zalrotec.ui.fragment.explore.ExploreFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ExploreFragment.collectStats() {
    viewModel.statsFlow.collectLatest(PodcastsListUpdate(this, null) as suspend (Any?) -> Unit)
}
