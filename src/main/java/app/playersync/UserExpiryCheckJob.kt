/*
 * Task that sets the completed flag from the current user's subscription purchase date compared
 * with now.
 */
package app.playersync

import ir.zalrotec.data.local.table.*
import java.util.Date
import kotlinx.coroutines.CoroutineScope

class UserExpiryCheckJob(
    private val repository: PlayerProgressViewModel
) : app.learn.LaunchedTask() {
    constructor(repository: PlayerProgressViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(repository)

    override suspend fun run() = kotlinx.coroutines.coroutineScope { execute(this) }

    suspend fun execute(scope: CoroutineScope) {
        val u = runCatching { repository.userDao.getCurrentUser() }.getOrNull()
        // False if the user lookup throws, returns no user or has no purchase date; true only when
        // that date is strictly after now.
        repository.completedState.value = u?.subsPurchaseDate?.after(Date(System.currentTimeMillis())) == true
    }
}
