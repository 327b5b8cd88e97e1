/*
 * Passes the star count to the user DAO's token update and returns the outcome as a Result. A
 * failed update logs a warning instead of throwing.
 */
package app.lessons

import ir.zalrotec.data.local.table.*
import android.util.Log
import kotlinx.coroutines.CoroutineScope

class SaveBotTokenContinuation(
    private val viewModel: TinyLessonsViewModel,
    private val stars: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        return runCatching {
            viewModel.userDao.updateTokens(stars)
        }.onFailure { err ->
            Log.w("TinyLessonsVM", "Failed to update local botToken", err)
        }
    }
}
