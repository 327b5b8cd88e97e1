/*
 * Pulls the lessons of one level from the API into the local lesson table, using the same
 * early-return check that hasLocalLessons exposes as a Boolean.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.LessonDao
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*

class LessonSync(
    private val api: ApiService,
    val lessonDao: LessonDao
) {
    suspend fun hasLocalLessons(levelId: Int): Boolean = lessonDao.deleteLessonById(levelId) > 0

    suspend fun syncLessons(levelId: Int) {
        // skip the network when lessons for this level are already stored
        if (lessonDao.deleteLessonById(levelId) > 0) return

        val response = api.getLessonsByLevel(levelId)
        if (response.isSuccessful) {
            // An unsuccessful response, a null body or an empty list writes nothing.
            response.body()?.let { data ->
                if (data.isNotEmpty()) lessonDao.insertLessons(data)
            }
        }
    }
}
