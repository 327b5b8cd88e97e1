/*
 * Room access to grammar_by_level rows keyed by an integer level, read once or observed as a Flow
 * ordered by id. It replaces a level's rows by deleting them and then inserting the new list, with
 * REPLACE on conflicting keys.
 */
package ir.zalrotec.data.local.table

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface GrammarByLevelDao {
    @Query("SELECT * FROM grammar_by_level WHERE levelType = :level ORDER BY id")
    suspend fun loadLevel(level: Int): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<GrammarByLevel>)

    @Query("DELETE FROM grammar_by_level WHERE levelType = :level")
    suspend fun deleteByLevel(level: Int)

    suspend fun replaceLevel(level: Int, items: ArrayList<GrammarByLevel>) {
        // Deleting first removes rows of this level that are absent from items. insertAll alone
        // would leave them in place.
        deleteByLevel(level)
        insertAll(items)
    }

    @Query("SELECT * FROM grammar_by_level WHERE levelType = :level ORDER BY id ")
    fun observeLevel(level: Int): Flow<List<GrammarByLevel>>

}
