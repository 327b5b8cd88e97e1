/*
 * Runs LogoutClearToken on the IO dispatcher, then sets the view model's loading value to true
 * back on the caller's context. If the storage work throws, the exception propagates and loading
 * is left unchanged.
 */
package app.profile

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutFlow(private val owner: UserProfileViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    constructor(owner: UserProfileViewModel, context: Context, continuation: Continuation<*>?) : this(owner, context)

    override suspend fun invoke(p1: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            LogoutClearToken(owner, context)()
        }

        // This runs only after withContext returns, so observers see true only once the token has
        // been removed.
        owner.loading.value = true
    }
}
