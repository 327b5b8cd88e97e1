/*
 * Calls segmentRender whenever the segment list or segment index changes. The paired values go
 * unused, and collectLatest cancels the block if it is still suspended when newer values arrive.
 */
package audioplayer

import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun observePlayback(fragment: AudioPlayerFragment) {
    combine(
        fragment.viewModel.currentSegmentFlow,
        fragment.viewModel.segmentIndexFlow
    ) { segs, segIdx -> Pair(segs, segIdx) }.collectLatest {
        fragment.segmentRender()
    }
}
