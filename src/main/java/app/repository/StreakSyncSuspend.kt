/*
 * Fills the streak cache for a profile from the API only when nothing is cached yet; a thrown
 * request, a non-2xx reply or an empty body ends quietly without writing.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.remote.api.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

suspend fun StreakRepository.sync(scope: CoroutineScope, profileId: String) {
    // Skip the network when items for the key are already cached.
    val cached = streakItemDao.observeByKey(profileId).first()
    if (cached.isNotEmpty()) return

    val resp = runCatching { api.getItems(profileId) }.getOrNull()
    val dtos = if (resp?.isSuccessful == true) resp.body().orEmpty() else emptyList()
    if (dtos.isEmpty()) return

    val entities = dtos.map { streakItemToEntity(it) }
    // Matching rows are deleted before replaceForKey links the new ids to the profile.
    streakItemDao.deleteAll(entities)
    val ids = entities.map { it.id }
    streakItemDao.replaceForKey(profileId, ids)
}
