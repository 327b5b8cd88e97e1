/*
 * Builds a progress record from the given position and completion flag, stamps it with the current
 * wall-clock time, and passes it to the DAO's upsert.
 */
package app.player.sync

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.localOnly.PlayerProgress

internal suspend fun StoryPlayerViewModel.PlayerProgressInserter(
    playerId: Int,
    listenedMs: Long,
    durationMs: Long,
    isFinished: Boolean
) {
    // With no current player, the record is stored with lessonDetailId 0.
    val lessonDetailId = currentPlayer.value?.lessonDetailId ?: 0
    progressDao.upsert(
        PlayerProgress(
            playerId = playerId,
            lessonDetailId = lessonDetailId,
            // The stored position never exceeds the duration.
            listenedMs = if (listenedMs > durationMs) durationMs else listenedMs,
            isCompleted = isFinished,
            updatedAt = System.currentTimeMillis()
        )
    )
}
