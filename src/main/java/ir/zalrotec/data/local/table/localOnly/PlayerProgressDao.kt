// Room DAO of player_progress, implemented by PlayerProgressDao_Impl.
package ir.zalrotec.data.local.table.localOnly

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PlayerProgressDao {
    /**
     * player_id is the primary key, so at most one row matches, and the result is null when the
     * player has none.
     */
    @Query("SELECT * FROM player_progress WHERE player_id = :playerId LIMIT 1")
    suspend fun findByPlayerId(playerId: Int): PlayerProgress?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(progress: PlayerProgress)

    /**
     * REPLACE overwrites any stored row with the same player_id in full, needs_sync included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(items: List<PlayerProgress>)

    /**
     * Returns oldest updates first and at most 500 rows per call, so a larger backlog needs
     * repeated calls after clearing.
     */
    @Query("SELECT * FROM player_progress WHERE needs_sync = 1 ORDER BY updated_at LIMIT 500")
    suspend fun getDirtyProgress(): List<PlayerProgress>

    @Query("UPDATE player_progress SET needs_sync = 0 WHERE player_id IN (:playerIds)")
    suspend fun clearDirtyByPlayerIds(playerIds: List<Int>)

    @Query("DELETE FROM player_progress")
    suspend fun deleteAll()
}
