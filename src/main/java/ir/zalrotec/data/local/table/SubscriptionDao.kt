/*
 * Room access to the subscriptions table, observed as a Flow. insertAll clears the table before
 * inserting, so afterwards the table holds exactly the given list.
 */
package ir.zalrotec.data.local.table

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SubscriptionDao {
    @Query("DELETE FROM subscriptions")
    suspend fun deleteAll()

    @Query("SELECT * FROM subscriptions")
    fun observeAll(): Flow<List<Subscription>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(items: List<Subscription>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: ArrayList<Subscription>)

    suspend fun insertAll(items: ArrayList<Subscription>) {
        // Without the delete, rows missing from items would stay, because REPLACE only overwrites
        // rows with matching keys.
        deleteAll()
        insertList(items)
    }
}
