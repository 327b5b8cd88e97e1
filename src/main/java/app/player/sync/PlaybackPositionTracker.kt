package app.player.sync

import kotlinx.coroutines.delay

// Polls the player while it plays and mirrors duration, furthest position and current segment.
internal suspend fun StoryPlayerViewModel.PlaybackPositionTracker() = with(player) {
    while (isPlaying()) {
        val pos = currentPosition
        if (duration > 0 && duration != durationMs.value) durationMs.value = duration
        if (pos > listenedMs.value) listenedMs.value = pos
        refreshSegments()
        val index = segments.value
            .indexOfLast { (it.startTime * 1_000).toLong() <= pos }
        // Before the first segment's start, index is -1 and is ignored.
        if (index >= 0 && index != segmentIndexFlow.value) segmentIndexFlow.value = index
        delay(200)
    }
}
