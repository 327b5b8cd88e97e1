package bellelor

import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment

suspend fun ObserveSecondState(fragment: BelleLorFragment) {
    // Index 1 must stay distinct from the other three observers' indices.
    fragment.viewModel.paymentStateFlow.collect(StateCollector(fragment = fragment, index = 1))
}
