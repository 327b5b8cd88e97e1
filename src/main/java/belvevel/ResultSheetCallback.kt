package belvevel

import kotlinx.coroutines.flow.first

/** Offline at start: waits for the connection, then fetches the pending category's samples. */
suspend fun resultSheetCallback(viewModel: AiCategoryViewModel) {
    viewModel.getNetworkManager().connected.first { it }
    viewModel.getRepository().fetchCategorySamples(viewModel.pendingSeek)
}
