/*
 * Room access to a single-user table in which every query targets the row with id 1: it reads or
 * observes that row, upserts it, updates single columns and deletes it.
 * upsertPreservingCurrentLevel reads the row before writing, so a new user record keeps the stored
 * level. tryConsumeTokens reads the row, checks it and then writes the new balance as separate
 * steps.
 */
package ir.zalrotec.data.local.table

import ir.zalrotec.data.local.builders.*
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
interface UserDao {
    @Query("SELECT * FROM users WHERE id = 1 LIMIT 1")
    suspend fun getCurrentUser(): User?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(user: User)

    @Query("SELECT * FROM users WHERE id = 1 LIMIT 1")
    fun observeUser(): Flow<User?>

    @Query("UPDATE users SET authToken = :token WHERE id = 1")
    suspend fun updateToken(token: String?): Int

    @Query("UPDATE users SET currentLevel = :level WHERE id = 1")
    suspend fun updateLevel(level: String): Int

    @Query("UPDATE users SET tokens = :tokens WHERE id = 1")
    suspend fun updateTokens(tokens: Int)

    @Query("DELETE FROM users WHERE id = 1")
    suspend fun deleteUser()

    suspend fun upsertPreservingCurrentLevel(user: User) {
        val current = getCurrentUser()
        // When a row exists, its currentLevel wins over the incoming one. user.currentLevel is
        // used only when no user is stored.
        val keepCurrentLevel = current?.currentLevel ?: user.currentLevel
        upsert(user.copy(currentLevel = keepCurrentLevel))
    }

    @Query("UPDATE users SET authToken = NULL WHERE id = 1")
    suspend fun updateSettings()

    suspend fun tryConsumeTokens(amount: Int): Boolean {
        val user = getCurrentUser() ?: return false
        // A set date that is not in the future blocks consumption
        if(user.botSubsPurchaseDate?.after(Date()) == false){
            return false
        }
        // This is also reached when botSubsPurchaseDate is null, because null == false is false.
        // For example, with botToken 10 and amount 3, tokens is set to 7; with amount 11 it
        // returns false and nothing is written.
        if (user.botToken < amount) return false

        updateTokens(user.botToken - amount)
        return true
    }
}
