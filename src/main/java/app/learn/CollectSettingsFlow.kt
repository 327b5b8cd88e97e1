/*
 * Copies the observed user's name into username, or "Guest" when there is no user.
 */
package app.learn

import ir.zalrotec.data.local.table.*
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal suspend fun LessonProgressViewModel.collectSettingsFlow() {
        userDao.observeUser().collectLatest { user ->
            username.value = user?.userName ?: "Guest"
        }
}
