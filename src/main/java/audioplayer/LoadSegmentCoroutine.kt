/*
 * Mirrors one player's database segments into the view model, re-sorted by startTime on every
 * emission, which trackProgress and skipSegments rely on.
 */
package audioplayer

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.Player
import ir.zalrotec.data.local.table.PlayerSegment
import kotlinx.coroutines.flow.collectLatest

suspend fun loadSegment(viewModel: AudioPlayerViewModel, player: Player) {
    viewModel.playerRepo.playerSegmentDao.observeByPlayerId(player.id).collectLatest { list ->
        viewModel.segments.value = (list as List<PlayerSegment>).sortedBy { it.startTime }
    }
}
