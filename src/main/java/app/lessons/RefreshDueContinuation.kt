package app.lessons

import ir.zalrotec.data.local.table.*
import kotlinx.coroutines.CoroutineScope

class RefreshDueContinuation(
    private val minTokens: Int,
    private val viewModel: TinyLessonsViewModel
) {
    // Access needs more than minTokens tokens and a subscription date still in the future.
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // A failed lookup counts as no user, so access is denied.
        val user = runCatching { viewModel.userDao.getCurrentUser() }.getOrNull()
        val tokens = user?.botToken ?: 0
        val subscriptionDate = user?.botSubsPurchaseDate

        // The comparison is strict: 800 tokens with minTokens 800 is denied.
        return subscriptionDate != null &&
                tokens > minTokens &&
                subscriptionDate.time > System.currentTimeMillis()
    }
}
