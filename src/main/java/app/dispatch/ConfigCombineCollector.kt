package app.dispatch

import config.ConfigState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class ConfigCombineCollector(val viewModel: LessonLevelsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lazyViewModel = viewModel.levelViewModel

        val itemsFlow = (lazyViewModel.value as ConfigState).itemsFlow
        val textFlow = (lazyViewModel.value as ConfigState).textFlow

        val transform = FlowCombiner(1)

        val collector =
            LessonStateCollector(
                viewModel,
                1
            )
        // Items must be a List and text a String or the casts throw; nothing emits until both
        // flows have produced a value.
        combine(itemsFlow, textFlow, transform).collect(collector)
    }

}
