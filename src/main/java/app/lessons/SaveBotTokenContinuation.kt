package app.lessons

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class SaveBotTokenContinuation(
    private val viewModel: TinyLessonsViewModel,
    private val stars: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Int> {
        // Failures are logged and returned in the Result, not thrown, so callers must inspect it.
        return runCatching {
            viewModel.userDao.updateTokens(stars)
        }.onFailure { err ->
            Log.w("TinyLessonsVM", "Failed to update local botToken", err)
        }
    }
}
