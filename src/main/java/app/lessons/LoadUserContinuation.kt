/*
 * Reads the current user from the view model's user DAO, giving null when there is none or the
 * read throws.
 */
package app.lessons

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.User
import kotlinx.coroutines.CoroutineScope

class LoadUserContinuation(
    private val viewModel: TinyLessonsViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope): User? {
        return runCatching { viewModel.userDao.getCurrentUser() }.getOrNull()
    }
}
