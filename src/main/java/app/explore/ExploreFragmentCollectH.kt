package app.explore

import ir.zalrotec.ui.fragment.explore.ExploreFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Job launched from ExploreFragment's view: runs collectFilter for as long as the view lives. */
class ExploreFragmentCollectH(
    private val fragment: ExploreFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectFilter()
}
