package ir.zalrotec.data.repository

import ir.zalrotec.data.local.table.User
import ir.zalrotec.data.local.table.UserDao
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*
import ir.zalrotec.data.remote.dto.UpdateUserBody
import kotlinx.coroutines.flow.Flow
import app.repository.UserMapper

class UserRepository(
    private val userDao: UserDao,
    private val api: ApiService
) {
    // -------------------------
    // Local helpers
    // -------------------------
    suspend fun currentUser(): User? = userDao.getCurrentUser()

    fun userFlow(): Flow<User?> = userDao.observeUser()

    suspend fun setLevel(level: String): Int = userDao.updateLevel(level)

    // -------------------------
    // Remote helpers
    // -------------------------

    /**
     * Fetch user from server and upsert into the local cache.
     * Uses a sensible default level if none exists locally.
     */
    suspend fun refreshMeFromServer(): User {
        val dto = api.getMe()
        // The level is kept from the cached user across refreshes; "A1" applies only when nothing
        // is cached yet.
        val level = currentUser()?.currentLevel ?: "A1"
        val user = UserMapper.toUser(level, dto)
        userDao.upsert(user)
        return user
    }

    /**
     * Send an update to the server, then upsert the fresh server state into the local cache.
     */
    suspend fun updateUserRemoteAndCache(body: UpdateUserBody): User {
        // Throws IllegalStateException before any network call when no user is cached, because the
        // request needs its id.
        val current = currentUser() ?: error("No local user found")
        val dto = api.updateUser(current.id, body)
        val level = current.currentLevel
        val user = UserMapper.toUser(level, dto)
        // The cache is written only after the server call returns, so a failed request leaves the
        // local row unchanged.
        userDao.upsert(user)
        return user
    }
}
