/*
 * Routes clicks on the audio player screen to one handler, chosen by the action code given at
 * construction, so one listener class serves several buttons. Codes 0 to 4 toggle play and pause,
 * step one segment back or forward, go back, and cycle the playback speed. Any other code toggles
 * auto-play. Each branch reads the fragment's view model at click time. The speed and auto-play
 * branches also write through the fragment's binding, so those clicks need the view to still
 * exist.
 */
package audioplayer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.media3.common.PlaybackParameters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.lesson2.EditProfileBinding;

import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment;

import java.util.Arrays;

public final class AudioPlayerClickListener implements View.OnClickListener {

    public final AudioPlayerFragment fragment;
    /**
     * Selects the branch in onClick and is fixed for each instance; any value outside 0 to 4 lands
     * in the default branch.
     */
    public final int action;

    public AudioPlayerClickListener(AudioPlayerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                androidx.media3.exoplayer.ExoPlayer player = this.fragment.getViewModel().exoPlayer;
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    // In the ended state, play() alone does not restart the track, so the player
                    // is first rewound to position 0; a player paused mid-track resumes where it
                    // stopped.
                    if (player.getPlaybackState() == androidx.media3.exoplayer.ExoPlayer.STATE_ENDED) player.seekTo(0);
                    player.play();
                }
                return;
            case 1:
                this.fragment.getViewModel().skipSegments(-1);
                return;
            case 2:
                this.fragment.getViewModel().skipSegments(1);
                return;
            case 3:
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                AudioPlayerFragment fragment2 = this.fragment;
                // Steps the speed up by 0.2 and wraps back to 1.0 after 1.6
                float newSpeed = (((Number) fragment2.getViewModel().speedFlow.getValue()).floatValue() >= 1.6f ? 1.0f : ((Number) fragment2.getViewModel().speedFlow.getValue()).floatValue() + 0.2f);
                EditProfileBinding editProfileBinding = fragment2.binding;
                Intrinsics.checkNotNull(editProfileBinding);
                // Formatted with the default locale, so the decimal separator follows the device
                // settings.
                String speedText = "%.1f X";
                Object[] formatArgs = {Float.valueOf(newSpeed)};
                ((TextView) editProfileBinding.speedText).setText(String.format(speedText, Arrays.copyOf(formatArgs, formatArgs.length)));

                AudioPlayerViewModel viewModel = fragment2.getViewModel();
                // The same new speed goes to the label, the player and the view model's speed
                // flow, which keeps all three in step.
                PlaybackParameters command = new PlaybackParameters(newSpeed);

                viewModel.exoPlayer.setPlaybackParameters(command);
                MutableStateFlow speed = viewModel.speed;
                speed.setValue(Float.valueOf(newSpeed));

                return;
            default:
                AudioPlayerFragment fragment3 = this.fragment;
                // Flipped before the index bump, so code reacting to the bump already reads the
                // new mode.
                fragment3.isAutoPlay = !fragment3.isAutoPlay;
                MutableStateFlow mutableStateFlow = fragment3.getViewModel().segmentIndexState;

                // Bumps the value so that observers redraw the text
                int intValue = ((Number) mutableStateFlow.getValue()).intValue();
                mutableStateFlow.setValue(Integer.valueOf(intValue + 1));

                EditProfileBinding editProfileBinding2 = fragment3.binding;
                Intrinsics.checkNotNull(editProfileBinding2);
                ((ImageButton) editProfileBinding2.autoPlayButton).setImageResource(fragment3.isAutoPlay ? 2131231086 : 2131231085);
                return;
        }
    }
}
