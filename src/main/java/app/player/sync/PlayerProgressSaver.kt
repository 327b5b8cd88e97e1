/*
 * Merges any locally saved progress into the view model's state, then fetches the player record
 * and hands it to MediaLoadCoroutine.
 */
package app.player.sync

import ir.zalrotec.data.local.table.*
import kotlinx.coroutines.flow.collectLatest

internal suspend fun StoryPlayerViewModel.PlayerProgressSaver(playerId: Int) {
    // A failed lookup is treated as "no saved progress".
    val local = runCatching { progressDao.findByPlayerId(playerId) }.getOrNull()
    if (local != null) {
        // Keeping the larger value means a restore never moves the listened position backwards.
        listenedMs.value = maxOf(listenedMs.value, local.listenedMs)
        // Only positions over one second count as saved; for example, 800 ms leaves lastSavedMs
        // and savePending untouched.
        if (local.listenedMs > 1_000) {
            lastSavedMs = local.listenedMs
            savePending = false
        }
    }
    // The flow emits once, so the handler runs a single time.
    kotlinx.coroutines.flow.flow { emit(repository.playerDao.getById(playerId)) }.collectLatest(
        MediaLoadCoroutine(this, null) as suspend (Any?) -> Unit
    )
}
