/*
 * Polls the player every 100 ms while it plays, updating percent progress and the current segment.
 * It stops once playback stops.
 */
package audioplayer

import kotlinx.coroutines.delay

suspend fun trackProgress(viewModel: AudioPlayerViewModel) {
    while (viewModel.exoPlayer.isPlaying) {
        val pos = viewModel.exoPlayer.currentPosition
        val dur = viewModel.exoPlayer.duration
        if (dur > 0) viewModel.progress.value = pos.toFloat() / dur * 100
        // Starts at 0, 10 and 20 s with a position of 15000 ms give index 1.
        val idx = viewModel.segments.value.indexOfLast { (it.startTime * 1000).toLong() <= pos }
        if (idx >= 0 && idx != viewModel.currentIndex.value) viewModel.currentIndex.value = idx
        delay(100)
    }
}
