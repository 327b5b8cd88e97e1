/*
 * Launches each learn-screen coroutine in the given scope and starts the progress bootstrap in the
 * view model's scope. It then suspends collecting isRefreshing to stop the loading shimmer.
 */
package app.learn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.lifecycle.viewModelScope

internal suspend fun ir.zalrotec.ui.fragment.learn.LearnFragment.learnScreenLoader(scope: CoroutineScope) {
    val vm = viewModel

    // Lesson list
    scope.launch { LessonListCoroutine(this@learnScreenLoader)() }

    // Progress bootstrap runs only while the flag is unset
    if (!vm.isPlayingFlow.value) {
        // The view model's scope keeps the bootstrap running if the passed scope is cancelled.
        vm.viewModelScope.launch(Dispatchers.IO) { vm.bootstrapProgressTask(vm) }
    }

    scope.launch { ProgressCoroutine(this@learnScreenLoader)() }
    scope.launch { vm.downloadState.collect(LearnCollector(this@learnScreenLoader, 3)) }

    scope.launch { observeFlowA() }
    scope.launch { observeFlowC() }
    scope.launch(block = LearnRefresher(this@learnScreenLoader, null) as suspend CoroutineScope.() -> Unit)

    // This collect suspends until scope is cancelled, so every launch must come before it.
    vm.isRefreshing.collect { refreshing ->
        if (!refreshing && binding.shimmer.isShimmerStarted) {
            setLoading(false)
        }
    }
}
