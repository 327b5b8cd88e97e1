package app.explore

import ir.zalrotec.ui.fragment.explore.ExploreListFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Job launched from ExploreListFragment's view: runs collectFilterLevels for as long as the view lives. */
class ExploreListCollectH(
    private val fragment: ExploreListFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectFilterLevels()
}
