/*
 * Tracks a learner's lesson list and how much of each lesson's media is already on the device. The
 * selected language and level ids drive the level and lesson flows through flatMapLatest, so
 * setting either id switches the database queries being observed. Per-lesson download percents
 * live in one shared map, written both by counting stored file states in updateDownloadState and
 * by worker progress in setDownloadState; a complete count stamps the lesson in the database.
 * requestDownload chooses, by detail type and shadow mode, which repositories fetch content and
 * queue asset downloads.
 */
package app.learn

import ir.zalrotec.data.local.table.*
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.zalrotec.data.local.table.Lesson
import ir.zalrotec.data.local.table.LessonDetail
import ir.zalrotec.data.local.table.Player
import ir.zalrotec.data.local.table.Practice
import ir.zalrotec.data.local.table.Reading
import ir.zalrotec.data.local.table.UserDao
import ir.zalrotec.data.local.table.Vocabulary
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgressDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import android.content.SharedPreferences
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkMonitor
import app.repository.LanguageRepository
import app.repository.LessonLevelSync
import app.repository.LessonSync
import app.repository.PlayerSync
import app.repository.PracticeRepository
import app.repository.ProgressSyncRepository
import app.repository.ReadingAssetRepository
import app.repository.StreakRepository
import app.repository.VocabularyAssets
import app.lesson2.LessonDetailHelper

