/*
 * Holds listened milliseconds and completion for one player and lesson detail.
 */
package ir.zalrotec.data.remote.dto

data class PlayerProgressSyncDto(
    val playerId: Int,
    val lessonDetailId: Int,
    val listenedMs: Long,
    val isCompleted: Boolean,
    val updatedAt: Long,
)
