package app.playersync

import kotlinx.coroutines.CoroutineScope

/**
 * Uses the cached players if there are any, otherwise fetches them.
 * A failure for one player does not stop the others.
 */
class PlayerSyncJob(
    private val repository: PlayerProgressViewModel,
    private val syncType: Int
) : app.learn.LaunchedTask() {
    constructor(repository: PlayerProgressViewModel, syncType: Int, completion: kotlin.coroutines.Continuation<*>?) : this(repository, syncType)

    override suspend fun run() = kotlinx.coroutines.coroutineScope { execute(this) }

    suspend fun execute(scope: CoroutineScope) {
        // A failed fetch falls back to an empty list, so nothing is synced.
        val players =
            if (repository.playersState.value.isNotEmpty()) repository.playersState.value
            else runCatching { repository.playerRepo.syncPlayers(syncType) }.getOrDefault(emptyList())
        // Each call is wrapped on its own, so a failed segment sync still queues the download.
        players.forEach { p ->
            runCatching { repository.playerRepo.syncPlayerSegments(p.id) }
            runCatching { repository.playerRepo.enqueueDownload(repository.context, p.id, syncType) }
        }
    }
}
