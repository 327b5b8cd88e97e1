/*
 * Combines the level mapper's items and text flows into Pair(list, text) values through
 * FlowCombiner kind 1, and collects each pair into a LessonStateCollector built with kind 1.
 */
package app.dispatch

import mapper.LanguageLevelMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class ConfigCombineCollector(val viewModel: LessonLevelsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lazyViewModel = viewModel.levelViewModel

        // Both flows are read from one lazy value, and the cast throws ClassCastException if that
        // value is not a LanguageLevelMapper.
        val itemsFlow = (lazyViewModel.value as LanguageLevelMapper).itemsFlow
        val textFlow = (lazyViewModel.value as LanguageLevelMapper).textFlow

        val transform = FlowCombiner(1)

        val collector =
            LessonStateCollector(
                viewModel,
                1
            )
        // combine emits nothing until both flows have emitted once, then emits a new pair on each
        // later emission of either; collect suspends for as long as the combined flow runs.
        combine(itemsFlow, textFlow, transform).collect(collector)
    }

}