/**
 * The opt-in is required by the flatMapLatest and transformLatest operators used in the flows
 * below.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LessonProgressViewModel(
    val langRepo: LanguageRepository,
    val levelRepo: LessonLevelSync,
    val lessonRepo: LessonSync,
    val lessonDetailRepo: LessonDetailHelper,
    private val playerRepo: PlayerSync,
    private val vocabRepo: VocabularyAssets,
    private val practiceRepo: PracticeRepository,
    private val readingRepo: ReadingAssetRepository,
    val streakRepo: StreakRepository,
    val progressRepo: ProgressSyncRepository,
    val userDao: UserDao,
    val lessonDetailProgressDao: LessonDetailProgressDao,
    @JvmField val network: NetworkMonitor,
    @JvmField val context: Context
) : ViewModel() {

    private val _isRefreshing = MutableStateFlow(false)
    @JvmField val isRefreshing = _isRefreshing.asStateFlow()

    /**
     * The user flow is only created on first access, so building the view model runs no query.
     */
    val user by lazy { userDao.observeUser() }

    private val _isPlaying = MutableStateFlow(false)

    val isOnline by lazy { network.connected }

    private val _currentLanguageId = MutableStateFlow<Int?>(null)
    private val _currentLevelId = MutableStateFlow<Int?>(null)

    /**
     * Maps lesson id to a download percent from 0 to 100; update swaps in a new map atomically, so
     * writers on IO and on the main thread do not lose each other's entries.
     */
    private val _downloadState = MutableStateFlow<Map<Int, Int>>(emptyMap())
    val downloadState: StateFlow<Map<Int, Int>> = _downloadState

    private val _username = MutableStateFlow("Guest")
    val username = _username

    private val _userLevel = MutableStateFlow<Set<Int>>(emptySet())

    /**
     * Each new language id cancels the previous level query, and a null id emits nothing. Lazily
     * starts on the first collector and then keeps running until the scope ends.
     */
    val levels = _currentLanguageId.filterNotNull()
        .flatMapLatest { languageId -> levelRepo.lessonLevelDao.observeByLangId(languageId) }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Stays null until a level with the selected id appears in the current list.
     */
    val currentLevel = combine(_currentLevelId, levels) { levelId, levelList ->
        levelList.firstOrNull { it.id == levelId }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    val lessons: StateFlow<List<Lesson>> = _currentLevelId.filterNotNull()
        .flatMapLatest { levelId -> lessonRepo.lessonDao.observeLessonsByLevel(levelId) }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * transformLatest cancels the work for an older list as soon as a newer list arrives; the
     * value is an empty map until the first result.
     */
    val lessonProgress = lessons
        .transformLatest<List<Lesson>, Any?> { lessonList -> LessonLoadCoroutine(2, this@LessonProgressViewModel)(this, lessonList) }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyMap<Int, Int>())

    init {
        viewModelScope.launch {
            loadLanguageAndLevel(this)
        }
    }

    suspend fun updateDownloadState(lessonId: Int) {
        // firstOrNull takes a single snapshot of the details flow rather than observing it; a flow
        // that ends without emitting counts as no details.
        val details = lessonDetailRepo.dao.getByLessonId(lessonId).firstOrNull() ?: emptyList()
        val isExam = isExamLesson(lessonId)
        var total = 0
        var done = 0

        // A status of 2 marks a file that is already downloaded
        fun countFile(url: String?, status: Int) {
            if (!url.isNullOrBlank()) {
                total++
                if (status == 2) done++
            }
        }

        // A player counts toward the total only when it has an audio URL, and counts as done only
        // if its state is 2, the repository reports its file and it has a local path.
        suspend fun countPlayer(player: Player?) {
            val fileReady = if (player != null) playerRepo.hasPlayer(player.id) else false
            if (!player?.audioUrl.isNullOrBlank()) {
                total++
                if (player != null && player.downloadState == 2 && fileReady) {
                    if (!player.localPath.isNullOrBlank()) done++
                }
            }
        }

        fun countReading(reading: Reading?) {
            if (reading != null) {
                countFile(reading.audioUrl, reading.audioState)
                countFile(reading.imageUrl, reading.imageState)
            }
        }

        fun countVocabularies(vocabularies: List<Vocabulary>) {
            for (vocabulary in vocabularies) {
                countFile(vocabulary.audioUrl, vocabulary.audioState)
                countFile(vocabulary.imageUrl, vocabulary.imageState)
                countFile(vocabulary.exAudioUrl, vocabulary.exAudioState)
            }
        }

        suspend fun countPractices(detail: LessonDetail) {
            val practices: List<Practice> =
                practiceRepo.practiceDao.observeByLessonDetail(detail.id).firstOrNull() ?: emptyList()
            for (practice in practices) {
                countFile(practice.audioUrl, practice.audioState)
                countFile(practice.imageUrl, practice.imageState)
            }
        }

        for (detail in details) {
            when (detail.type) {
                // Exam lessons skip type 0 details entirely, and in exams types 1 to 5 count only
                // practices, while type 6 adds its reading. Types outside 0 to 6 add nothing.
                0 -> if (!isExam) {
                    countPlayer(playerRepo.playerDao.observeByLessonDetailId(detail.id).firstOrNull())
                }
                1, 2, 3, 4, 5, 6 -> if (isExam) {
                    if (detail.type == 6) {
                        countReading(readingRepo.readingDao.getByLessonDetailId(detail.id))
                    }
                    countPractices(detail)
                } else {
                    when (detail.type) {
                        1 -> {
                            countPlayer(playerRepo.playerDao.observeByLessonDetailId(detail.id).firstOrNull())
                            countPractices(detail)
                        }
                        2 -> {
                            countVocabularies(
                                (vocabRepo.dao.observeByLessonDetailId(detail.id).firstOrNull() ?: emptyList()).mapNotNull { it.vocab }
                            )
                            countPractices(detail)
                        }
                        3, 4, 5 -> countPractices(detail)
                        6 -> {
                            countReading(readingRepo.readingDao.getByLessonDetailId(detail.id))
                            countPractices(detail)
                        }
                    }
                }
            }
        }

        // Integer division rounds down: six vocabulary files with four downloaded gives 4 * 100 /
        // 6 = 66. With no countable files the percent is 0 and the lesson is not stamped.
        val percent = if (total <= 0) 0 else (done * 100 / total).coerceAtMost(100)
        _downloadState.update { it + (lessonId to percent) }
        // The lesson is stamped with the current time only when every counted file is done; a
        // failing write is logged and not rethrown.
        if (total > 0 && done == total) {
            runCatching {
                lessonRepo.lessonDao.updateDownloadState(lessonId, System.currentTimeMillis())
            }.exceptionOrNull()?.let {
                Log.e("LessonProgress", "updateDownloadState failed lessonId=$lessonId", it)
            }
        }
    }

    suspend fun requestDownload(lessonId: Int, lesson: LessonDetail, isShadow: Boolean) {
        // In shadow mode only types 1 to 6 fetch anything, and each kind skips the player; type 0
        // does nothing.
        if (isShadow) {
            when (lesson.type) {
                1, 2, 3, 4, 5 -> {
                    practiceRepo.refreshPractices(lesson.id)
                    practiceRepo.downloadLessonAssets(context, lesson.id, lessonId)
                }
                6 -> {
                    readingRepo.fetchReading(lesson.id)
                    readingRepo.refreshReadingAssets(context, lesson.id, lessonId)
                    practiceRepo.refreshPractices(lesson.id)
                    practiceRepo.downloadLessonAssets(context, lesson.id, lessonId)
                }
            }
            return
        }
        when (lesson.type) {
            0 -> {
                // With no player this returns from the whole method, so a type 0 detail queues
                // nothing.
                val player = playerRepo.fetchPlayerByLesson(lesson.id) ?: return
                playerRepo.syncPlayerSegments(player.id)
                playerRepo.enqueueDownload(context, player.id, lessonId)
            }
            1 -> {
                // Unlike type 0, a missing player here still lets the practices refresh and
                // download.
                val player = playerRepo.fetchPlayerByLesson(lesson.id)
                if (player != null) {
                    playerRepo.syncPlayerSegments(player.id)
                    playerRepo.enqueueDownload(context, player.id, lessonId)
                }
                practiceRepo.refreshPractices(lesson.id)
                practiceRepo.downloadLessonAssets(context, lesson.id, lessonId)
            }
            2 -> {
                vocabRepo.refreshByDetailId(lesson.id)
                vocabRepo.ensureAssetsForLesson(context, lesson.id, lessonId)
                practiceRepo.refreshPractices(lesson.id)
                practiceRepo.downloadLessonAssets(context, lesson.id, lessonId)
            }
            3, 4, 5 -> {
                practiceRepo.refreshPractices(lesson.id)
                practiceRepo.downloadLessonAssets(context, lesson.id, lessonId)
            }
            6 -> {
                readingRepo.fetchReading(lesson.id)
                readingRepo.refreshReadingAssets(context, lesson.id, lessonId)
                practiceRepo.refreshPractices(lesson.id)
                practiceRepo.downloadLessonAssets(context, lesson.id, lessonId)
            }
        }
    }

    fun isExamLesson(lessonId: Int): Boolean {
        // Reads the current snapshot of lessons, which stays empty until that flow has a
        // collector, so an unknown id yields false. A lesson is an exam only when its name is
        // blank and its title is midterm or final, ignoring case.
        val lesson = lessons.value.firstOrNull { it.id == lessonId }
        if (lesson != null) {
            val noContent = lesson.name.isNullOrBlank()
            val isExam = lesson.title.equals("midterm", true) || lesson.title.equals("final", true)
            if (noContent && isExam) {
                return true
            }
        }
        return false
    }

    suspend fun refreshStatus() {
        // The check runs on the IO dispatcher, and its result becomes the refreshing flag.
        val refreshed = withContext(Dispatchers.IO) { UserExpiryCoroutine(this@LessonProgressViewModel)() }
        _isRefreshing.value = refreshed
    }

    private suspend fun loadLanguageAndLevel() {
        langRepo.syncLanguages()
        levelRepo.syncLevels(0)
    }

    /** The learn screen's preferences: the progress and streak bootstrap flags. */
    val examLessonsLazy: Lazy<SharedPreferences> = lazy { context.getSharedPreferences("learn_prefs", Context.MODE_PRIVATE) }
    /**
     * Returns the same Lazy as examLessonsLazy, so both names open one preferences file.
     */
    val playerLazy: Lazy<SharedPreferences> get() = examLessonsLazy

    /** True once the progress bootstrap has run for this view model. */
    val isPlayingFlow: MutableStateFlow<Boolean> get() = _isPlaying
    /**
     * Exposes the same state as isPlayingFlow, but read-only.
     */
    val isPlayingFlowA: StateFlow<Boolean> get() = _isPlaying
    val isStoringProgressFlow: StateFlow<Boolean> get() = isRefreshing

    /** The selected language id and level id. */
    val downloadStateFlow: MutableStateFlow<Int?> get() = _currentLanguageId
    val lessonProgressFlow: MutableStateFlow<Int?> get() = _currentLevelId

    /** Lesson id to progress percent for the current list. */
    val selectedLanguageFlow get() = lessonProgress

    val repository: LessonSync get() = lessonRepo

    /** The lesson list as a UI state: Loading until the first list, then Success, or Error on a failed query. */
    val lessonsState: kotlinx.coroutines.flow.Flow<UiState> = lessons
        .map<List<Lesson>, UiState> { UiState.Success(it) }
        .onStart { emit(UiState.Loading) }
        .catch { emit(UiState.Error(it.message)) }
    /**
     * With no replay or buffer, an emission made while nothing is collecting is dropped.
     */
    val _offlineToast = MutableSharedFlow<Unit>()

    /**
     * Refreshes the progress of every lesson from the server, then re-reads the download state of the shown lessons
     * not yet stored as downloaded (stamping those again would write the list it is called for, without end).
     */
    suspend fun fetchData() {
        refreshStatus()
        // Uses the lesson snapshot taken at this moment, and each lesson is recounted one after
        // another.
        for (lesson in lessons.value) if (lesson.downloadState != 2) updateDownloadState(lesson.id)
    }

    /** Shows the connection hint. */
    fun connectionHintRetry(): Job =
        viewModelScope.launch(block = ConnectionHintRetry(this, null) as suspend CoroutineScope.() -> Unit)

    fun launchSync(): Job = connectionHintRetry()

    /** Percent of a lesson's download works: 100 once all succeeded, null while none is known. */
    fun toDownloadState(lessonId: Int, works: List<androidx.work.WorkInfo>?): Int? {
        if (works.isNullOrEmpty()) return null
        // A succeeded work counts as 100, any other uses its reported progress, or 0 if none: one
        // done work and one at 40 give 140 / 2 = 70.
        val total = works.sumOf { if (it.state == androidx.work.WorkInfo.State.SUCCEEDED) 100 else it.progress.getInt("progress", 0) }
        return total / works.size
    }

    /** Publishes a lesson's download percent; a complete one also brings its stored download state up to date. */
    fun setDownloadState(lessonId: Int, percent: Int) {
        _downloadState.update { it + (lessonId to percent) }
        // The published percent is then replaced by the file count from updateDownloadState, which
        // also stamps the lesson when every file is present.
        if (percent >= 100) viewModelScope.launch(Dispatchers.IO) { updateDownloadState(lessonId) }
    }

    /** A level picked in the levels sheet: its lessons are shown and synced. */
    fun selectLevel(levelId: Int) {
        // The id is set before the sync starts, so the lesson list switches at once while syncing
        // continues in the background on IO.
        _currentLevelId.value = levelId
        viewModelScope.launch(Dispatchers.IO) { progressSyncWorker(levelId) }
    }
}
