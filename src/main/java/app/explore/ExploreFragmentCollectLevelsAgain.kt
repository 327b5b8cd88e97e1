/*
 * Collects the same levels flow a second time, with a different handler restarted per value.
 */
package app.explore

import ir.zalrotec.ui.fragment.explore.ExploreFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ExploreFragment.collectLevelsAgain() {
    viewModel.levelsFlow.collectLatest(ExploreLevelsUpdate(this, null) as suspend (Any?) -> Unit)
}
