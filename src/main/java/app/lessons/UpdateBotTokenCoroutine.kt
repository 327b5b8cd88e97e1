package app.lessons

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * A null tokenId throws inside runCatching, so it returns a failure instead of crashing.
 */
internal fun TinyLessonsViewModel.updateBotTokenCoroutine(tokenId: Int?):  suspend CoroutineScope.() -> Result<Int> = {
    runCatching { userDao.updateTokens(tokenId!!) }
        .onFailure { Log.w("TinyLessonsVM", "Failed to update local botToken", it) }
}
