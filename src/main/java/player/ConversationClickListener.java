/*
 * Handles the conversation screen's button clicks, with one instance per button and action picking
 * the behavior. Play toggling and speed changes go through the view model's ExoPlayer, and segment
 * skips go through skipSegments. The description toggle and the speed label update the fragment's
 * adapter and view binding directly.
 */
package player;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import app.ui.adapter.PlayerSegmentAdapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import items.ExploreItemBinding;

import ir.zalrotec.R;
import ir.zalrotec.ui.fragment.conversation.ConversationFragment;

import java.util.Arrays;

/**
 * action 0 toggles via n/p/q, 1 skips forward one segment, 2 skips back one, 3 toggles
 * descriptions, and any other value cycles the speed.
 */
public final class ConversationClickListener implements View.OnClickListener {
    /**
     * Fixed per instance: values 0 to 3 have their own cases, and every other value falls through
     * to the speed cycle.
     */
    public final int action;
    public final ConversationFragment fragment;

    public ConversationClickListener(ConversationFragment conversationFragment, int i) {
        this.action = i;
        this.fragment = conversationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ExoPlayer mediaControls = this.fragment.viewModel().player;
                if (mediaControls.isPlaying()) {
                    mediaControls.pause();
                    return;
                } else {
                    // When playback has ended, the player is rewound to 0 so that play starts the
                    // audio over rather than from the end position.
                    if (mediaControls.getPlaybackState() == ExoPlayer.STATE_ENDED) mediaControls.seekTo(0);
                    mediaControls.play();
                    return;
                }
            case 1:
                this.fragment.viewModel().skipSegments(1);
                return;
            case 2:
                this.fragment.viewModel().skipSegments(-1);
                return;
            case 3:
                ConversationFragment conversationFragment = this.fragment;
                // The fragment's playing field is flipped and used here as the show-descriptions
                // flag; it also picks the filled or plain text icon.
                boolean z = !conversationFragment.playing;
                conversationFragment.playing = z;
                PlayerSegmentAdapter playerSegmentAdapter = conversationFragment.segmentAdapter;
                playerSegmentAdapter.showDescriptions = z;
                // notifyDataSetChanged rebinds every row so each one picks up the new description
                // flag.
                playerSegmentAdapter.notifyDataSetChanged();
                ExploreItemBinding exploreItemBinding = conversationFragment.binding;
                // Throws NullPointerException if the binding is null at click time.
                Intrinsics.checkNotNull(exploreItemBinding);
                ((ImageButton) exploreItemBinding.button2).setImageResource(conversationFragment.playing ? R.drawable.ic_text_field_filled : R.drawable.ic_text_field);
                return;
            default:
                ConversationFragment conversationFragment2 = this.fragment;
                // Starting from 1.0, the float sums reach 1.2, 1.4 and then a value just above
                // 1.6, so the fourth click passes the >= test and resets to 1.0.
                float f = conversationFragment2.playbackSpeed;
                // Cycles the speed in 0.2 steps and wraps back to 1.0 after 1.6
                conversationFragment2.playbackSpeed = f >= 1.6f ? 1.0f : f + 0.2f;
                ExploreItemBinding exploreItemBinding2 = conversationFragment2.binding;
                Intrinsics.checkNotNull(exploreItemBinding2);
                ((TextView) exploreItemBinding2.speedText).setText(String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(conversationFragment2.playbackSpeed)}, 1)) + " X ");
                // The label shows one decimal in the default locale, for example "1.4 X ", and the
                // same speed is then applied to the player through new PlaybackParameters.
                PlayerViewModel viewModel = conversationFragment2.viewModel();
                float f2 = conversationFragment2.playbackSpeed;
                viewModel.player.setPlaybackParameters(new PlaybackParameters(f2));
                return;
        }
    }
}
