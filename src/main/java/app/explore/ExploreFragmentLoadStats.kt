package app.explore

import ir.zalrotec.data.local.table.*
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the stored user on each resume: the subscription counts while its purchase date lies in
 * the future, and loadingState carries that for shouldShowExplore.
 */
class ExploreFragmentLoadStats(
    private val viewModel: ExploreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val purchaseDate = viewModel.userDao.getCurrentUser()?.subsPurchaseDate
        viewModel.loadingState.value = purchaseDate != null && purchaseDate.after(Date())
    }
}
