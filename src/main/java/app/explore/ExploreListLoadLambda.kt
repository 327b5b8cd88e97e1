package app.explore

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** First load of ExploreListViewModel: language, levels and items through syncLanguageAndLevel. */
class ExploreListLoadLambda(
    private val viewModel: ExploreListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.syncLanguageAndLevel()
}
