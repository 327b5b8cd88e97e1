/*
 * Collects the questions flow; each new value cancels the still-running handler for the previous
 * one.
 */
package app.explore

import ir.zalrotec.ui.fragment.explore.ExploreFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ExploreFragment.collectQuestions() {
    viewModel.questionsFlow.collectLatest(StoriesListUpdate(this, null) as suspend (Any?) -> Unit)
}
