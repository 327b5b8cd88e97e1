/*
 * Handles the storage side of logout: it calls the DAO's updateSettings, then removes authToken
 * from the private auth preferences.
 */
package app.profile

import ir.zalrotec.data.local.table.*
import android.content.Context

class LogoutClearToken(private val owner: UserProfileViewModel, private val context: Context) {
    suspend operator fun invoke() {
        owner.userDao.updateSettings()
        // apply() updates memory at once and writes to disk in the background.
        context.getSharedPreferences("auth", Context.MODE_PRIVATE).edit().remove("authToken").apply()
    }
}
