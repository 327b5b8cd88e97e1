/*
 * Listens to a Media3 player and feeds its play and playback-state changes into one of two view
 * models, chosen by kind. Kind 0 serves the audio player and kind 1 the grammar player, and which
 * one applies depends on the constructor used. For the audio player, it publishes the playing flag
 * and the duration and keeps one progress-tracking coroutine in loadJob, cancelling the old job
 * before launching a new one. For the grammar player, it publishes isPlaying and manages
 * segmentJob the same way, leaving stop and reset handling to that view model. autoStarted makes
 * the first ready state start playback only once per observer.
 */
package audioplayer;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import grammar.player.GrammarPlayerViewModel;
import grammar.player.PlaybackCoroutine;

import androidx.media3.common.Player;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

public final class PlayerStateObserver implements Player.Listener {

    public final ViewModel owner;
    public final Player source;
    /**
     * Set by the constructor; owner must match it, because each branch casts owner to the matching
     * view model type.
     */
    public final int kind;
    /**
     * Set on the first ready state; later ready states no longer force play-when-ready, so a pause
     * made after that is kept.
     */
    private boolean autoStarted;

    public PlayerStateObserver(GrammarPlayerViewModel owner, Player source) {
        this.kind = 1;
        this.owner = owner;
        this.source = source;
    }

    public PlayerStateObserver(Player source, AudioPlayerViewModel owner) {
        this.kind = 0;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final void onIsPlayingChanged(boolean value) {
        switch (this.kind) {
            case 0: {
                AudioPlayerViewModel viewModel = (AudioPlayerViewModel) this.owner;
                MutableStateFlow playing = viewModel.playing;
                playing.setValue(Boolean.valueOf(value));
                if (value) {
                    Job job = viewModel.loadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The old tracker is cancelled first so that only one runs, and the new one is
                    // launched in the view model's scope, so it also ends with the view model.
                    viewModel.loadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new TrackProgressCoroutine(viewModel, null), 3);
                } else {
                    // On pause the tracker stops, but loadJob keeps the cancelled job until the
                    // next launch replaces it.
                    Job job = viewModel.loadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return;
            }
            default: {
                GrammarPlayerViewModel playerModel = (GrammarPlayerViewModel) this.owner;
                MutableStateFlow playing = playerModel.isPlaying;
                playing.setValue(Boolean.valueOf(value));
                if (value) {
                    Job job = playerModel.segmentJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The old segment job is cancelled before the new one is launched, so segment
                    // playback never runs twice; cancelTicker runs only after the new job exists.
                    playerModel.segmentJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(playerModel), null, new PlaybackCoroutine(playerModel, null), 3);
                    playerModel.cancelTicker();
                } else {
                    playerModel.cancelSegmentJob();
                }
                return;
            }
        }
    }

    /**
     * For kind 0, the first state 3 starts playback; state 3 publishes the duration and restarts tracking. State 4
     * sets playing false, and other states are ignored.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        switch (this.kind) {
            case 0: {
                AudioPlayerViewModel viewModel = (AudioPlayerViewModel) this.owner;
                MutableStateFlow playing = viewModel.playing;
                // State 4 (ended) only clears the playing flag here; stopping the tracker is left
                // to onIsPlayingChanged.
                if (state != 3) {
                    if (state == 4) {
                        playing.setValue(Boolean.FALSE);
                    }
                } else {
                    // Ready: start playback on first ready and publish the duration
                    Player exoPlayer = this.source;
                    if (!this.autoStarted) {
                        this.autoStarted = true;
                        exoPlayer.setPlayWhenReady(true);
                        playing.setValue(Boolean.TRUE);
                    }
                    MutableStateFlow duration = viewModel.duration;
                    // Read after any Q(true), and published again every time state 3 arrives.
                    duration.setValue(Long.valueOf(exoPlayer.getDuration()));
                    Job job = viewModel.loadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // A tracker is relaunched on every ready state, including after seeks and
                    // buffering, whether or not the player is playing.
                    viewModel.loadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new TrackProgressCoroutine(viewModel, null), 3);
                }
                return;
            }
            default: {
                GrammarPlayerViewModel playerModel = (GrammarPlayerViewModel) this.owner;
                // States 1 and 2 (idle and buffering) stop the segment job. State 3 (ready)
                // resumes only if the view model's isPlaying is still true. State 4 (ended) resets
                // playback.
                if (state != 1 && state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            playerModel.resetPlayback();
                        }
                    } else if ((Boolean) playerModel.isPlaying.getValue()) {
                        // The view model's isPlaying is taken as the wish to keep playing, so
                        // play() restarts the player once it is ready again.
                        this.source.play();
                        Job job = playerModel.segmentJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        playerModel.segmentJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(playerModel), null, new PlaybackCoroutine(playerModel, null), 3);
                        playerModel.cancelTicker();
                    }
                } else {
                    playerModel.cancelSegmentJob();
                }
                return;
            }
        }
    }
}
