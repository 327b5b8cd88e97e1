/*
 * Collects the chapters flow; collectLatest cancels any handler still running for an older value.
 */
package app.explore

import ir.zalrotec.ui.fragment.explore.ExploreFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ExploreFragment.collectChapters() {
    viewModel.chaptersFlow.collectLatest(MusicListUpdate(this, null) as suspend (Any?) -> Unit)
}
