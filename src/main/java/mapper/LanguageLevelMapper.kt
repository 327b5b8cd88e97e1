package mapper

import ir.zalrotec.data.local.table.*
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.LanguageRepository
import app.repository.LessonLevelSync
import ir.zalrotec.data.local.table.LessonLevel
import ir.zalrotec.data.local.table.User
import ir.zalrotec.data.local.table.UserDao
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * View model of the lesson-level sheet: the levels of the app's language (the first stored one,
 * as the learn screen uses) and the title of the user's current level, which the sheet preselects.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LanguageLevelMapper(
    private val langRepo: LanguageRepository,
    private val levelRepo: LessonLevelSync,
    private val userDao: UserDao
) : ViewModel() {

    val itemsFlow: Flow<List<LessonLevel>> = langRepo.languages
        .map { it.firstOrNull()?.id }
        .filterNotNull()
        .distinctUntilChanged()
        .flatMapLatest { langId ->
            flow {
                // A failed sync still shows whatever levels are stored.
                runCatching { levelRepo.syncLevels(langId) }
                emitAll(levelRepo.lessonLevelDao.observeByLangId(langId))
            }
        }

    val textFlow: Flow<String> = userDao.observeUser().map { it?.currentLevel.orEmpty() }

    init {
        viewModelScope.launch { runCatching { langRepo.syncLanguages() } }
    }

    /** Stores [title] as the user's current level; without a stored user nothing changes. */
    suspend fun saveLevel(title: String) {
        val u = userDao.getCurrentUser() ?: return
        userDao.upsert(
            User(
                u.id, u.userName, u.email, u.isVerified, u.subscriptionId, u.botToken,
                u.subsPurchaseDate, u.botSubsPurchaseDate, u.phoneNumber, u.registeredFrom,
                u.birthDate, u.sex, u.imageUrl, u.roleId, u.createdAt, u.updatedAt, title, u.selectedLang
            )
        )
    }
}
