package app.mapper

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mapper.LanguageLevelMapper

/** Saves the level picked in the level sheet as the user's current level. */
class MapLevelJob(
    private val viewModel: LanguageLevelMapper,
    private val levelTitle: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveLevel(levelTitle)
    }
}
