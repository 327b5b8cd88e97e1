package mapper

import ir.zalrotec.data.local.table.*
import androidx.lifecycle.ViewModel
import app.lesson2.LessonDaos
import ir.zalrotec.data.local.table.User

/**
 * View model of the CEFR result sheet: it stores the level the assessment gave as the user's
 * current level, which the lesson-level and grammar screens then start from.
 */
class LessonMapper(private val repository: LessonDaos) : ViewModel() {

    /** Stores [levelCode] as the user's current level; without a stored user nothing changes. */
    suspend fun saveLevel(levelCode: String) {
        val u = repository.userDao.getCurrentUser() ?: return
        repository.userDao.upsert(
            User(
                u.id, u.userName, u.email, u.isVerified, u.subscriptionId, u.botToken,
                u.subsPurchaseDate, u.botSubsPurchaseDate, u.phoneNumber, u.registeredFrom,
                u.birthDate, u.sex, u.imageUrl, u.roleId, u.createdAt, u.updatedAt, levelCode, u.selectedLang
            )
        )
    }
}
