/*
 * Fills the local level table for one language from the API, but only while no level for that
 * language is stored yet.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.LessonLevel
import ir.zalrotec.data.local.table.LessonLevelDao
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*

class LessonLevelSync(
    private val api: ApiService,
    val lessonLevelDao: LessonLevelDao
) {
    suspend fun syncLevels(langId: Int) {
        val existong = lessonLevelDao.countByLangId(langId)
        if (existong > 0) return

        val response = api.getLevelsByLang(langId,true)
        // A failed response or null body inserts nothing, so the count stays at zero and the next
        // call tries the API again.
        if (response.isSuccessful) {
            response.body()?.let { data ->
                lessonLevelDao.insertAll(data.map { LessonLevel(it.id, it.langId, it.order, it.title, it.desc, it.titleFa) })
            }
        }
    }
}
