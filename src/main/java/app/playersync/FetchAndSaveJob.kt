package app.playersync

import ir.zalrotec.data.local.table.Player
import kotlinx.coroutines.CoroutineScope

class FetchAndSaveJob(
    private val repository: PlayerProgressViewModel,
    private val items: List<Player>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Nothing here is wrapped in runCatching, so any failing step propagates.
        repository.collectCompletedIds(items)
        repository.computeTotalDuration(items)
        repository.progressRepo.pushProgress()
    }
}
