/*
 * Polls the player every 250 ms forever, moving currentIndexState to the last segment already
 * started and turning position into a percent. Percents go to pendingSeekIndex until readyState is
 * true; after that, updateProgressStep runs in a new viewModelScope coroutine when the 5-percent
 * bucket changes and 1.5 seconds have passed.
 */
package player

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.E1_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun PlayerViewModel.trackSegments() {
    val currentIndex = currentIndexState
    val localPlayer = player
    while (true) {
        val positionMs = localPlayer.currentPosition
        val durationMs = localPlayer.duration.takeIf { it > 0 } ?: -1L
        val segments = segmentsState.value
        // startTime is scaled by 1000 to compare with the millisecond position; a start of 12.5
        // matches from 12500 on.
        val activeIndex = segments.indexOfLast { positionMs >= it.startTime * 1000f }
        if (activeIndex >= 0 && activeIndex != currentIndex.value) {
            currentIndex.value = activeIndex
        }
        if (durationMs > 0) {
            val percent = E1_2.k(((positionMs.toDouble() / durationMs) * 100).toInt(), 99)
            val nowMs = System.currentTimeMillis()
            // 37 percent falls in bucket 7.
            val segmentBucket = percent / 5
            val shouldSync = segmentBucket != lastPlayedIndex && nowMs - lastSyncMillis >= 1500
            if (!readyState.value) {
                pendingSeekIndex = percent
            } else if (shouldSync) {
                lastPlayedIndex = segmentBucket
                lastSyncMillis = nowMs
                viewModelScope.launch { updateProgressStep(percent) }
            }
        }
        delay(250)
    }
}
