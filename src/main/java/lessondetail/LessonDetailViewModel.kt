/*
 * Holds the state for one lesson-detail screen: loading, message and progress flows, an audio
 * player, and the routine that records half-way progress. The detail id comes from saved state,
 * and construction fails without it. Once the id is known, init launches a start task in
 * viewModelScope. markLessonCompleted writes the detail's progress and then recomputes the parent
 * lesson's progress, so it needs lessonId to have been assigned first. onCleared cancels the
 * stored job and releases the player.
 */
package lessondetail

import ir.zalrotec.data.local.table.*
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.asSharedFlow
import P6.k
import androidx.media3.exoplayer.ExoPlayer
import ir.zalrotec.data.local.table.LessonDao
import ir.zalrotec.data.local.table.LessonDetailDao
import ir.zalrotec.data.local.table.ReadingDao
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgressDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import player.AudioPlayerListener

class LessonDetailViewModel(
    application: Application,
    val readingDao: ReadingDao,
    val lessonDetailDao: LessonDetailDao,
    val lessonDetailProgressDao: LessonDetailProgressDao,
    val lessonDao:LessonDao,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    /**
     * -1 is the sentinel for a missing "lesson_detail_id" key; init rejects it.
     */
    val lessonDetailId: Int = savedStateHandle["lesson_detail_id"] ?: -1
    val progressMessage = MutableStateFlow<String?>(null)
    val progressMessageFlow = progressMessage.asStateFlow()
    @JvmField val isLoading = MutableStateFlow<Boolean>(false)
    val isLoadingFlow = isLoading.asStateFlow()
    var title: String? = null
    /**
     * Stays -1 until something assigns it; markLessonCompleted does nothing while it is -1.
     */
    var lessonId = -1
    @JvmField var job: Job? = null

    /** The reading of this lesson detail, once loaded. */
    val reading = MutableStateFlow<ir.zalrotec.data.local.table.Reading?>(null)

    val progressFraction = MutableStateFlow<Float>(0f)
    val progressFractionFlow = progressFraction.asStateFlow()

    @JvmField val recentEvents = k.a<String>(5)
    val recentEventsFlow = recentEvents.asSharedFlow()
    /**
     * The listener is given this view model; the player is released in onCleared.
     */
    @JvmField val player = ExoPlayer.Builder(application).build()
        .also { it.addListener(AudioPlayerListener(this, 1)) }
    init {
        // Throwing here stops construction before the start task is launched.
        if (lessonDetailId == -1) {
            throw IllegalArgumentException("lesson_detail_id not provided")
        }
        // Launched in viewModelScope, so the task is cancelled when the view model is cleared.
        viewModelScope.launch { LessonDetailStartTask(this@LessonDetailViewModel).run() }
    }

    var isSaving = false
    // Runs once: raises this detail's progress to 50 unless it is already there, then updates the lesson.
    suspend fun markLessonCompleted(){
        // Returns without any writes if the lesson is unknown or a save has already begun.
        if (lessonId == -1 || isSaving) return
        isSaving = true
        // The detail is marked started even when its progress is already at or above 50.
        lessonDetailDao.markStarted(lessonDetailId)
        val existing = lessonDetailProgressDao.findByDetailId(lessonDetailId)
        // A missing progress row counts as 0 and proceeds; an existing 70 returns here without
        // writing.
        if((existing?.progressPct ?: 0) >= 50){
            return
        }
        // The same timestamp is used for both the detail write and the lesson write.
        val now = System.currentTimeMillis()
        lessonDetailProgressDao.setProgress(
            lessonDetailId,
            50,
            now
        )
        // This is read after setProgress, so the lesson percentage already includes the new 50.
        val affectedLessons = lessonDetailProgressDao.getLessonProgressPct(this.lessonId)
        lessonDao.updateProgress(
            lessonId,
            affectedLessons,
            now
        )
    }
    override fun onCleared() {
        job?.cancel()
        player.release()
    }

    /** The reading shown on screen, for observers of the reading collector (CollectorBranch 12). */
    val currentReading = androidx.lifecycle.T_2()
    /** The local audio file set on the player, null when none. */
    var currentAudioPath: String? = null
    /**
     * Returns the same flow instance as progressFraction, not a copy.
     */
    val playbackProgress get() = progressFraction
    val isPlaying = MutableStateFlow(false)
    val messages get() = recentEvents
}
