/*
 * Turns the end of a seek-bar drag into a player seek, treating progress as a percentage of the
 * track duration. Kind 0 expects an audio player fragment as owner, and any other kind a reading
 * page fragment. Owner is cast to match, so the pair must agree. Progress changes and touch start
 * leave the player alone, so the player jumps only once, when the finger lifts.
 */
package audioplayer;

import androidx.media3.common.Player;

import android.widget.SeekBar;

import j0.v_2;

import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment;
import ir.zalrotec.ui.fragment.reading.ReadingPageFragment;

import lessondetail.LessonDetailViewModel;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    public final v_2 owner;
    public final int kind;

    public SeekBarChangeListener(int kind, v_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void applyProgress(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private final void applyUserProgress(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private final void beginTracking(SeekBar seekBar) {
    }

    private final void endTracking(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0: {
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0: {
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                if (seekBar != null) {
                    AudioPlayerViewModel viewModel = ((AudioPlayerFragment) this.owner).getViewModel();
                    // Assumes a bar maximum of 100, so progress 25 on a 200000 ms track seeks to
                    // 50000 ms.
                    float fraction = seekBar.getProgress() / 100.0f;
                    Player player = viewModel.exoPlayer;
                    // A duration of 0 or less, including Media3's negative unknown-duration value,
                    // skips the seek.
                    if (player.getDuration() > 0L) {
                        player.seekTo((long) (fraction * player.getDuration()));
                    }
                }
                return;
            default:
                if (seekBar != null) {
                    LessonDetailViewModel viewModel2 = ((ReadingPageFragment) this.owner).getViewModel();
                    int progress = seekBar.getProgress();
                    Player player = viewModel2.player;
                    long duration = player.getDuration();
                    // Seeks only when the duration is known
                    if (duration > 0L) {
                        // Same percentage rule as kind 0, e.g. progress 50 on a 90000 ms track
                        // gives 45000 ms.
                        long targetMs = (long) ((((float) progress) / 100.0f) * ((float) duration));
                        player.seekTo(targetMs);
                    }
                }
                return;
        }
    }
}
