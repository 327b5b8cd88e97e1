package lessondetail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import P6.I_2
import P6.k
import Y1.p_2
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
     * A missing id falls back to -1, which init rejects, so every instance holds a real id.
     */
    val lessonDetailId: Int = savedStateHandle["lesson_detail_id"] ?: -1
    val progressMessage = MutableStateFlow<String?>(null)
    val progressMessageFlow = progressMessage.asStateFlow()
    val isLoading = MutableStateFlow<Boolean>(false)
    val isLoadingFlow = isLoading.asStateFlow()
    var title: String? = null
    var lessonId = -1
    var job: Job? = null

    val progressFraction = MutableStateFlow<Float>(0f)
    val progressFractionFlow = progressFraction.asStateFlow()

    val recentEvents = k.a(5)
    val recentEventsFlow = I_2(recentEvents)
    val player = p_2(application).a()
        .also { it.E.a(AudioPlayerListener(this, 1)) }
    init {
        if (lessonDetailId == -1) {
            throw IllegalArgumentException("lesson_detail_id not provided")
        }
        // Launched after the id check, so the start task never sees the -1 fallback.
        viewModelScope.launch(block = LessonDetailStartTask(this, null))
    }

    var isSaving = false
    // Runs once: raises this detail's progress to 50 unless it is already there, then updates the lesson.
    suspend fun markLessonCompleted(){
        // Until lessonId is set, calls return without touching isSaving.
        if (lessonId == -1 || isSaving) return
        isSaving = true
        // This runs before the progress check, so the detail is marked started even when progress
        // is already 50 or more.
        lessonDetailDao.markStarted(lessonDetailId)
        val existing = lessonDetailProgressDao.findByDetailId(lessonDetailId)
        // A missing progress row counts as 0.
        if((existing?.progressPct ?: 0) >= 50){
            return
        }
        // The progress write and the lesson update share one timestamp.
        val now = System.currentTimeMillis()
        lessonDetailProgressDao.markStarted(
            lessonDetailId,
            progressPct = 50,
            updatedAt = now
        )
        val affectedLessons = lessonDetailProgressDao.deleteByDetailId(this.lessonId)
        lessonDao.updateSyncState(
            lessonId,
            status = affectedLessons,
            updatedAt = now
        )
    }
    override fun onCleared() {
        job?.cancel()
        player.N()
    }
}
