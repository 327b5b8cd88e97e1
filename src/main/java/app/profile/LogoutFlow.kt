package app.profile

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutFlow(private val owner: UserProfileViewModel, private val context: Context) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            LogoutClearToken(owner, context)()
        }

        // Set only after the IO work returns; an exception there skips it.
        owner.loading.value = true
    }
}
