/*
 * Holds the grammar player's state for one lesson detail. That state is the current Player record,
 * its processed segments, the visible subset, the selected segment and paragraph indices, and the
 * playing, seeking and loading flags, each a StateFlowImpl with a FlowReader for the flows that
 * are read. An ExoPlayer plays the audio; when it has no media, a ticker job advances time
 * starting from seekTargetMs. updateSegmentsForTime turns a time in seconds into visible segments
 * and indices, seekBySegments moves between segments, and resetPlayback ends a pass and records
 * full progress. onCleared cancels all four jobs before releasing the player.
 */
package grammar.player;

import coroutines.CoroutineLauncher;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import audioplayer.PlayerStateObserver;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import collections.ListUtils;


import kotlinx.coroutines.Job;

import flow.FlowReader;
import flow.StateFlowImpl;
import flow.StateFlows;

import ir.zalrotec.data.local.table.LessonDao;
import ir.zalrotec.data.local.table.LessonDetailDao;
import ir.zalrotec.data.local.table.PlayerDao;
import ir.zalrotec.data.local.table.PlayerSegmentDao;
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgressDao;
import grammar.segment.SegmentType;

import app.lesson2.Collections2;

import math.MathUtils;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GrammarPlayerViewModel extends AndroidViewModel {
    public final StateFlowImpl currentParagraphIndex;
    public final FlowReader currentParagraphIndexFlow;
    public final FlowReader currentPlayer;
    public final StateFlowImpl currentPlayerState;
    public final StateFlowImpl currentSegmentIndex;
    public final FlowReader currentSegmentIndexFlow;
    public final Job initJob;
    public final LessonDao lessonDao;
    public final int lessonDetailId;
    public final LessonDetailDao lessonDetailDao;
    public final LessonDetailProgressDao lessonDetailProgressDao;
    public long lastSeekPositionMs;
    public final StateFlowImpl isLoading;
    public final FlowReader isLoadingFlow;
    /**
     * Cancelled by cancelSegmentJob, which also sets it back to null.
     */
    public Job segmentJob;
    public final StateFlowImpl isPlaying;
    public final FlowReader isPlayingFlow;
    public final StateFlowImpl isSeeking;
    public final FlowReader isSeekingFlow;
    public final ExoPlayer player;
    public final PlayerDao playerDao;
    public Job playbackJob;
    public final PlayerSegmentDao playerSegmentDao;
    public int pendingSegmentIndex;
    public int playbackSpeed;
    public int progressPercent;
    /**
     * Sets the scale for saveProgress: a percent is stored as that share of this value, so 100
     * with the default 50 stores 50.
     */
    public int progressStepPercent;
    /**
     * Starts at -1, and saveProgress writes nothing while it is -1.
     */
    public int sessionId;
    public final StateFlowImpl segments;
    /**
     * Position in milliseconds that ticker-driven playback starts from. It is updated on every
     * seek so it matches the player position.
     */
    public long seekTargetMs;
    public final StateFlowImpl visibleSegments;
    public final FlowReader visibleSegmentsFlow;
    public Job tickerJob;

    public GrammarPlayerViewModel(Application application, PlayerDao playerDao, PlayerSegmentDao playerSegmentDao, LessonDetailDao lessonDetailDao, LessonDetailProgressDao lessonDetailProgressDao, LessonDao lessonDao, SavedStateHandle savedStateHandle) {
        super(application);
        this.playerDao = playerDao;
        this.playerSegmentDao = playerSegmentDao;
        this.lessonDetailDao = lessonDetailDao;
        this.lessonDetailProgressDao = lessonDetailProgressDao;
        this.lessonDao = lessonDao;
        // lesson_detail_id is required. A missing value becomes -1, and the constructor then
        // throws once the player has been built.
        Integer num = (Integer) savedStateHandle.get("lesson_detail_id");
        this.lessonDetailId = num != null ? num.intValue() : -1;
        StateFlowImpl playerState = StateFlows.create(null);
        this.currentPlayerState = playerState;
        this.currentPlayer = new FlowReader(playerState);
        StateFlowImpl segmentsState = StateFlows.create(EmptyList.INSTANCE);
        this.segments = segmentsState;
        StateFlowImpl visibleSegmentsState = StateFlows.create(Collections2.listOf(defaultSegment()));
        this.visibleSegments = visibleSegmentsState;
        this.visibleSegmentsFlow = new FlowReader(visibleSegmentsState);
        StateFlowImpl segmentIndexState = StateFlows.create(-1);
        this.currentSegmentIndex = segmentIndexState;
        this.currentSegmentIndexFlow = new FlowReader(segmentIndexState);
        StateFlowImpl paragraphIndexState = StateFlows.create(-1);
        this.currentParagraphIndex = paragraphIndexState;
        this.currentParagraphIndexFlow = new FlowReader(paragraphIndexState);
        // isPlaying starts true, matching setPlayWhenReady(true) below, so loaded media begins
        // playing once it is ready.
        StateFlowImpl playingState = StateFlows.create(Boolean.TRUE);
        this.isPlaying = playingState;
        this.isPlayingFlow = new FlowReader(playingState);
        StateFlowImpl seekingState = StateFlows.create(Boolean.FALSE);
        this.isSeeking = seekingState;
        this.isSeekingFlow = new FlowReader(seekingState);
        this.sessionId = -1;
        this.playbackSpeed = 1;
        this.progressStepPercent = 50;
        this.progressPercent = 50;
        this.pendingSegmentIndex = -1;
        StateFlowImpl loadingState = StateFlows.create(Boolean.FALSE);
        this.isLoading = loadingState;
        this.isLoadingFlow = new FlowReader(loadingState);
        ExoPlayer audioPlayer = new ExoPlayer.Builder(application).build();
        audioPlayer.setPlayWhenReady(true);
        PlayerStateObserver playerStateObserver = new PlayerStateObserver(this, audioPlayer);
        audioPlayer.addListener(playerStateObserver);
        this.player = audioPlayer;
        if (this.lessonDetailId == -1) {
            throw new IllegalArgumentException("lesson_detail_id not provided");
        }
        // Lesson progress loading and player setup run as separate coroutines on viewModelScope.
        // Only the setup job is kept, so onCleared can cancel it.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new LessonProgressLoader(this, null), 3);
        this.initJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new PlayerInitializer(this, null), 3);
    }

    /**
     * Turns a time in seconds into an overall percent of the segments and saves it as in progress.
     * The span runs from the first segment's start to the end of the last one, taken from
     * getSegmentEndTime. Example: starts at 2 s and 10 s with 20 s of audio give an 18 s span, and
     * time 11 s gives (11 - 2) / 18 * 100 = 50.
     */
    public static final void updateSegmentProgress(GrammarPlayerViewModel grammarPlayerViewModel, float time) {
        int progress;
        List<ProcessedGrammarSegment> list = (List) grammarPlayerViewModel.segments.getValue();
        // With no segments, progress 0 is still saved.
        if (list.isEmpty()) {
            progress = 0;
        } else {
            float firstStart = ((ProcessedGrammarSegment) CollectionUtils.first(list)).startTime;
            List<ProcessedGrammarSegment> currentList = (List) grammarPlayerViewModel.segments.getValue();
            float totalDuration = 0.0f;
            if (!currentList.isEmpty()) {
                float currentFirstStart = ((ProcessedGrammarSegment) CollectionUtils.first(currentList)).startTime;
                float segmentEndTime = grammarPlayerViewModel.getSegmentEndTime(ListUtils.lastIndex(currentList));
                totalDuration = segmentEndTime - currentFirstStart;
                if (totalDuration < 0.0f) {
                    totalDuration = 0.0f;
                }
            }
            // A span of about zero would divide by zero, so progress is 0.
            if (totalDuration <= 1.0E-6f) {
                progress = 0;
            } else {
                // Clamping the time means a time before the first start gives 0, and a time past
                // the end gives 100.
                progress = kotlin.ranges.RangesKt.coerceAtMost(MathUtils.roundFloatToInt(((kotlin.ranges.RangesKt.coerceIn(time, firstStart, grammarPlayerViewModel.getSegmentEndTime(ListUtils.lastIndex(list))) - firstStart) / totalDuration) * 100.0f), 100);
            }
        }
        grammarPlayerViewModel.saveProgress(progress, true);
    }

    /**
     * Placeholder segment with id -999, no paragraphs and zero times. Every visible list set in
     * this class starts with it.
     */
    public static ProcessedGrammarSegment defaultSegment() {
        return new ProcessedGrammarSegment(-999, SegmentType.REGULAR, EmptyList.INSTANCE, 0.0f, 0.0f, null);
    }

    @Override
    public final void onCleared() {
        // Every job is cancelled before the player is released, so none of them keeps running
        // against a released ExoPlayer.
        Job job = this.segmentJob;
        if (job != null) {
            job.cancel(null);
        }
        Job job2 = this.tickerJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        Job job3 = this.initJob;
        if (job3 != null) {
            job3.cancel(null);
        }
        Job job4 = this.playbackJob;
        if (job4 != null) {
            job4.cancel(null);
        }
        this.player.release();
    }

    /**
     * Ends a pass. It stops playback, clears the selection, shows the placeholder followed by
     * every segment, and saves 100 as finished. It also sets isSeeking, so the next forward step
     * in seekBySegments rewinds to the start.
     */
    public final void resetPlayback() {
        this.player.pause();
        this.isPlaying.updateState(null, Boolean.FALSE);
        this.currentSegmentIndex.updateState(null, -1);
        this.currentParagraphIndex.updateState(null, -1);
        cancelSegmentJob();
        cancelTicker();
        this.visibleSegments.updateState(null, CollectionUtils.plus(Collections2.listOf(defaultSegment()), (Iterable) this.segments.getValue()));
        this.seekTargetMs = 0L;
        saveProgress(100, false);
        this.isSeeking.updateState(null, Boolean.TRUE);
    }

    /**
     * Returns the end of segment index in seconds: the next segment's start, or else the audio
     * duration. ExoPlayer reports an unknown duration as non-positive, and then the end is the
     * segment's start plus 3 s. An index outside the list gives positive infinity. Example: the
     * last segment with getDuration 20000 ms ends at 20.0.
     */
    public final float getSegmentEndTime(int index) {
        List<ProcessedGrammarSegment> list = (List) this.segments.getValue();
        if (index < 0 || index >= list.size()) {
            return Float.POSITIVE_INFINITY;
        }
        if (index + 1 < list.size()) {
            return list.get(index + 1).startTime;
        }
        ExoPlayer audioPlayer = this.player;
        float duration = audioPlayer.getDuration() > 0 ? ((float) audioPlayer.getDuration()) / 1000.0f : -1.0f;
        if (duration > 0.0f) {
            return duration;
        }
        return list.get(index).startTime + 3.0f;
    }

    public final void saveProgress(int percent, boolean inProgress) {
        if (this.sessionId == -1) {
            return;
        }
        // The percent is scaled by progressStepPercent and saved off the main call with the
        // current time: percent 80 with step 50 saves 40.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new ProgressSaver(this, MathUtils.roundDoubleToInt((percent / 100.0d) * this.progressStepPercent), System.currentTimeMillis(), inProgress, null), 3);
    }

    /**
     * Moves the selection by step segments and seeks the player to the new segment's start. Ticker
     * and segment jobs are cancelled first so they cannot overwrite the new position.
     */
    public final void seekBySegments(int step) {
        cancelSegmentJob();
        cancelTicker();
        List list = (List) this.segments.getValue();
        if (list.isEmpty()) {
            resetPlayback();
            return;
        }
        // isSeeking is true after resetPlayback. A forward step then rewinds to 0, paused, with
        // nothing selected and only the placeholder visible, instead of selecting a segment.
        if (step > 0 && ((Boolean) this.isSeeking.getValue()).booleanValue()) {
            this.player.pause();
            cancelSegmentJob();
            cancelTicker();
            this.player.seekTo(0L);
            this.seekTargetMs = 0L;
            this.currentSegmentIndex.updateState(null, -1);
            this.currentParagraphIndex.updateState(null, -1);
            this.isSeeking.updateState(null, Boolean.FALSE);
            this.isPlaying.updateState(null, Boolean.FALSE);
            this.visibleSegments.updateState(null, Collections2.listOf(defaultSegment()));
            updateSegmentsForTime(0.0f);
            return;
        }
        // A forward step from the last segment ends the pass. With 5 segments, stepping forward
        // from index 4 resets.
        if (step > 0 && ((Number) this.currentSegmentIndex.getValue()).intValue() >= ListUtils.lastIndex(list)) {
            resetPlayback();
            return;
        }
        // With nothing selected, a forward step counts from 0 and a backward step from the last
        // index. With 5 segments, step 1 gives 1 and step -1 gives 4 - 1 = 3. Otherwise the step
        // is added to the current index.
        int target = (((Number) this.currentSegmentIndex.getValue()).intValue() == -1 ? step >= 0 ? 0 : ListUtils.lastIndex(list) : ((Number) this.currentSegmentIndex.getValue()).intValue()) + step;
        int index = kotlin.ranges.RangesKt.coerceAtMost(target, ListUtils.lastIndex(list));
        // The top is clamped, so only a backward step past 0 lands here. For example index 0 with
        // step -1 gives -1, and that resets.
        if (index < 0 || index >= list.size()) {
            resetPlayback();
            return;
        }
        ProcessedGrammarSegment processedGrammarSegment = (ProcessedGrammarSegment) list.get(index);
        this.currentSegmentIndex.updateState(null, Integer.valueOf(index));
        this.currentParagraphIndex.updateState(null, 0);
        long positionMs = (long) (processedGrammarSegment.startTime * 1000);
        this.seekTargetMs = positionMs;
        this.player.seekTo(positionMs);
        updateSegmentsForTime(positionMs / 1000.0f);
        // Playback only continues if it was already playing: the player resumes when READY (3),
        // and otherwise the ticker restarts from seekTargetMs.
        if (((Boolean) this.isPlaying.getValue()).booleanValue()) {
            if (this.player.getPlaybackState() == 3) {
                this.player.play();
            } else {
                startTicker();
            }
        }
        this.isSeeking.updateState(null, Boolean.FALSE);
    }

    public final void startTicker() {
        // The previous ticker is cancelled first, so this view model runs at most one TickerLoop
        // at a time.
        cancelTicker();
        this.tickerJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, new TickerLoop(this, null), 3);
    }

    public final void cancelSegmentJob() {
        Job job = this.segmentJob;
        if (job != null) {
            job.cancel(null);
        }
        // The field is cleared after cancelling, so a later call finds null and does nothing.
        this.segmentJob = null;
    }

    public final void cancelTicker() {
        Job job = this.tickerJob;
        if (job != null) {
            job.cancel(null);
        }
        this.tickerJob = null;
    }

    /**
     * Shows the segments that started at or before time and selects the last one that starts at
     * or before it. The scan stops at the first later start, so segments must be sorted by
     * startTime.
     */
    public final void updateSegmentsForTime(float time) {
        // Tiny times count as zero. At zero only the placeholder is visible, even when a segment
        // starts at 0, but the index scan below still selects that segment.
        if (time <= 1.0E-6f) {
            time = 0.0f;
        }
        List list = (List) this.segments.getValue();
        Iterable iterable = EmptyList.INSTANCE;
        if (time != 0.0f) {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((ProcessedGrammarSegment) next).startTime <= time) {
                    arrayList.add(next);
                }
            }
            iterable = arrayList;
        }
        this.visibleSegments.updateState(null, CollectionUtils.plus(Collections2.listOf(defaultSegment()), iterable));
        int size = list.size();
        int paragraphIndex = -1;
        int index = 0;
        int segmentIndex = -1;
        // Example: starts at 0, 4 and 9 with time 5 give segmentIndex 1. A time before the first
        // start leaves both indices at -1.
        while (index < size) {
            ProcessedGrammarSegment processedGrammarSegment = (ProcessedGrammarSegment) list.get(index);
            if (!(processedGrammarSegment.startTime <= time)) {
                break;
            }
            segmentIndex = index;
            index++;
        }
        if (segmentIndex >= 0) {
            ProcessedGrammarSegment currentSegment = (ProcessedGrammarSegment) list.get(segmentIndex);
            float segmentStart = currentSegment.startTime;
            float segmentEndTime = getSegmentEndTime(segmentIndex);
            List paragraphs = currentSegment.paragraphs;
            // A segment with no paragraphs reports paragraph 0.
            if (paragraphs.isEmpty()) {
                paragraphIndex = 0;
            } else {
                // Example: a segment from 4 s to 10 s with 3 paragraphs gives 2 s each, so time 7
                // s, which is 3 s in, gives paragraph 1. The duration has a floor of 1 ms so the
                // division never uses zero.
                float segmentDuration = segmentEndTime - segmentStart;
                if (segmentDuration < 0.001f) {
                    segmentDuration = 0.001f;
                }
                // Spread the paragraphs evenly over the segment's duration.
                paragraphIndex = kotlin.ranges.RangesKt.coerceAtMost((int) (kotlin.ranges.RangesKt.coerceIn(time - segmentStart, 0.0f, segmentDuration) / (segmentDuration / paragraphs.size())), paragraphs.size() - 1);
            }
        }
        this.currentSegmentIndex.updateState(null, Integer.valueOf(segmentIndex));
        this.currentParagraphIndex.updateState(null, Integer.valueOf(paragraphIndex));
    }
}
