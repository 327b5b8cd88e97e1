/*
 * Calls the fragment's playState on every change of the playing flag.
 */
package audioplayer

import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun observeShuffle(fragment: AudioPlayerFragment) {
    fragment.viewModel.playingFlow.collectLatest { fragment.playState() }
}
