// Room DAO of lesson_detail_progress, implemented by LessonDetailProgressDao_Impl.
package ir.zalrotec.data.local.table.localOnly

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow

@Dao
interface LessonDetailProgressDao {
    suspend fun deleteAll()

    /**
     * At most one row can match because detail_id is unique, and the nullable return covers a
     * detail with no row yet.
     */
    suspend fun findByDetailId(id: Int): LessonDetailProgress?

    suspend fun findByLessonId(lessonId: Int): List<LessonDetailProgress>

    suspend fun ensureRow(detailId: Int, lessonId: Int, now: Long)

    suspend fun getLessonProgressPct(lessonId: Int): Int

    fun observeDetailProgressPct(detailId: Int): Flow<Int>

    suspend fun setProgress(detailId: Int, progressPct: Int, now: Long)

    fun observeLessonProgressPct(lessonId: Int): Flow<Int>

    suspend fun bumpProgress(detailId: Int, progressPct: Int, now: Long): Int

    suspend fun applyRemote(detailId: Int, progressPct: Int, updatedAt: Long, startedAt: Long?, completedAt: Long?): Int

    /**
     * A new LessonDetailProgress defaults to dirty = true, while copyWithProgress yields dirty =
     * false.
     */
    suspend fun insert(progress: LessonDetailProgress)

    suspend fun clearDirtyByIds(ids: List<Int>)

    suspend fun getDirty(): List<LessonDetailProgress>

    suspend fun deleteByDetailIds(ids: List<Int>)

    suspend fun upsertAll(items: List<LessonDetailProgress>)
}
