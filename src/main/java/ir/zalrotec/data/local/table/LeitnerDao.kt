/*
 * Room queries over leitner_items, the review schedule in which each row holds a vocabularyId, a
 * box, a nextReviewAt date and an isSuspended flag. An item is due when nextReviewAt is at or
 * before a now passed by the caller. Only some queries also require box 1 to 5 and not suspended,
 * so their results can differ. Reads come as one-shot suspend calls or as Flows that Room re-emits
 * when the table changes. Writes go through REPLACE upserts, plain inserts and a full delete.
 */
package ir.zalrotec.data.local.table

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
interface LeitnerDao {

    // Observe all items reactively (Room will emit on change)
    @Query("SELECT * FROM leitner_items")
    fun observeAll(): Flow<List<LeitnerItem>>

    // One-shot snapshot
    @Query("SELECT * FROM leitner_items")
    suspend fun getAll(): List<LeitnerItem>

    // Items due by nextReviewAt <= now
    @Query("SELECT * FROM leitner_items WHERE nextReviewAt <= :now ORDER BY box ASC, nextReviewAt ASC")
    suspend fun getDueItems(now: Date): Vocabulary?

    // Insert/replace one
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: LeitnerItem)

    // Insert/replace many
    suspend fun insertAll(items: List<LeitnerItem>) {
        // Each item goes through upsert on its own, so a conflicting row is replaced one at a
        // time. Nothing wraps the loop, so a failure partway through leaves the earlier items
        // already written.
        for (item in items) {
            upsert(item)
        }
    }

    // Delete all
    @Query("DELETE FROM leitner_items")
    suspend fun deleteAll()


    // The earliest review date still ahead of now; null when none
    @Query("SELECT MIN(nextReviewAt) FROM leitner_items WHERE isSuspended = 0 AND box BETWEEN 1 AND 5 AND nextReviewAt > :now")
    suspend fun getNextDueDate(now: Date): Date?

    // ---------- Observe ----------
    @Query("SELECT * FROM leitner_items WHERE isSuspended = 0 AND box BETWEEN 1 AND 5 AND nextReviewAt <= :now")
    fun observeDueItems(now: Date): Flow<List<LeitnerItem>>


    /**
     * Counts every row, including suspended items and all boxes, and re-emits on each table
     * change.
     */
    @Query("SELECT count(*) FROM leitner_items ")
    fun observeCount(): Flow<Int>

    /**
     * Both bounds are inclusive, so an item due exactly at start or at end is counted. For
     * example, 00:00 to 23:59:59.999 of one day covers that whole day.
     */
    @Query("""
SELECT COUNT(*)
FROM leitner_items
WHERE box = :box
  AND nextReviewAt BETWEEN :start AND :end
""",)
    suspend fun countItems(box:Int,start: Date,end: Date): Int

    /**
     * This uses Room's default ABORT strategy, so an existing primary key makes the call fail
     * instead of replacing the row as upsert does.
     */
    @Insert
    suspend fun insertItems(items: List<LeitnerItem>)

    @Update
    suspend fun updateItems(vocabularyIds: List<Int>)

    /**
     * Takes the same box and inclusive date window as countItems and returns the matching rows
     * instead of their number.
     */
    @Query("""
SELECT *
FROM leitner_items
WHERE box = :box
  AND nextReviewAt BETWEEN :start AND :end
""",)
    suspend fun getItemsInRange(box:Int,start: Date,end: Date): List<LeitnerItem>


    /**
     * Emits one row per box that has items. A box with no items is absent rather than reported as
     * zero.
     */
    @Query("""
        SELECT box, COUNT(*) AS count
        FROM leitner_items
        GROUP BY box
        ORDER BY box
    """)
    fun observeLevels(): Flow<List<VocabLite>>

    @Query("""
    SELECT 
        box,
        SUM(CASE WHEN nextReviewAt <= :now THEN 1 ELSE 0 END) AS due_count,
        COUNT(*) AS total_count
    FROM leitner_items
    GROUP BY box
    ORDER BY box
""")
    fun observeStats(): Flow<List<VocabLite>>


    @Query("""
    SELECT 
        box,
        SUM(CASE WHEN nextReviewAt <= :now THEN 1 ELSE 0 END) AS due_count,
        COUNT(*) AS total_count
    FROM leitner_items
    GROUP BY box
    ORDER BY box
""")
    suspend fun getStats(): List<Int>


    /**
     * Unlike observeDueItems, this also returns suspended items and items in any box, capped at
     * the ten with the oldest due dates.
     */
    @Query("""
        SELECT * FROM leitner_items
        WHERE nextReviewAt <= :now
        ORDER BY nextReviewAt  ASC
        LIMIT 10
    """)
    fun observeOverdue(now: Date): Flow<List<LeitnerItem>>

    /**
     * The comparison is strict, so an item due exactly at now appears in observeOverdue and not
     * here.
     */
    @Query("""
        SELECT * FROM leitner_items
        WHERE nextReviewAt > :now
        ORDER BY nextReviewAt  ASC
        LIMIT 10
    """)
    fun observeDueAfter(now: Date): Flow<List<Vocabulary>>

    /**
     * The query does not treat vocabularyId as unique. With no ORDER BY, LIMIT 1 returns any one
     * matching row, or null when there is none.
     */
    @Query("""
    SELECT * FROM leitner_items WHERE vocabularyId = :id LIMIT 1
""")
    suspend fun findByVocabularyId(id: Int): LeitnerItem?

    @Query("""
    SELECT * FROM leitner_items WHERE box = :level ORDER BY nextReviewAt 
""")
    suspend fun getItemsAtLevel(level: Int):List<LeitnerItem>

    @Query("""
        SELECT * FROM leitner_items
        WHERE nextReviewAt <= :now
        ORDER BY nextReviewAt  ASC
        LIMIT 10
    """)
    suspend fun getOverdueItems(now: Date): Int

    // Review scheduling, as LeitnerDao_Impl carries it.
    suspend fun add(vocabularyId: Int, dueAt: Date, now: Date)

    suspend fun updateAfterReview(vocabularyId: Int, box: Int, nextAt: Date, now: Date)

    suspend fun remove(vocabularyId: Int)

    fun observeMasteredCount(): Flow<Int>

    fun observeActiveCount(): Flow<Int>

    fun observeDueCount(now: Date): Flow<Int>

    suspend fun updateItem(): List<LeitnerItem>
}
