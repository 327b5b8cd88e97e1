package app.playersync

import app.sorting.ComparatorFactory
import kotlinx.coroutines.CoroutineScope

class SortedFetchJob(
    private val repository: PlayerProgressViewModel,
    private val syncType: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A failed fetch publishes an empty list, replacing whatever was cached.
        val list = runCatching { repository.playerRepo.syncPlayers(syncType) }
            .getOrDefault(emptyList())
            .sortedWith(ComparatorFactory(15))
        // Both derived values are computed from this same sorted list.
        repository.playersState.value = list
        repository.collectCompletedIds(list)
        repository.computeTotalDuration(list)
    }
}
