package app.player.sync

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import app.repository.PlayerSync
import ir.zalrotec.data.local.table.Player
import ir.zalrotec.data.local.table.PlayerSegment
import ir.zalrotec.data.local.table.localOnly.PlayerProgressDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Story player: plays one player's audio (its downloaded file), follows the current segment,
 * and keeps the listened position in the local player progress, which the sync pushes.
 */
class StoryPlayerViewModel(
    context: Context,
    val repository: PlayerSync,
    val progressDao: PlayerProgressDao
) : ViewModel() {

    @JvmField var playerId: Int = -1
    @JvmField var saveJob: Job? = null
    @JvmField var loadJob: Job? = null
    @JvmField var prepared: Boolean = false

    /** Position last written to the progress row, and whether a newer one waits to be written. */
    var lastSavedMs: Long = 0L
    var savePending: Boolean = false

    @JvmField val isPlaying = MutableStateFlow(false)
    @JvmField val duration = MutableStateFlow(0L)
    @JvmField val completedDuration = MutableStateFlow(0L)
    @JvmField val listenedMs = MutableStateFlow(0L)
    @JvmField val speed = MutableStateFlow(1.0f)
    @JvmField val refreshCounter = MutableStateFlow(0)
    @JvmField val currentPlayer = MutableStateFlow<Player?>(null)
    @JvmField val segments = MutableStateFlow<List<PlayerSegment>>(emptyList())
    @JvmField val currentIndex = MutableStateFlow(0)

    @JvmField val player: ExoPlayer = ExoPlayer.Builder(context).build()

    val durationMs: MutableStateFlow<Long> get() = duration
    val segmentIndexFlow: MutableStateFlow<Int> get() = currentIndex

    /** What the screen follows: the player row, the segments (re-sent on refreshCounter), the current segment, playing. */
    val textFlow: StateFlow<Player?> get() = currentPlayer
    val kindFlow: StateFlow<Int> get() = refreshCounter
    val listFlow: StateFlow<List<PlayerSegment>> get() = segments
    val modeFlow: StateFlow<Int> get() = currentIndex
    val playingFlow: StateFlow<Boolean> get() = isPlaying

    private var progressJob: Job? = null

    init {
        player.addListener(PlayerEventListener(this))
    }

    /** Follows the position while playing; each stop saves the position reached. */
    fun startProgressUpdates() {
        if (progressJob?.isActive == true) return
        progressJob = viewModelScope.launch {
            PlaybackPositionTracker()
            saveProgress()
        }
    }

    fun stopProgressUpdates() {
        progressJob?.cancel()
        progressJob = null
        viewModelScope.launch { saveProgress() }
    }

    /** Moves to the segment delta steps away and plays from its start. */
    fun moveSegment(delta: Int) {
        val list = segments.value
        if (list.isEmpty()) return
        val index = (currentIndex.value + delta).coerceIn(0, list.size - 1)
        currentIndex.value = index
        player.seekTo((list[index].startTime * 1000).toLong())
    }

    /** Keeps the segment index inside the current list. */
    fun refreshSegments() {
        val size = segments.value.size
        if (currentIndex.value >= size && size > 0) currentIndex.value = size - 1
    }

    /** Stores the furthest position reached, and whether the story was played to its end. */
    suspend fun saveProgress() {
        val id = playerId
        if (id <= 0) return
        val total = duration.value
        val listened = listenedMs.value
        if (listened <= lastSavedMs && completedDuration.value <= 0L) return
        PlayerProgressInserter(id, listened, total, total > 0 && (completedDuration.value >= total || listened >= total))
        lastSavedMs = listened
        savePending = false
    }

    override fun onCleared() {
        progressJob?.cancel()
        player.release()
    }

    companion object {
        /** Brings the flags in line with the player after a change of media, segments or state. */
        @JvmStatic
        fun syncState(viewModel: StoryPlayerViewModel) {
            if (viewModel.listenedMs.value != viewModel.lastSavedMs) viewModel.savePending = true
            viewModel.refreshSegments()
        }
    }
}
