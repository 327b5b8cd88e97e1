package bellelor

import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment

suspend fun ObserveFirstState(fragment: BelleLorFragment) {
    // Each observer passes a distinct index (0–3) to StateCollector, so keep them unique.
    fragment.viewModel.uiState.collect(StateCollector(fragment = fragment, index = 0))
}
