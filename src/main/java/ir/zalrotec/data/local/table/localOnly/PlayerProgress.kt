// How far one player (audio story) was listened to on this device (table player_progress).
package ir.zalrotec.data.local.table.localOnly

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "player_progress")
data class PlayerProgress(
    @PrimaryKey @ColumnInfo(name = "player_id") val playerId: Int,
    @ColumnInfo(name = "lesson_detail_id") val lessonDetailId: Int,
    @ColumnInfo(name = "listened_ms") val listenedMs: Long,
    @ColumnInfo(name = "is_completed") val isCompleted: Boolean,
    @ColumnInfo(name = "updated_at") val updatedAt: Long,
    @ColumnInfo(name = "needs_sync") val needsSync: Int = 1,
) {
    /** The server's copy of this row, taken as synced. */
    fun copyWithProgress(lessonDetailId: Int, listenedMs: Long, isCompleted: Boolean, updatedAt: Long) =
        copy(lessonDetailId = lessonDetailId, listenedMs = listenedMs, isCompleted = isCompleted,
            updatedAt = updatedAt, needsSync = 0)
}
