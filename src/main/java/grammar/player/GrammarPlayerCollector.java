/*
 * Receives values from two flows for the grammar player view model, and kind picks which: 0 takes
 * the current Player record, any other kind takes the list of processed segments. For a Player it
 * publishes the record, loads its local audio into the ExoPlayer, cancels the earlier playbackJob,
 * and then either resets segment state or launches a PlaybackStarter for the player's id. For
 * segments it stores the list. If isPlaying is set while the ExoPlayer has no media, it starts the
 * ticker at the first segment so the text still advances.
 */
package grammar.player;

import coroutines.CoroutineLauncher;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import flow.Collector;
import flow.StateFlowImpl;

import ir.zalrotec.data.local.table.Player;

import app.lesson2.Collections2;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.MediaItem;

import text.StringExtensions;
import text.StringUtil;

import java.io.File;
import java.util.List;

public final class GrammarPlayerCollector implements Collector {

    public final int kind;
    public final GrammarPlayerViewModel viewModel;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Player player = (Player) value;
                StateFlowImpl currentPlayerState = this.viewModel.currentPlayerState;
                currentPlayerState.setValue(player);
                if (player != null) {
                    ExoPlayer audioPlayer = this.viewModel.player;
                    String audioPath = player.getLocalPath();
                    // A null or blank path clears the media items, so the player has nothing to
                    // play for this record.
                    if (audioPath == null || StringUtil.isBlank(audioPath)) {
                        audioPlayer.clearMediaItems();
                    } else {
                        audioPlayer.setMediaItem(MediaItem.fromUri(!StringExtensions.startsWith(audioPath, "content://", false) && !StringExtensions.startsWith(audioPath, "file://", false) ? Uri.fromFile(new File(audioPath)) : Uri.parse(audioPath)));
                        audioPlayer.prepare();
                        audioPlayer.setPlayWhenReady(true);
                    }
                }
                Integer playerId = player != null ? Integer.valueOf(player.getId()) : null;
                // The earlier job belongs to the previous player, so it is cancelled before a new
                // one takes its place or the state is reset.
                Job job = this.viewModel.playbackJob;
                if (job != null) {
                    job.cancel(null);
                }
                // With no player, the segment state goes back to its starting values: an empty
                // list, only the placeholder visible, and both indices at -1.
                if (playerId == null) {
                    this.viewModel.segments.updateState(null, EmptyList.INSTANCE);
                    this.viewModel.visibleSegments.updateState(null, Collections2.listOf(GrammarPlayerViewModel.defaultSegment()));
                    this.viewModel.currentSegmentIndex.updateState(null, new Integer(-1));
                    this.viewModel.currentParagraphIndex.updateState(null, new Integer(-1));
                    this.viewModel.isSeeking.updateState(null, Boolean.FALSE);
                } else {
                    GrammarPlayerViewModel grammarPlayerViewModel = this.viewModel;
                    grammarPlayerViewModel.playbackJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(grammarPlayerViewModel), null, new PlaybackStarter(this.viewModel, playerId, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) value;
                StateFlowImpl segments = this.viewModel.segments;
                StateFlowImpl visibleSegments = this.viewModel.visibleSegments;
                StateFlowImpl currentSegmentIndex = this.viewModel.currentSegmentIndex;
                segments.setValue(list);
                ExoPlayer audioPlayer = this.viewModel.player;
                // The rest only runs while the ExoPlayer is not playing.
                if (!audioPlayer.isPlaying()) {
                    if (((Boolean) this.viewModel.isPlaying.getValue()).booleanValue() && !list.isEmpty()) {
                        // Nothing loaded in the player: follow the segments with the ticker instead.
                        if (audioPlayer.getMediaItemCount() == 0) {
                            if (((Number) currentSegmentIndex.getValue()).intValue() == -1) {
                                currentSegmentIndex.updateState(null, new Integer(0));
                                this.viewModel.currentParagraphIndex.updateState(null, new Integer(0));
                                // The seconds are converted to milliseconds: a first segment at
                                // 1.2 s gives 1200.
                                this.viewModel.seekTargetMs = (long) (((ProcessedGrammarSegment) CollectionUtils.first(list)).startTime * 1000);
                            }
                            this.viewModel.startTicker();
                            // Both the visible segments and the indices are set from seekTargetMs
                            // straight away, and the method returns before the placeholder check
                            // below.
                            this.viewModel.updateSegmentsForTime(this.viewModel.seekTargetMs / 1000.0f);
                            return Unit.INSTANCE;
                        }
                    }
                    // When at most one item is visible, the list is reset to exactly the
                    // placeholder.
                    if (((List) visibleSegments.getValue()).size() <= 1) {
                        visibleSegments.updateState(null, Collections2.listOf(GrammarPlayerViewModel.defaultSegment()));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public GrammarPlayerCollector(GrammarPlayerViewModel grammarPlayerViewModel, int kind) {
        this.kind = kind;
        this.viewModel = grammarPlayerViewModel;
    }
}
