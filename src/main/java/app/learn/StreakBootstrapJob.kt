package app.learn

import ir.zalrotec.data.local.table.*
import app.repository.ensureStreakProfile
import app.repository.syncStreak
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ensures a streak profile exists for the current user and syncs it, then marks the bootstrap as done.
 * Errors during the bootstrap are swallowed.
 */
class StreakBootstrapJob(private val repository: LessonProgressViewModel) : LaunchedTask() {
    constructor(repository: LessonProgressViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(repository)

    override suspend fun run() = invoke()


    suspend operator fun invoke() {
        // Set only after a successful sync, so a missing user, missing profile or any failure
        // leaves it unset and the bootstrap retries next time.
        if (repository.playerLazy.value.getBoolean("streak_bootstrapped", false))return
        runCatching {
            // These returns leave invoke before the flag is written.
            val user = repository.userDao.getCurrentUser() ?: return
            val userId = user.id.toString()
            val streak = withContext(Dispatchers.IO) {
                repository.streakRepo.ensureStreakProfile(userId)
            } ?: return
            withContext(Dispatchers.IO) {
                repository.streakRepo.syncStreak(streak.id)
            }
            repository.playerLazy.value.edit { putBoolean("streak_bootstrapped", true) }
        }
    }
}
