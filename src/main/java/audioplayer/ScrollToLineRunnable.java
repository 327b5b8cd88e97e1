/*
 * Scrolls the fragment's scroll view so that the text line containing a character offset lands at
 * the top, with horizontal scroll reset to 0. It is posted to the scroll view after the text
 * changes and reads the TextView's layout when it runs. A null layout means the text has not been
 * laid out yet, and the run then does nothing. Both mode values run the same steps.
 */
package audioplayer;

import kotlin.jvm.internal.Intrinsics;
import android.text.Layout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.lesson2.EditProfileBinding;

import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment;

public final class ScrollToLineRunnable implements Runnable {

    public final AudioPlayerFragment fragment;
    /**
     * A character index into contentText, such as the start of a highlighted segment, not a line
     * number.
     */
    public final int lineOffset;
    public final int mode;

    public ScrollToLineRunnable(AudioPlayerFragment fragment, int lineOffset, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.lineOffset = lineOffset;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AudioPlayerFragment fragment = this.fragment;
                EditProfileBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                Layout textLayout = ((TextView) binding.contentText).getLayout();
                if (textLayout != null) {
                    Layout layout = textLayout;
                    int line = layout.getLineForOffset(this.lineOffset);
                    int lineTop = layout.getLineTop(line);
                    EditProfileBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    NestedScrollView scrollView = (NestedScrollView) binding1.scrollView;

                    // Scrolls so that the line holding the offset comes to the top
                    boolean inline = false;
                    // Deltas are relative to the current scroll, so dx cancels any horizontal
                    // scroll and dy is the distance to the line top; smoothScrollBy animates the
                    // move.
                    int dx = 0 - scrollView.getScrollX();
                    int dy = lineTop - scrollView.getScrollY();

                    scrollView.smoothScrollBy(dx, dy);
                }

                return;
            }
            default: {
                AudioPlayerFragment fragment = this.fragment;
                EditProfileBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                Layout textLayout = ((TextView) binding.contentText).getLayout();
                if (textLayout != null) {
                    Layout layout = textLayout;
                    int line = layout.getLineForOffset(lineOffset);
                    int lineTop = layout.getLineTop(line);
                    EditProfileBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    NestedScrollView scrollView = (NestedScrollView) binding1.scrollView;

                    boolean inline = false;
                    int dx = 0 - scrollView.getScrollX();
                    int dy = lineTop - scrollView.getScrollY();

                    scrollView.smoothScrollBy(dx, dy);
                }
                return;
            }
        }
    }
}
