/*
 * Fetches the explore list for one user from the API and stores it through the DAO, keeping each
 * row's locally stored lastOpenedAt. refreshExplore does nothing when there is no user, the
 * network monitor reports offline, or this instance has already fetched that user. requestedIds is
 * held in memory on this instance only.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.ExploreDao
import ir.zalrotec.data.local.table.ExploreLocalFields
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*
import network.NetworkMonitor

class ExploreRepository(
    private val api: ApiService,
    val dao: ExploreDao,
    private val network: NetworkMonitor,
) {

    // Ids already fetched successfully; each is requested at most once.
    private val requestedIds = mutableSetOf<Int>()

    suspend fun refreshExplore(userId: Int?) {
        if (userId == null) return
        if (!network.connected.value) return
        if (requestedIds.contains(userId)) return

        // Any exception from the request or the DAO is caught and dropped, so callers never see a
        // failure. A throw before the id is recorded leaves the user unmarked, so a later call
        // retries.
        runCatching {
            val response = api.searchExplore(null, null, userId, true)
            if (!response.isSuccessful) return
            // The id is recorded after any successful response, even one with an empty body, so an
            // empty result is not fetched again.
            requestedIds.add(userId)

            val incoming = response.body().orEmpty()
            if (incoming.isEmpty()) return

            val ids = incoming.map { it.id }
            val localById = if (ids.isEmpty()) {
                emptyMap<Int, ExploreLocalFields>()
            } else {
                dao.getLocalFieldsByIds(ids).associateBy { it.id }
            }

            // Keep locally stored fields on the freshly fetched rows.
            dao.insertAll(incoming.map { dto ->
                val old = localById[dto.id] ?: return@map dto
                // Example: fetched row id 5 with lastOpenedAt unset, stored row id 5 with
                // lastOpenedAt 1000: the inserted row carries 1000. Rows with no stored match are
                // inserted as fetched.
                dto.copy(lastOpenedAt = old.lastOpenedAt)
            })
        }
    }
}
