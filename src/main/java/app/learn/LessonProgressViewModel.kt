package app.learn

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

@OptIn(ExperimentalCoroutinesApi::class)
class LessonProgressViewModel(
    private val langRepo: LanguageRepository,
    private val levelRepo: LessonLevelSync,
    private val lessonRepo: LessonSync,
    private val lessonDetailRepo: LessonDetailHelper,
    private val playerRepo: PlayerSync,
    private val vocabRepo: VocabularyAssets,
    private val practiceRepo: PracticeRepository,
    private val readingRepo: ReadingAssetRepository,
    private val streakRepo: StreakRepository,
    private val progressRepo: ProgressSyncRepository,
    private val userDao: UserDao,
    private val lessonDetailProgressDao: LessonDetailProgressDao,
    private val network: NetworkMonitor,
    private val context: Context
) : ViewModel() {

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    val user by lazy { userDao.observeUser() }

    private val _isPlaying = MutableStateFlow(false)

    val isOnline by lazy { network.isOnline }

    private val _currentLanguageId = MutableStateFlow<Int?>(null)
    private val _currentLevelId = MutableStateFlow<Int?>(null)

    /**
     * Maps lesson id to download percent, from 0 to 100.
     */
    private val _downloadState = MutableStateFlow<Map<Int, Int>>(emptyMap())
    val downloadState: StateFlow<Map<Int, Int>> = _downloadState

    private val _username = MutableStateFlow("Guest")
    val username = _username.asStateFlow()

    private val _userLevel = MutableStateFlow<Set<Int>>(emptySet())

    /**
     * Nothing is emitted until a language id is set; a new id drops the previous level query.
     */
    private val levels = _currentLanguageId.filterNotNull()
        .flatMapLatest { languageId -> levelRepo.observeLevels(languageId) }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Null until the selected level id appears in the loaded levels.
     */
    val currentLevel = combine(_currentLevelId, levels) { levelId, levelList ->
        levelList.firstOrNull { it.id == levelId }
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    val lessons: StateFlow<List<Lesson>> = _currentLevelId.filterNotNull()
        .flatMapLatest { levelId -> lessonRepo.observeLessons(levelId) }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Re-queries progress whenever the lesson list changes, for the whole list at once.
     */
    val lessonProgress = lessons
        .flatMapLatest { lessonList -> progressRepo.observeLessonProgress(lessonList) }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyMap())

    init {
        viewModelScope.launch {
            loadLanguageAndLevel()
        }
    }

    suspend fun updateDownloadState(lessonId: Int) {
        // Takes one snapshot of each flow; a flow that ends without emitting is treated as no
        // rows.
        val details = lessonDetailRepo.lessonDetailDao.observeDetails(lessonId).firstOrNull() ?: emptyList()
        val isExam = isExamLesson(lessonId)
        var total = 0
        var done = 0

        // A status of 2 marks a file that is already downloaded
        fun countFile(url: String?, status: Int) {
            // A null or blank URL counts toward neither the total nor the done files.
            if (!url.isNullOrBlank()) {
                total++
                if (status == 2) done++
            }
        }

        suspend fun countPlayer(player: Player?) {
            // A video counts as done only when its status is 2, the file is reported available and
            // a local path is set; a missing player row adds nothing to the total.
            val fileReady = if (player != null) playerRepo.isFileAvailable(player.id) else false
            if (!player?.videoUrl.isNullOrBlank()) {
                total++
                if (player != null && player.downloadStatus == 2 && fileReady) {
                    if (!player.localPath.isNullOrBlank()) done++
                }
            }
        }

        fun countReading(reading: Reading?) {
            if (reading != null) {
                countFile(reading.audioUrl, reading.audioStatus)
                countFile(reading.imageUrl, reading.imageStatus)
            }
        }

        fun countVocabularies(vocabularies: List<Vocabulary>) {
            for (vocabulary in vocabularies) {
                countFile(vocabulary.audioUrl, vocabulary.audioStatus)
                countFile(vocabulary.imageUrl, vocabulary.imageStatus)
                countFile(vocabulary.exampleAudioUrl, vocabulary.exampleAudioStatus)
            }
        }

        suspend fun countPractices(detail: LessonDetail) {
            val practices: List<Practice> =
                practiceRepo.practiceDao.observePractices(detail.id).firstOrNull() ?: emptyList()
            for (practice in practices) {
                countFile(practice.audioUrl, practice.audioStatus)
                countFile(practice.imageUrl, practice.imageStatus)
            }
        }

        // Exam lessons skip type 0 and count only practices, plus the reading for type 6; types
        // outside 0 to 6 are ignored.
        for (detail in details) {
            when (detail.type) {
                0 -> if (!isExam) {
                    countPlayer(playerRepo.playerDao.observePlayer(detail.id).firstOrNull())
                }
                1, 2, 3, 4, 5, 6 -> if (isExam) {
                    if (detail.type == 6) {
                        countReading(readingRepo.readingDao.observeReading(detail.id).firstOrNull())
                    }
                    countPractices(detail)
                } else {
                    when (detail.type) {
                        1 -> {
                            countPlayer(playerRepo.playerDao.observePlayer(detail.id).firstOrNull())
                            countPractices(detail)
                        }
                        2 -> {
                            countVocabularies(
                                vocabRepo.vocabularyDao.observeVocabularies(detail.id).firstOrNull() ?: emptyList()
                            )
                            countPractices(detail)
                        }
                        3, 4, 5 -> countPractices(detail)
                        6 -> {
                            countReading(readingRepo.readingDao.observeReading(detail.id).firstOrNull())
                            countPractices(detail)
                        }
                    }
                }
            }
        }

        // Integer division rounds down, so 3 of 7 files gives 42; with no countable files the
        // lesson shows 0, not 100.
        val percent = if (total <= 0) 0 else (done * 100 / total).coerceAtMost(100)
        // Adds or replaces this lesson's entry; other lessons keep their last percent.
        _downloadState.update { it + (lessonId to percent) }
        // The download time is stamped only when every counted file is done; a lesson with no
        // files is never stamped.
        if (total > 0 && done == total) {
            // A failed stamp is only logged; the percent above is already published.
            runCatching {
                lessonRepo.lessonDao.updateDownloadedAt(lessonId, System.currentTimeMillis())
            }.exceptionOrNull()?.let {
                Log.e("LessonProgress", "updateDownloadState failed lessonId=$lessonId", it)
            }
        }
    }

    suspend fun requestDownload(lessonId: Int, lesson: LessonDetail, isShadow: Boolean) {
        // Shadow requests never fetch players or vocabularies, and type 0 does nothing here.
        if (isShadow) {
            when (lesson.type) {
                1, 2, 3, 4, 5 -> {
                    // Each item is marked pending before its download starts.
                    practiceRepo.markPending(lesson.id)
                    practiceRepo.download(context, lesson.id, lessonId)
                }
                6 -> {
                    readingRepo.markPending(lesson.id)
                    readingRepo.download(context, lesson.id, lessonId)
                    practiceRepo.markPending(lesson.id)
                    practiceRepo.download(context, lesson.id, lessonId)
                }
            }
            return
        }
        when (lesson.type) {
            0 -> {
                // Without a player row a video lesson has nothing to fetch.
                val player = playerRepo.getPlayer(lesson.id) ?: return
                playerRepo.markPending(player.id)
                playerRepo.download(context, player.id, lessonId)
            }
            1 -> {
                // A missing player still lets the practices download.
                val player = playerRepo.getPlayer(lesson.id)
                if (player != null) {
                    playerRepo.markPending(player.id)
                    playerRepo.download(context, player.id, lessonId)
                }
                practiceRepo.markPending(lesson.id)
                practiceRepo.download(context, lesson.id, lessonId)
            }
            2 -> {
                vocabRepo.markPending(lesson.id)
                vocabRepo.download(context, lesson.id, lessonId)
                practiceRepo.markPending(lesson.id)
                practiceRepo.download(context, lesson.id, lessonId)
            }
            3, 4, 5 -> {
                practiceRepo.markPending(lesson.id)
                practiceRepo.download(context, lesson.id, lessonId)
            }
            6 -> {
                readingRepo.markPending(lesson.id)
                readingRepo.download(context, lesson.id, lessonId)
                practiceRepo.markPending(lesson.id)
                practiceRepo.download(context, lesson.id, lessonId)
            }
        }
    }

    /**
     * Looks only in lessons.value, which is started lazily and holds the current level's lessons;
     * an unknown id or a list not yet collected gives false.
     */
    fun isExamLesson(lessonId: Int): Boolean {
        val lesson = lessons.value.firstOrNull { it.id == lessonId }
        if (lesson != null) {
            val noContent = lesson.content.isBlank()
            // The match ignores case, and a lesson counts as an exam only when its content is also
            // blank.
            val isExam = lesson.type.equals("midterm", true) || lesson.type.equals("final", true)
            if (noContent && isExam) {
                return true
            }
        }
        return false
    }

    suspend fun refreshStatus() {
        val refreshed = withContext(Dispatchers.IO) { progressRepo.syncAllProgress() }
        // The flag ends as the sync result; it is not raised while the sync runs.
        _isRefreshing.value = refreshed
    }

    private suspend fun loadLanguageAndLevel() {
        langRepo.syncLanguages()
        levelRepo.syncLevels(0)
    }
}
