// CollectorBranch kind 12's calls: the reading's local audio file and the player's members under their shrunk names.
package app.dispatch

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import ir.zalrotec.data.local.table.Reading
import kotlinx.coroutines.flow.MutableSharedFlow

internal val Reading.audioPath: String? get() = audioLocalPath

internal fun ExoPlayer.s(item: MediaItem) = setMediaItem(item)

internal fun ExoPlayer.M() = prepare()

internal fun ExoPlayer.j() = stop()

internal fun <T> MutableSharedFlow<T>.q(value: T) = tryEmit(value)
