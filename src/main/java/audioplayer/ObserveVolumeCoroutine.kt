/*
 * Calls the fragment's speed on every playback progress update, not on speed changes.
 */
package audioplayer

import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun observeVolume(fragment: AudioPlayerFragment) {
    fragment.viewModel.progressFlow.collectLatest { fragment.speed() }
}
