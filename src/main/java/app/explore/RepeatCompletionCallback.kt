package app.explore

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Reload on resume while a level is selected: selects it again and refreshes the language's data. */
class RepeatCompletionCallback(
    private val levelId: Int,
    private val viewModel: ExploreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedLevelState.value = levelId
        val langId = viewModel.selectedLangState.value as Int? ?: return
        viewModel.levelRepo.syncLevels(langId)
        viewModel.exploreRepo.refreshExplore(langId)
    }
}
