/*
 * Collects the uiState flow of the fragment's view model, cast to SharedUiFlow, into
 * CollectorBranch(1, owner); run returns only when collection ends or is cancelled, as
 * LifecycleCollectLauncher does when the view stops.
 */
package app.dispatch

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.mapper.SharedUiFlow

class StateCollectJob(private val owner: ResultListFragment) : suspend (CoroutineScope) -> Unit {
    constructor(owner: ResultListFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val sharedUiFlow = owner.viewModel.value as SharedUiFlow
        sharedUiFlow.uiState.collect(CollectorBranch(1, owner))
    }
}
