package app.playersync

import java.util.Date
import kotlinx.coroutines.CoroutineScope

class UserExpiryCheckJob(
    private val repository: PlayerProgressViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val u = runCatching { repository.userDao.getCurrentUser() }.getOrNull()
        // No user, a failed lookup or a null date yields false.
        repository.completedState.value = u?.subsPurchaseDate?.after(Date(System.currentTimeMillis())) == true
    }
}
