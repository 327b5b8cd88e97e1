// Progress of one lesson detail on this device (table lesson_detail_progress); dirty rows are pushed to the server.
package ir.zalrotec.data.local.table.localOnly

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "lesson_detail_progress", indices = [Index(value = ["detail_id"], unique = true)])
data class LessonDetailProgress(
    @PrimaryKey(autoGenerate = true) val rowId: Long = 0L,
    @ColumnInfo(name = "detail_id") val detailId: Int,
    @ColumnInfo(name = "lesson_id") val lessonId: Int,
    @ColumnInfo(name = "progress_pct") val progressPct: Int,
    @ColumnInfo(name = "updated_at") val updatedAt: Long,
    @ColumnInfo(name = "started_at") val startedAt: Long? = null,
    @ColumnInfo(name = "completed_at") val completedAt: Long? = null,
    @ColumnInfo(name = "dirty") val isDirty: Boolean = true,
) {
    /** The server's copy of this row: same row and detail, taken as synced. */
    fun copyWithProgress(lessonId: Int, progressPct: Int, updatedAt: Long, startedAt: Long?, completedAt: Long?) =
        copy(lessonId = lessonId, progressPct = progressPct, updatedAt = updatedAt, startedAt = startedAt,
            completedAt = completedAt, isDirty = false)
}
