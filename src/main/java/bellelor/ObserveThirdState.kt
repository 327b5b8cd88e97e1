package bellelor

import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment

suspend fun ObserveThirdState(fragment: BelleLorFragment) {
    // Index 2 must stay distinct from the other observers' indices.
    fragment.viewModel.subscriptionState.collect(StateCollector(fragment = fragment, index = 2))
}
