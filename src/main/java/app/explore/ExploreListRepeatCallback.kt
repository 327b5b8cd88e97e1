package app.explore

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reload of a list opened for a level: syncs the levels of the language and its explore items. */
class ExploreListRepeatCallback(
    @Suppress("UNUSED_PARAMETER") levelId: Int,
    private val viewModel: ExploreListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.syncLanguageAndLevel()
    }
}
