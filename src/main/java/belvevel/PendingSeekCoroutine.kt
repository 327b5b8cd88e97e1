package belvevel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun pendingSeek(viewModel: BelveVelViewModel) {
    val id = viewModel.pendingSeek ?: return
    // When offline, hand off to resultSheetCallback instead of fetching.
    if (!viewModel.getNetworkManager().isConnected.value) {
        viewModel.viewModelScope.launch { resultSheetCallback(viewModel) }
        return
    }
    viewModel.getRepository().fetchCategorySamples(id)
}
