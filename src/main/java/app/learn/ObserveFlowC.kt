/*
 * Collects isStoringProgressFlow and branches on each emitted value.
 */
package app.learn

internal suspend fun ir.zalrotec.ui.fragment.learn.LearnFragment.observeFlowC() {
    viewModel.isStoringProgressFlow.collect {
        if (it) {

        } else {

        }

    }
}
