/*
 * Refreshes each part of a lesson from its repositories, queues their file downloads, and computes
 * how much of the lesson is downloaded. startUpdate loads the lesson's details once, runs
 * refreshLesson on each in order, and then calls updateDownloadState. That method counts every
 * asset that has a URL, counts as done those whose state is 2, and publishes the percent into
 * progressState. updateDownloadState and setProgress both write progressState, keyed by the id
 * they are given. toProgress turns WorkManager work infos into one percent value.
 */
package app.lesson

import ir.zalrotec.data.local.table.*
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lesson2.LessonDetailHelper
import app.repository.LessonSync
import app.repository.PlayerSync
import app.repository.PracticeRepository
import app.repository.ReadingAssetRepository
import app.repository.VocabularyAssets
import ir.zalrotec.data.local.table.LessonDetail
import ir.zalrotec.data.local.table.LessonDetailDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkMonitor

class LessonProgressTracker(
    private val lessonRepo: LessonSync,
    private val detailStore: LessonDetailHelper,
    private val playerRepo: PlayerSync,
    private val vocabRepo: VocabularyAssets,
    private val practiceRepo: PracticeRepository,
    private val readingRepo: ReadingAssetRepository,
    val network: NetworkMonitor,
    val context: Context,
) : ViewModel() {
    /**
     * Maps a lesson id to a percent. updateDownloadState keeps its values between 0 and 100, but
     * setProgress stores whatever it is given.
     */
    val progressState = MutableStateFlow<Map<Int, Int>>(emptyMap())
    val progressFlow: StateFlow<Map<Int, Int>> = progressState.asStateFlow()
    private val downloadState = MutableStateFlow<Map<Int, Int>>(emptyMap())
    val downloadFlow: StateFlow<Map<Int, Int>> = downloadState.asStateFlow()

    /** لود کردن وضعیت دانلود کامل */
    private suspend fun updateDownloadState(lessonDetailId: Int) {
        // first() takes a single snapshot of the flow. A null result becomes an empty list, so the
        // loop below adds nothing and the percent is 0.
        val assets = (detailStore.dao as LessonDetailDao).getByLessonId(lessonDetailId).first()
            ?: emptyList()
        // Shared by the local count functions below, so the totals add up across every detail of
        // the lesson.
        var total = 0
        var done = 0

        // an asset with a non-blank url counts toward total; it counts as done when its state is 2
        suspend fun LessonDetail.countPlayer() {
            // A detail with no player row adds nothing. A player counts as done only when its
            // state is 2, hasPlayer is true and it has a local path.
            val player = playerRepo.playerDao.observeByLessonDetailId(id).first() ?: return
            val hasPlayer = playerRepo.hasPlayer(player.id)
            if (!player.audioUrl.isNullOrBlank()) {
                total++
                if (player.downloadState == 2 && hasPlayer && !player.localPath.isNullOrBlank())
                    done++
            }
        }

        suspend fun LessonDetail.countPractices() {
            // Each practice can add up to two assets, its audio and its image, and each is counted
            // on its own.
            practiceRepo.practiceDao.observeByLessonDetail(id).first().orEmpty().forEach { p ->
                if (!p.audioUrl.isNullOrBlank()) {
                    total++;if (p.audioState == 2) done++
                }
                if (!p.imageUrl.isNullOrBlank()) {
                    total++;if (p.imageState == 2) done++
                }
            }
        }

        suspend fun LessonDetail.countVocabularies() {
            // mapNotNull drops entries with no vocab. Each remaining word can add up to three
            // assets: audio, example audio and image.
            vocabRepo.dao.observeByLessonDetailId(id).first().orEmpty().mapNotNull { it.vocab }.forEach { v ->
                if (!v.audioUrl.isNullOrBlank()) {
                    total++;if (v.audioState == 2) done++
                }
                if (!v.exAudioUrl.isNullOrBlank()) {
                    total++;if (v.exAudioState == 2) done++
                }
                if (!v.imageUrl.isNullOrBlank()) {
                    total++;if (v.imageState == 2) done++
                }
            }
        }

        suspend fun LessonDetail.countReading() {
            // Reads the row directly rather than through a flow; a missing reading adds nothing.
            val reading = readingRepo.readingDao.getByLessonDetailId(id) ?: return
            if (!reading.audioUrl.isNullOrBlank()) {
                total++;if (reading.audioState == 2) done++
            }
            if (!reading.imageUrl.isNullOrBlank()) {
                total++;if (reading.imageState == 2) done++
            }
        }

        for (detail in assets) {
            // Detail types not listed here add nothing to either count.
            when (detail.type) {
                // vocabulary
                2 -> {
                    detail.countVocabularies()
                    detail.countPractices()
                }

                // reading
                6 -> {
                    detail.countReading()
                    detail.countPractices()
                }

                // player
                0 -> detail.countPlayer()
                // dialog
                1 -> {
                    detail.countPlayer()
                    detail.countPractices()
                }

                3, 4, 5 -> detail.countPractices()
            }
        }

        // Integer division truncates. For example, done 2 and total 3 gives 200 / 3 = 66. Total 0
        // gives 0 rather than dividing by zero.
        val percent = if (total <= 0) 0 else ((done * 100) / total).coerceAtMost(100)
        // Adds or replaces only this lesson's entry and keeps the entries of other lessons.
        progressState.update { current -> current + (lessonDetailId to percent) }
        // ✅ فقط وقتی کاملاً یا 100% کامل است، downloadTime ثبت شود
        if (total > 0 && (done == total)) {
            // Runs only when total > 0 and done equals total. A failure is logged and swallowed,
            // and the percent published above stays in place.
            try {
                lessonRepo.lessonDao.updateDownloadState(lessonDetailId, System.currentTimeMillis())
            } catch (t: Throwable) {
                android.util.Log.e("LessonProgress", "updateDownloadState failed lessonId=$lessonDetailId", t)
            }
        }
    }

    /** Refreshes one lesson part from the repositories. */
    suspend fun refreshLesson(lessonDetailId: Int, detail: LessonDetail) {
        // detail.id keys the repository lookups, while lessonDetailId is passed to the download
        // calls. In each branch the refresh call runs before its download call. In type 0 a
        // missing player ends the method, but in type 1 the practices are still handled.
        when (detail.type) {
            // player
            0 -> {
                val player = playerRepo.fetchPlayerByLesson(detail.id) ?: return
                playerRepo.syncPlayerSegments(player.id)
                playerRepo.enqueueDownload(context, player.id, lessonDetailId)
            }

            // vocabulary
            2 -> {
                vocabRepo.refreshByDetailId(detail.id)
                vocabRepo.ensureAssetsForLesson(context, detail.id, lessonDetailId)
                practiceRepo.refreshPractices(detail.id)
                practiceRepo.downloadLessonAssets(context, detail.id, lessonDetailId)
            }

            // reading
            6 -> {
                readingRepo.fetchReading(detail.id)
                readingRepo.refreshReadingAssets(context, detail.id, lessonDetailId)
                practiceRepo.refreshPractices(detail.id)
                practiceRepo.downloadLessonAssets(context, detail.id, lessonDetailId)
            }

            // dialog
            1 -> {
                val player = playerRepo.fetchPlayerByLesson(detail.id)
                if (player != null) {
                    playerRepo.syncPlayerSegments(player.id)
                    playerRepo.enqueueDownload(context, player.id, lessonDetailId)
                }
                practiceRepo.refreshPractices(detail.id)
                practiceRepo.downloadLessonAssets(context, detail.id, lessonDetailId)
            }

            3, 4, 5 -> {
                practiceRepo.refreshPractices(detail.id)
                practiceRepo.downloadLessonAssets(context, detail.id, lessonDetailId)
            }
        }
    }

    fun startUpdate(lessonDetailId: Int) {
        // Refreshes run one after another. updateDownloadState runs only after every refreshLesson
        // returns, and any asset whose state is not yet 2 at that point counts as not done.
        viewModelScope.launch(Dispatchers.IO) {
            val details = (detailStore.dao as LessonDetailDao).getByLessonId(lessonDetailId).first()
                ?: emptyList()
            for (detail in details) {
                refreshLesson(lessonDetailId, detail)
            }
            updateDownloadState(lessonDetailId)
        }
    }

    /**
     * Read-only access to the injected repositories.
     */
    val repo: LessonSync get() = lessonRepo
    val store: LessonDetailHelper get() = detailStore

    /** Level id to whether every lesson of that level is fully downloaded. */
    val completionState = MutableStateFlow<Map<Int, Boolean>>(emptyMap())

    /** Loads one lesson's details and files in the background. */
    fun observeLesson(lessonId: Int) {
        // Runs in viewModelScope, so the load is cancelled when this ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) { LessonDetailLoader(this@LessonProgressTracker, lessonId).load() }
    }

    /** Percent of a lesson's download works: 100 once all succeeded, null while none is known. */
    fun toProgress(works: List<androidx.work.WorkInfo>?): Int? {
        // Returns null for a null or empty list.
        if (works.isNullOrEmpty()) return null
        // Takes the average over all works: a succeeded work counts as 100, and any other work
        // uses its "progress" value, or 0 if that is absent. For example, one succeeded work and
        // one at 40 give (100 + 40) / 2 = 70.
        return works.sumOf { if (it.state == androidx.work.WorkInfo.State.SUCCEEDED) 100 else it.progress.getInt("progress", 0) } / works.size
    }

    fun setProgress(lessonId: Int, percent: Int) {
        // Overwrites any existing entry for lessonId without clamping the value.
        progressState.update { it + (lessonId to percent) }
    }
}
