package audioplayer;

import M6.d0_2;
import M6.w_2;

import P6.b0_2;

import grammar.player.GrammarPlayerViewModel;
import grammar.player.PlaybackCoroutine;

import Y1.B_2;
import Y1.u0_2;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.q0_2;

/**
 * Player listener shared by two view models. The constructor used fixes kind, which is 0 for
 * AudioPlayerViewModel and 1 for GrammarPlayerViewModel, and owner is cast by kind.
 */
public final class PlayerStateObserver implements u0_2 {

    public final q0_2 owner;
    public final B_2 source;
    public final int kind;

    public PlayerStateObserver(GrammarPlayerViewModel owner, B_2 source) {
        this.kind = 1;
        this.owner = owner;
        this.source = source;
    }

    public PlayerStateObserver(B_2 source, AudioPlayerViewModel owner) {
        this.kind = 0;
        this.source = source;
        this.owner = owner;
    }

    /**
     * The playing flow is updated first. On true, any running job is cancelled before a new one is
     * launched, so at most one runs. On false, the job is only cancelled.
     */
    @Override
    public final void F(boolean value) {
        switch (this.kind) {
            case 0: {
                AudioPlayerViewModel viewModel = (AudioPlayerViewModel) this.owner;
                b0_2 playing = viewModel.playing;
                playing.k(null, Boolean.valueOf(value));
                if (value) {
                    d0_2 job = viewModel.loadJob;
                    if (job != null) {
                        job.c(null);
                    }
                    viewModel.loadJob = w_2.n(k0_2.i(viewModel), null, new TrackProgressCoroutine(viewModel, null), 3);
                } else {
                    d0_2 job = viewModel.loadJob;
                    if (job != null) {
                        job.c(null);
                    }
                }
                return;
            }
            default: {
                GrammarPlayerViewModel playerModel = (GrammarPlayerViewModel) this.owner;
                b0_2 playing = playerModel.playing;
                playing.k(null, Boolean.valueOf(value));
                if (value) {
                    d0_2 job = playerModel.segmentJob;
                    if (job != null) {
                        job.c(null);
                    }
                    playerModel.segmentJob = w_2.n(k0_2.i(playerModel), null, new PlaybackCoroutine(playerModel, null), 3);
                    // The grammar view model also stops its ticker once the segment job is
                    // running.
                    playerModel.cancelTicker();
                } else {
                    playerModel.cancelSegmentJob();
                }
                return;
            }
        }
    }

    /**
     * For kind 0, state 3 starts playback, publishes the duration and restarts tracking. State 4
     * sets playing false, and other states are ignored.
     */
    @Override
    public final void y(int state) {
        switch (this.kind) {
            case 0: {
                AudioPlayerViewModel viewModel = (AudioPlayerViewModel) this.owner;
                b0_2 playing = viewModel.playing;
                if (state != 3) {
                    if (state == 4) {
                        playing.k(null, Boolean.FALSE);
                    }
                } else {
                    // Ready: start playback and publish the duration
                    B_2 exoPlayer = this.source;
                    exoPlayer.Q(true);
                    playing.k(null, Boolean.TRUE);
                    b0_2 duration = viewModel.duration;
                    // Read after Q(true), and published again every time state 3 arrives.
                    duration.k(null, Long.valueOf(exoPlayer.F()));
                    d0_2 job = viewModel.loadJob;
                    if (job != null) {
                        job.c(null);
                    }
                    viewModel.loadJob = w_2.n(k0_2.i(viewModel), null, new TrackProgressCoroutine(viewModel, null), 3);
                }
                return;
            }
            default: {
                GrammarPlayerViewModel playerModel = (GrammarPlayerViewModel) this.owner;
                // For kind 1, states 1 and 2 cancel the segment job and state 4 resets playback.
                // State 3 calls q() and restarts the segment job only if playing is already true.
                if (state != 1 && state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            playerModel.resetPlayback();
                        }
                    } else if ((Boolean) playerModel.playing.getValue()) {
                        this.source.q();
                        d0_2 job = playerModel.segmentJob;
                        if (job != null) {
                            job.c(null);
                        }
                        playerModel.segmentJob = w_2.n(k0_2.i(playerModel), null, new PlaybackCoroutine(playerModel, null), 3);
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
