/*
 * Calls the fragment's selection whenever the playing flag changes or the current segment index
 * changes, as set by trackProgress and skipSegments.
 */
package audioplayer

import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun observeQueue(fragment: AudioPlayerFragment) {
    combine(
        fragment.viewModel.currentIndexFlow,
        fragment.viewModel.playingFlow
    ) { idx, play -> Pair(idx, play) }.collectLatest {
        fragment.selection()
    }
}
