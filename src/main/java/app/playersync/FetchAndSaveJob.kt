/*
 * Background task that records completed ids and total duration for a fixed player list on the
 * view model, then pushes progress; run executes this inside a new coroutine scope.
 */
package app.playersync

import ir.zalrotec.data.local.table.Player
import kotlinx.coroutines.CoroutineScope

class FetchAndSaveJob(
    private val repository: PlayerProgressViewModel,
    private val items: List<Player>
) : app.learn.LaunchedTask() {
    constructor(repository: PlayerProgressViewModel, items: List<Player>, completion: kotlin.coroutines.Continuation<*>?) : this(repository, items)

    override suspend fun run() = kotlinx.coroutines.coroutineScope { execute(this) }

    suspend fun execute(scope: CoroutineScope) {
        repository.collectCompletedIds(items)
        repository.computeTotalDuration(items)
        // Progress is pushed only after both computations for these items have run.
        repository.progressRepo.pushProgress()
    }
}
