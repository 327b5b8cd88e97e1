/*
 * Writes a token value to the current user's local row and logs any failure, returning it as a
 * Result. A null token fails through the non-null assertion, which is caught rather than thrown.
 */
package app.lessons

import ir.zalrotec.data.local.table.*
import android.util.Log
import kotlinx.coroutines.CoroutineScope

internal fun TinyLessonsViewModel.updateBotTokenCoroutine(tokenId: Int?):  suspend CoroutineScope.() -> Result<Unit> = {
    runCatching { userDao.updateTokens(tokenId!!) }
        .onFailure { Log.w("TinyLessonsVM", "Failed to update local botToken", it) }
}

class UpdateBotTokenCoroutine(private val viewModel: TinyLessonsViewModel, private val stars: Int) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> = viewModel.updateBotTokenCoroutine(stars)(scope)
}
