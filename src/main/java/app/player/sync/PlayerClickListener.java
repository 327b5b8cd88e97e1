/*
 * Handles taps on the story player's controls, with kind choosing the action. Play/pause drives
 * the view model's ExoPlayer and its isPlaying flow together, and starts or stops progress
 * updates. Previous and next delegate to moveSegment. The speed button cycles
 * fragment.playbackSpeed and pushes it to both the player and the speed flow. Any other kind
 * toggles autoPlay and refreshes the title, its font and the toggle icon.
 */
package app.player.sync;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import databinding.StoryPlayerBinding;

import ir.zalrotec.R;
import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

/*
  کلاس PlayerClickListener مسئول رسیدگی به رویدادهای کلیک دکمه‌های کترل پخش‌کننده مانند پخش و توقف، عقب رفتن و جلو رفتن، تغییر سرعت پخش، و تنظیم حالت پخش خودکار است. این کلاس اکشن‌های مختلف را بر اساس نوع کلیک اجرا کرده و وضعیت ViewModel را متناسب با درخواست کاربر به‌روزرسانی می‌کند.
 */
public final class PlayerClickListener implements View.OnClickListener {

    public final StoryPlayerFragment fragment;
    // نوع دکمه: ۰ پخش/توقف، ۱ قبلی، ۲ بعدی، ۳ سرعت، بقیه autoPlay
    public final int kind;


    public PlayerClickListener(StoryPlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                StoryPlayerViewModel vm = fragment.getViewModel();
                MutableStateFlow playing = vm.isPlaying;
                ExoPlayer player = vm.player;
                // When the player is paused and its timeline is empty, a tap does nothing, so
                // isPlaying is not set true without loaded media.
                if (player.isPlaying()) {
                    player.pause();
                    playing.setValue(Boolean.FALSE);
                    vm.stopProgressUpdates();
                } else if (player.getCurrentTimeline().getWindowCount() > 0) {
                    // After playback has ended, the position is moved back to the start first, so
                    // that play restarts the story from the beginning.
                    if (player.getPlaybackState() == ExoPlayer.STATE_ENDED) player.seekTo(0);
                    player.play();
                    playing.setValue(Boolean.TRUE);
                    vm.startProgressUpdates();
                }
                break;
            case 1:
                fragment.getViewModel().moveSegment(-1);
                break;
            case 2:
                fragment.getViewModel().moveSegment(1);
                break;
            case 3:
                float current = fragment.playbackSpeed;
                // Below 1.6 the speed rises by 0.2 per tap; at or above 1.6 it wraps back to 1.0,
                // so from 1.0 the steps are 1.2, 1.4, 1.6 and then 1.0.
                float next = current >= 1.6f ? 1.0f : current + 0.2f;
                fragment.playbackSpeed = next;
                StoryPlayerBinding b = fragment.binding;
                ((TextView) b.speedLabel).setText(String.format("%.1f X", Float.valueOf(next)));

                StoryPlayerViewModel vmm = fragment.getViewModel();
                vmm.player.setPlaybackParameters(new PlaybackParameters(next));
                vmm.speed.setValue(next);
                break;
            default:
                fragment.autoPlay = !fragment.autoPlay;
                MutableStateFlow flow = fragment.getViewModel().refreshCounter;
                // The counter is incremented rather than set, so the StateFlow always gets a
                // distinct value and its collectors rerun after each toggle.
                flow.setValue(((Number) flow.getValue()).intValue() + 1);

                // The title follows the same rule as the title-update coroutine: secondaryText
                // only in autoPlay and only when it is non-blank, otherwise primaryText.
                StoryPlayerBinding bn = fragment.binding;
                ((TextView) bn.titleText).setText(fragment.autoPlay && fragment.secondaryText != null && !StringsKt.isBlank(fragment.secondaryText) ? fragment.secondaryText : fragment.primaryText);
                Typeface face = fragment.autoPlay ? ResourcesCompat.getFont(fragment.requireContext(), 2131296256) : ResourcesCompat.getFont(fragment.requireContext(), 2131296261);
                // A font lookup can return null; the title then keeps its current typeface.
                if (face != null) ((TextView) bn.titleText).setTypeface(face);
                ((ImageButton) bn.autoPlayButton).setImageResource(fragment.autoPlay ? R.drawable.onn_24 : R.drawable.off_24);
                break;
        }
    }
}
