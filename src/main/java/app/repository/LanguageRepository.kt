/*
 * Exposes the DAO's language list and fills the table from the API only while it is empty.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.LangDao
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*

class LanguageRepository(
    private val api: ApiService,
    private val dao: LangDao
) {

    val languages = dao.observeAll()

    suspend fun syncLanguages() {
        // Any stored row stops syncing, so later remote changes are never fetched by this method.
        if (dao.count() > 0) return
        val response = api.getLanguages(true)
        if (!response.isSuccessful) return
        val remote = response.body()
        if (remote.isNullOrEmpty()) return
        dao.insertAll(remote)
    }
}
