/*
 * Drives an ExoPlayer over one lesson detail's audio segments and keeps their progress in the
 * local database. Player callbacks post PlayerEvent values into a shared flow, and observeEvents
 * turns them into the buffering and playing states; a READY state also launches executeSeek.
 * Segments load when the view model is created, skipSegments moves the player between segment
 * start times, and updateProgress writes both detail and lesson progress. onCleared cancels the
 * jobs and releases the player.
 */
package player

import ir.zalrotec.data.local.table.*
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
class PlayerViewModel(
    app: Application,
    val playerDao: PlayerDao,
    val playerSegmentDao: PlayerSegmentDao,
    val lessonDetailDao: LessonDetailDao,
    val lessonDetailProgressDao: LessonDetailProgressDao,
    val lessonDao: LessonDao,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(app) {

    /**
     * When the key is missing from the saved state, this stays -1 and init throws.
     */
    val lessonDetailId: Int = savedStateHandle["lesson_detail_id"] ?: -1
    val lessonId: Int? = savedStateHandle["lesson_id"]
    /**
     * The value -1 means there is no progress row; updateProgress and syncProgress do nothing
     * until it is assigned.
     */
    var progressId: Int = -1

    var lastSyncMillis = 0L
    @JvmField var syncJob: Job? = null
    var pendingSeekIndex: Int? = null

    private val _segments = MutableStateFlow<List<PlayerSegment>>(emptyList())
    val segments = _segments.asStateFlow()
    var playerLocal: StreakEventRepository? = null
    private val _currentIndex = MutableStateFlow(0)
    val currentIndex = _currentIndex.asStateFlow()
    private val _isReady = MutableStateFlow(false)
    val isReady = _isReady.asStateFlow()
    private val _error = MutableStateFlow<String?>(null)
    /**
     * With no replay, events emitted before observeEvents subscribes are dropped; the five extra
     * slots let emit return without waiting on a slow collector.
     */
    private val _events = MutableSharedFlow<PlayerEvent>(extraBufferCapacity = 5)

    /**
     * Built during property initialization, before init runs, so the init block can add its own
     * listener to a live player.
     */
    @JvmField val player: ExoPlayer = ExoPlayer.Builder(app).build()
        .also { it.addListener(AudioPlayerListener(this, 0)) }

    private val _isBuffering = MutableStateFlow(false)
    var lastPlayedIndex = -1
    @JvmField var seekJob: Job? = null
    private val collectJob: Job?
    /** What the conversation screen and the player callbacks update; set before init, whose collectors may emit at once. */
    @JvmField val readyState: MutableStateFlow<Boolean> = _isReady
    @JvmField val segmentsState: MutableStateFlow<List<PlayerSegment>> = _segments
    @JvmField val currentIndexState: MutableStateFlow<Int> = _currentIndex
    /** The player row of this lesson detail, as last loaded. */
    @JvmField val errorState = MutableStateFlow<ir.zalrotec.data.local.table.Player?>(null)
    /** Messages for the user (a missing audio file, say). */
    @JvmField val events = MutableSharedFlow<String>(extraBufferCapacity = 5)
    /** Field-injected: the streak events of the user's activity. */
    @JvmField var playbackManager: playback.PlaybackManager? = null
    val isPlayingState = MutableStateFlow(false)

    init {

        // ابتدا فقط listener رو ثبت کن
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // emit suspends, so each callback starts a coroutine in viewModelScope to post its
                // event.
                viewModelScope.launch {
                    when (state) {
                        Player.STATE_BUFFERING -> _events.emit(PlayerEvent.Buffering(true))
                        Player.STATE_READY -> {
                            _events.emit(PlayerEvent.Buffering(false))

                            // Every READY sets up the progress row; a percent held back while the
                            // media was not ready is applied once.
                            //seek
                            seekJob = Job()
                            seekJob?.let {
                                // executeSeek runs in a separate coroutine from the one that
                                // posted the buffering event.
                                viewModelScope.launch {
                                    executeSeek()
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
            // Throwing here makes construction of the view model fail, so no loading or collection
            // is started.
            throw IllegalArgumentException("lesson_detail_id not provided")
        }
        viewModelScope.launch {
            loadSegments()
        }
        // collect on a shared flow never completes, so this job lives until it is cancelled in
        // onCleared or together with viewModelScope.
        collectJob = viewModelScope.launch {
            observeEvents()
        }

    }

    override fun onCleared() {
        syncJob?.cancel()
        seekJob?.cancel()
        collectJob?.cancel()
        // Releasing frees the player's resources, and the player must not be used afterwards.
        player.release()
    }


    suspend fun updateProgress(progress: Int) {
        if (progressId == -1) return
        val now = System.currentTimeMillis()
        // Anything from 95 up counts as complete: 96 becomes 100, 50 stays 50 and -3 becomes 0.
        val finalProgress = when {
            progress >= 95 -> 100
            else -> progress.coerceIn(0, 100)
        }

        // The row is ensured first, so the bump that follows has a row to update.
        lessonDetailProgressDao.ensureRow(
            lessonDetailId,
            progressId,
            now
        )


        val updated = lessonDetailProgressDao.bumpProgress(
            lessonDetailId,
            finalProgress,
            now
        )

        // The lesson's overall percent is recomputed from its details and stored only when the
        // bump changed a row.
        if (updated > 0) {


            val allLdp_progress =
                lessonDetailProgressDao.getLessonProgressPct(progressId)

            lessonDao.updateProgress(
                progressId,
                allLdp_progress,
                now
            )

        }
        // Completion is marked whether or not the bump changed a row.
        if (finalProgress >= 100) {
            lessonDetailDao.markCompleted(lessonDetailId)
        }

        // Started in viewModelScope, so the caller does not wait for it.
        viewModelScope.launch {
            syncProgress()
        }

    }


    fun skipSegments(delta: Int) {

        // The new index is clamped to the list. With five segments at index 3, +4 gives 4 and -10
        // gives 0. An empty list yields index 0, getOrNull returns null and nothing moves.
        val newIndex = (_currentIndex.value + delta)
            .coerceIn(0, _segments.value.lastIndex.coerceAtLeast(0))

        val segment = _segments.value.getOrNull(newIndex)
        segment?.let {
            // startTime is multiplied by 1000 to give seekTo milliseconds, and the index changes
            // only after the seek is issued.
            player.seekTo((it.startTime * 1000).toLong())
            _currentIndex.value = newIndex
        }

    }


    val isBuffering: kotlinx.coroutines.flow.StateFlow<Boolean> get() = _isBuffering
    /** The conversation's lines, in order. */
    val items: kotlinx.coroutines.flow.StateFlow<List<PlayerSegment>> get() = segments
    val streakEvents: kotlinx.coroutines.flow.Flow<PlayerEvent> get() = _events

    /** Loads this lesson detail's player and, through it, its segments. */
    suspend fun loadSegments() = loadLesson()

    /** Follows the player's events: buffering and playing. */
    suspend fun observeEvents() {
        // Buffering events set isBuffering and Playing events set isPlayingState; the STATE_*
        // mapping in the listener decides which event is sent.
        _events.collect { event ->
            when (event) {
                is PlayerEvent.Buffering -> _isBuffering.value = event.buffering
                is PlayerEvent.Playing -> isPlayingState.value = event.playing
            }
        }
    }

    /** The player is ready: the progress row is set up and a progress held back is applied. */
    suspend fun executeSeek() = saveLessonProgress()

    /** Marks the lesson detail started in its progress row once more, so the next push carries it. */
    suspend fun syncProgress() {
        // Skipped while progressId is -1, as in updateProgress.
        if (progressId != -1) lessonDetailDao.markStarted(lessonDetailId)
    }
}
