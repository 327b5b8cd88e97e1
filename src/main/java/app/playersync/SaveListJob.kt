/*
 * Callable job that only recomputes total duration for a given player list; nothing is fetched or
 * pushed.
 */
package app.playersync

import ir.zalrotec.data.local.table.Player
import kotlinx.coroutines.CoroutineScope

class SaveListJob(
    private val repository: PlayerProgressViewModel,
    private val items: List<Player>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.computeTotalDuration(items)
    }
}
