/*
 * Holds the audio screen's state and its ExoPlayer. preparePlayer chooses between a finished local
 * download and the remote URL, and skipSegments seeks between segment start times. The coroutines
 * in this package write the MutableStateFlows, and the fragment observers read them through their
 * read-only views. segments must stay sorted by startTime so that indices follow playback order.
 * onCleared cancels segmentJob and loadJob before it releases the player.
 */
package audioplayer

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.repository.PlayerSync
import ir.zalrotec.data.local.table.Player
import ir.zalrotec.data.local.table.PlayerSegment
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import network.NetworkMonitor

class AudioPlayerViewModel(
    context: Context,
    val playerRepo: PlayerSync,
    val network: NetworkMonitor
) : ViewModel() {
    @JvmField
    val context: Context

    val mediaUri = MutableStateFlow<Player?>(null)

    @JvmField
    val segments = MutableStateFlow<List<PlayerSegment>>(emptyList())
    private val _segmentIndex = MutableStateFlow(0)
    val segmentIndexFlow = _segmentIndex.asStateFlow()
    /**
     * Same object as _segmentIndex, so writes here reach segmentIndexFlow and observePlayback.
     */
    @JvmField val segmentIndexState: MutableStateFlow<Int> = _segmentIndex
    /** The loaded player's segments; observePlayback redraws on them and on a bump of the index. */
    val currentSegmentFlow: StateFlow<List<PlayerSegment>> = segments

    @JvmField
    val currentIndex = MutableStateFlow(0)
    val currentIndexFlow = currentIndex.asStateFlow()
    var segmentJob: Job? = null
    @JvmField
    var loadJob: Job? = null

    @JvmField
    val exoPlayer: ExoPlayer = ExoPlayer.Builder(context).build().also { it.addListener(PlayerStateObserver(it, this))}

    val progress = MutableStateFlow(0f)
    val progressFlow = progress.asStateFlow()
    @JvmField
    val duration = MutableStateFlow(0L)
    @JvmField
    val playing = MutableStateFlow(false)
    val playingFlow = playing.asStateFlow()
    @JvmField
    val speed = MutableStateFlow(1f)
    @JvmField
    val speedFlow = speed.asStateFlow()

    init {
        this.context = context
    }

    // Plays the downloaded file when present, otherwise streams the URL and queues a download.
    suspend fun preparePlayer(player: Player,playerId :Int) {
        val path = player.localPath

        // Local playback needs downloadState 2 and an existing, non-empty file. If any check
        // fails, the code falls through to streaming.
        if (player.downloadState == 2 &&
            !path.isNullOrBlank() &&
            File(path).exists() && File(path).length() > 0
        ) {
            val uri = Uri.fromFile(File(path))
            exoPlayer.setMediaItem(MediaItem.fromUri(uri))
            exoPlayer.prepare()
            return
        }

        val remote = player.audioUrl
        if (!remote.isNullOrBlank()) {
            // When offline with only a remote URL, nothing is prepared and toast is launched on
            // viewModelScope.
            if (!network.connected.value) {
                viewModelScope.launch { toast(this@AudioPlayerViewModel) }
                return
            }
            exoPlayer.setMediaItem(MediaItem.fromUri(remote))
            exoPlayer.prepare()

            // Download errors are swallowed, so streaming still starts. A null or blank URL
            // prepares nothing.
            runCatching { playerRepo.enqueueDownload(context, player.id,playerId) }
        }
    }

    fun skipSegments(direction: Int) {
        // Clamped to valid indices: index 3 with direction -1 seeks segment 2. For an empty list,
        // lastIndex -1 becomes 0, getOrNull(0) is null, and nothing happens.
        val target = (currentIndex.value + direction).coerceIn(0, segments.value.lastIndex.coerceAtLeast(0))
        segments.value.getOrNull(target)?.let {
            exoPlayer.seekTo((it.startTime * 1000).toLong())
            currentIndex.value = target
        }
    }
    override fun onCleared() {
        loadJob?.cancel()
        segmentJob?.cancel()
        exoPlayer.release()
    }
}
