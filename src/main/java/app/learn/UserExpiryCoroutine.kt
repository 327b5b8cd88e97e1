/*
 * Reports whether the current user's subsPurchaseDate still lies in the future; a failed lookup,
 * no user or no date all give false.
 */
package app.learn

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.UserDao

class UserExpiryCoroutine(private val viewModel: LessonProgressViewModel) {
    private val userDao: UserDao
        get() = this@UserExpiryCoroutine.viewModel.userDao

    suspend operator fun invoke(): Boolean {
        val user = runCatching { this@UserExpiryCoroutine.userDao.getCurrentUser() }.getOrNull()
        val expiryDate = user?.subsPurchaseDate
        // A date equal to the current time counts as already passed.
        return if (expiryDate != null) !(expiryDate.time <= System.currentTimeMillis()) else false
    }
}
