package app.explore

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.updateLastOpenedAt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Marks an explore item as opened now, which puts it in the reading history. */
class AppDatabase2(
    private val exploreId: Int,
    private val viewModel: ExploreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.exploreRepo.dao.updateLastOpenedAt(exploreId, System.currentTimeMillis())
    }
}
