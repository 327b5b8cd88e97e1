/*
 * Observes the player's segments from the DAO and passes each emission to SegmentSortCoroutine,
 * restarting it on every new emission.
 */
package app.player.sync

import ir.zalrotec.data.local.table.*
import kotlinx.coroutines.flow.collectLatest

internal suspend fun StoryPlayerViewModel.PlayerSegmentLoader(playerId: Int) {
    repository.playerSegmentDao.observeByPlayerId(playerId).collectLatest(
        SegmentSortCoroutine(this, null) as suspend (Any?) -> Unit
    )
}
