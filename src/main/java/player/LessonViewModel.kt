package player

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import ir.zalrotec.data.local.table.LessonDao
import ir.zalrotec.data.local.table.LessonDetailDao
import ir.zalrotec.data.local.table.PlayerDao
import ir.zalrotec.data.local.table.PlayerSegment
import ir.zalrotec.data.local.table.PlayerSegmentDao
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgressDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import streak.StreakEventRepository

@UnstableApi
class LessonViewModel(
    app: Application,
    private val playerDao: PlayerDao,
    private val playerSegmentDao: PlayerSegmentDao,
    private val lessonDetailDao: LessonDetailDao,
    private val lessonDetailProgressDao: LessonDetailProgressDao,
    private val lessonDao: LessonDao,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(app) {

    /**
     * A missing argument falls back to -1, which makes init throw below.
     */
    private val lessonDetailId: Int = savedStateHandle["lesson_detail_id"] ?: -1
    private val lessonId: Int? = savedStateHandle["lesson_id"]
    /**
     * -1 means no progress row is known yet, so updateProgress does nothing until this is set.
     */
    private var progressId: Int = -1

    private var lastSyncMillis = 0L
    private var syncJob: Job? = null
    var pendingSeekIndex: Int? = null

    private val _segments = MutableStateFlow<List<PlayerSegment>>(emptyList())
    val segments = _segments.asStateFlow()
    var playerLocal: StreakEventRepository? = null
    private val _currentIndex = MutableStateFlow(0)
    val currentIndex = _currentIndex.asStateFlow()
    private val _isReady = MutableStateFlow(false)
    val isReady = _isReady.asStateFlow()
    private val _error = MutableStateFlow<String?>(null)
    private val _events = MutableSharedFlow<PlayerEvent>(extraBufferCapacity = 5)

    private val player: ExoPlayer = ExoPlayer.Builder(app).build()

    private val _isBuffering = MutableStateFlow(false)
    private var lastPlayedIndex = -1
    private var seekJob: Job? = null
    private val collectJob: Job?

    init {

        // ابتدا فقط listener رو ثبت کن
        player.addListener(object : Player.Listener {
            // Emits are launched in viewModelScope so the player callback never suspends. The
            // event flow buffers up to 5 events.
            override fun onPlaybackStateChanged(state: Int) {
                viewModelScope.launch {
                    when (state) {
                        Player.STATE_BUFFERING -> _events.emit(PlayerEvent.Buffering(true))
                        Player.STATE_READY -> {
                            _events.emit(PlayerEvent.Buffering(false))

                            // A seek requested before the media was ready runs only once
                            // STATE_READY is reached.
                            pendingSeekIndex?.let {
                                //seek
                                seekJob = Job()
                                seekJob?.let {
                                    viewModelScope.launch {
                                        executeSeek()
                                    }
                                }
                            }
                        }

                        Player.STATE_ENDED -> _events.emit(PlayerEvent.Buffering(false))
                        Player.STATE_IDLE -> _events.emit(PlayerEvent.Buffering(false))
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                viewModelScope.launch {
                    _events.emit(PlayerEvent.Playing(isPlaying))
                }
            }
        })

        // بعد از ثبت listener → بارگذاری داده
        if (lessonDetailId == -1) {
            throw IllegalArgumentException("lesson_detail_id not provided")
        }
        viewModelScope.launch {
            loadSegments()
        }
        collectJob = viewModelScope.launch {
            observeEvents()
        }

    }

    /**
     * Jobs are cancelled before the player is released, so no pending seek or sync touches a
     * released player.
     */
    override fun onCleared() {
        syncJob?.cancel()
        seekJob?.cancel()
        collectJob?.cancel()
        player.release()
    }


    private suspend fun updateProgress(progress: Int) {
        if (progressId == -1) return
        val now = System.currentTimeMillis()
        // A value of 95 or more counts as finished: 96 becomes 100. Other values are clamped, so
        // -5 becomes 0 and 80 stays 80.
        val finalProgress = when {
            progress >= 95 -> 100
            else -> progress.coerceIn(0, 100)
        }

        // This runs before updateProgress, with the same lessonDetailId and timestamp.
        lessonDetailProgressDao.insertProgress(
            ld_id = lessonDetailId,
            progressId = progressId,
            updatedAt = now
        )


        val updated = lessonDetailProgressDao.updateProgress(
            ldId = lessonDetailId,
            progress = finalProgress,
            updateAt = now
        )

        // The lesson total is recomputed only when the detail row actually changed.
        if (updated > 0) {


            val allLdp_progress =
                lessonDetailProgressDao.getLessonProgress(progressId)

            lessonDao.updateProgress(
                id = progressId,
                updateAt = now,
                progress = allLdp_progress
            )

        }
        // Completion is marked even when the update above changed no rows.
        if (finalProgress >= 100) {
            lessonDetailDao.markCompleted(lessonDetailId)
        }

        // Sync runs in its own coroutine, so updateProgress returns without waiting for it.
        viewModelScope.launch {
            syncProgress()
        }

    }


    fun skipSegments(delta: Int) {

        // The new index is clamped to the segment range. From index 3, a delta of -5 gives 0.
        val newIndex = (_currentIndex.value + delta)
            .coerceIn(0, _segments.value.lastIndex)

        val segment = _segments.value.getOrNull(newIndex)
        segment?.let {
            // seekTo takes milliseconds, so startTime is scaled by 1000. For example, 12.5 becomes
            // 12500.
            player.seekTo((it.startTime * 1000).toLong())
            _currentIndex.value = newIndex
        }

    }


}
