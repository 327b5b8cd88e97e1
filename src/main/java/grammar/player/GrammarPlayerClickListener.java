/*
 * Handles taps on the grammar player's controls, and the action code given at construction picks
 * the behaviour: 0 toggles play and pause, 1 steps back one segment, and any other code steps
 * forward one. The toggle reads and writes the view model's state flows and its ExoPlayer
 * directly, while both step actions go through seekBySegments. When the player is neither ready
 * nor ended, playback is driven by the view model's ticker from seekTargetMs.
 */
package grammar.player;

import android.view.View;

import collections.CollectionUtils;

import flow.StateFlowImpl;

import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collection;
import java.util.List;

public final class GrammarPlayerClickListener implements View.OnClickListener {
    public final int action;
    public final GrammarPlayerFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                GrammarPlayerViewModel grammarPlayerViewModel = this.fragment.getViewModel();
                StateFlowImpl segments = grammarPlayerViewModel.segments;
                StateFlowImpl currentSegmentIndex = grammarPlayerViewModel.currentSegmentIndex;
                ExoPlayer audioPlayer = grammarPlayerViewModel.player;
                StateFlowImpl isPlaying = grammarPlayerViewModel.isPlaying;
                // Pausing also cancels the segment job and the ticker, so nothing keeps moving the
                // selection while paused.
                if (((Boolean) isPlaying.getValue()).booleanValue()) {
                    audioPlayer.pause();
                    grammarPlayerViewModel.cancelSegmentJob();
                    grammarPlayerViewModel.cancelTicker();
                    isPlaying.updateState(null, Boolean.FALSE);
                } else {
                    // State 4 is ExoPlayer's ENDED: rewind to 0 so play restarts from the
                    // beginning, and keep seekTargetMs in step.
                    if (audioPlayer.getPlaybackState() == 4) {
                        audioPlayer.seekTo(0L);
                        grammarPlayerViewModel.seekTargetMs = 0L;
                    } else if (((Number) currentSegmentIndex.getValue()).intValue() == -1) {
                        if (audioPlayer.getMediaItemCount() == 0 && !((Collection) segments.getValue()).isEmpty()) {
                            audioPlayer.seekTo(0L);
                            grammarPlayerViewModel.seekTargetMs = 0L;
                        }
                    }
                    // READY (3) or ENDED (4) means media is loaded, so the player itself plays;
                    // otherwise the ticker advances time.
                    if (audioPlayer.getPlaybackState() == 3 || audioPlayer.getPlaybackState() == 4) {
                        audioPlayer.play();
                    } else {
                        // With no segments the ticker has nothing to follow, so isPlaying is left
                        // unchanged.
                        if (((List) segments.getValue()).isEmpty()) {
                            return;
                        }
                        if (((Number) currentSegmentIndex.getValue()).intValue() == -1) {
                            currentSegmentIndex.updateState(null, 0);
                            grammarPlayerViewModel.currentParagraphIndex.updateState(null, 0);
                            // startTime is in seconds: a first segment at 2.5 s gives seekTargetMs
                            // 2500.
                            grammarPlayerViewModel.seekTargetMs = (long) (((ProcessedGrammarSegment) CollectionUtils.first((List) segments.getValue())).startTime * 1000);
                        }
                        grammarPlayerViewModel.startTicker();
                    }
                    grammarPlayerViewModel.isSeeking.updateState(null, Boolean.FALSE);
                    isPlaying.updateState(null, Boolean.TRUE);
                }
                return;
            case 1:
                this.fragment.getViewModel().seekBySegments(-1);
                return;
            default:
                this.fragment.getViewModel().seekBySegments(1);
                return;
        }
    }

    public GrammarPlayerClickListener(GrammarPlayerFragment grammarPlayerFragment, int action) {
        this.action = action;
        this.fragment = grammarPlayerFragment;
    }
}
