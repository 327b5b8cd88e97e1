package app.explore

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.updateLastOpenedAt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Marks an item opened from an explore list as opened now, which puts it in the reading history. */
class ExploreListCoroutine(
    private val exploreId: Int,
    private val viewModel: ExploreListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.exploreRepo.dao.updateLastOpenedAt(exploreId, System.currentTimeMillis())
    }
}
