/*
 * Loads the first synced player, prepares playback and syncs its segments. It then replaces any
 * earlier segment collector, so only one writes segments.
 */
package audioplayer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun loadPlayer(viewModel: AudioPlayerViewModel, playerId: Int) {
    // A failed sync yields an empty list, and the function returns silently.
    val items = runCatching { viewModel.playerRepo.syncPlayers(playerId) }.getOrDefault(emptyList())
    val player = items.firstOrNull() ?: return
    viewModel.mediaUri.value = player
    viewModel.preparePlayer(player, playerId)
    viewModel.playerRepo.syncPlayerSegments(player.id)
    viewModel.segmentJob?.cancel()
    viewModel.segmentJob = viewModel.viewModelScope.launch {
        loadSegment(viewModel, player)
    }
}
