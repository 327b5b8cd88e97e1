/*
 * Task that fetches players for a sync type, sorts them, and publishes the list to the player
 * state. It then derives completed ids and total duration from that same list.
 */
package app.playersync

import sorting.ComparatorFactory
import kotlinx.coroutines.CoroutineScope

class SortedFetchJob(
    private val repository: PlayerProgressViewModel,
    private val syncType: Int
) : app.learn.LaunchedTask() {
    constructor(repository: PlayerProgressViewModel, syncType: Int, completion: kotlin.coroutines.Continuation<*>?) : this(repository, syncType)

    override suspend fun run() = kotlinx.coroutines.coroutineScope { execute(this) }

    suspend fun execute(scope: CoroutineScope) {
        // A failed sync becomes an empty list, which is still published and so clears the player
        // state.
        val list = runCatching { repository.playerRepo.syncPlayers(syncType) }
            .getOrDefault(emptyList())
            .sortedWith(ComparatorFactory(15))
        repository.playersState.value = list
        repository.collectCompletedIds(list)
        repository.computeTotalDuration(list)
    }
}
