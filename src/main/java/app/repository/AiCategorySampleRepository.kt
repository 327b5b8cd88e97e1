/*
 * Downloads the AI samples for a category and stores them through the DAO. It does nothing when
 * the id is null, the network is down, the call throws or fails, or the list is empty.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.AiCategorySampleDao
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*
import network.NetworkMonitor

class AiCategorySampleRepository(
    val api: ApiService,
    val sampleDao: AiCategorySampleDao,
    val network: NetworkMonitor,
) {

    suspend fun fetchCategorySamples(categoryId: Int?) {
        if (categoryId == null || !network.connected.value) return
        try {
            val response = api.searchAiCategorySamples(categoryId)
            if (!response.isSuccessful) return
            // A null body becomes an empty list, so it ends the same way as a reply with no
            // samples.
            val dtos = response.body().orEmpty()
            if (dtos.isEmpty()) return
            sampleDao.insertAll(dtos)
        } catch (e: Throwable) {
            // Failures are ignored
        }
    }
}
