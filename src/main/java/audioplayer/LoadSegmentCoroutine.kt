package audioplayer

import ir.zalrotec.data.local.table.Player
import kotlinx.coroutines.flow.collectLatest

suspend fun loadSegment(viewModel: AudioPlayerViewModel, player: Player) {
    // Sorted by startSec because trackProgress and skipSegments rely on position order.
    viewModel.playerRepo.playerSegmentDao.observeByPlayer(player.id).collectLatest { list ->
        viewModel.segments.value = list.sortedBy { it.startSec }
    }
}
