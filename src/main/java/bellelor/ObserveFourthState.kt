package bellelor

import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment

suspend fun ObserveFourthState(fragment: BelleLorFragment) {
    // Index 3 must stay distinct from the other observers' indices.
    fragment.viewModel.purchaseState.collect(StateCollector(fragment = fragment, index = 3))
}
