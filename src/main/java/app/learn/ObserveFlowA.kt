/*
 * Collects isPlayingFlowA and branches on each true or false value.
 */
package app.learn

internal suspend fun ir.zalrotec.ui.fragment.learn.LearnFragment.observeFlowA() {
    viewModel.isPlayingFlowA.collect {

        if (it) {




        } else {




        }


    }
}
