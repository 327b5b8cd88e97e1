/*
 * Reads the current user from the local table, turns any thrown exception into null, and exposes
 * that read as a class that a scope can invoke.
 */
package app.lessons

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.User
import kotlinx.coroutines.CoroutineScope

private fun TinyLessonsViewModel.loadUserCoroutine(): suspend CoroutineScope.() -> User? = {
    runCatching {
        userDao.getCurrentUser()
    }.getOrNull()
}

class LoadUserCoroutine(private val viewModel: TinyLessonsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): User? = viewModel.loadUserCoroutine()(scope)
}
