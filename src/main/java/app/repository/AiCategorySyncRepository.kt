/*
 * Fetches AI categories for a language from the API and saves them through the DAO. It does
 * nothing when the language id is null or the monitor reports no connection.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.AiCategoryDao
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*
import network.NetworkMonitor

class AiCategorySyncRepository(
    private val apiService: ApiService,
    val aiCategoryDao: AiCategoryDao,
    private val network: NetworkMonitor
) {

    suspend fun refreshAiCategories(langId: Int?) {
        if (langId == null) return
        if (!network.connected.value) return

        // runCatching swallows any exception, so a failed request or insert is silent. Because
        // runCatching is inline, the returns inside it leave the whole method.
        runCatching {
            val response = apiService.getAiCategoriesByLang(langId)
            if (!response.isSuccessful) return
            val items = response.body().orEmpty()
            if (items.isEmpty()) return

            aiCategoryDao.insertAll(items)
        }
    }
}
