package app.explore

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * First load of ExploreViewModel: syncs the languages, selects the first one when none is selected,
 * then syncs its levels and explore items.
 */
class PracticeFragmentC(
    private val viewModel: ExploreViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var langId = viewModel.selectedLangState.value as Int?
        if (langId == null) {
            viewModel.langRepo.syncLanguages()
            langId = viewModel.langRepo.languages.first()?.firstOrNull()?.getId() ?: return
            viewModel.selectedLangState.value = langId
        }
        viewModel.levelRepo.syncLevels(langId)
        viewModel.exploreRepo.refreshExplore(langId)
    }
}
