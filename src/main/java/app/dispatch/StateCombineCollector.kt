/*
 * Combines the lesson tracker's progress and download flows through FlowCombiner kind 0 into
 * Pair(isComplete, isEnabled), and collects each pair into a LessonStateCollector built with kind
 * 0.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import app.lesson.LessonProgressTracker

class StateCombineCollector(val viewModel: LessonLevelsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lazyViewModel = viewModel.lessonViewModel
        // Both flows are read from one lazy value, which must be a LessonProgressTracker or the
        // cast throws ClassCastException.
        val progressFlow = (lazyViewModel.value as LessonProgressTracker).progressFlow
        val downloadFlow = (lazyViewModel.value as LessonProgressTracker).downloadFlow

        val transform = FlowCombiner(0)

        val collector = LessonStateCollector(viewModel, 0)
        combine(progressFlow, downloadFlow, transform).collect(collector)
    }
}
