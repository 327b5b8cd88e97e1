/*
 * Fetches samples for pendingSeek when online. Offline, it launches resultSheetCallback instead,
 * and a null id does nothing.
 */
package belvevel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun pendingSeek(viewModel: AiCategoryViewModel) {
    val id = viewModel.pendingSeek ?: return
    if (!viewModel.getNetworkManager().connected.value) {
        viewModel.viewModelScope.launch { resultSheetCallback(viewModel) }
        return
    }
    viewModel.getRepository().fetchCategorySamples(id)
}
