/*
 * Scrolls the story's NestedScrollView so that the line holding a given character offset sits at
 * the top of the visible area. It is posted to the scroll view, so it runs after the text has been
 * set and reads the TextView's layout at that moment.
 */
package app.player.sync;

import android.text.Layout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import databinding.StoryPlayerBinding;

import ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment;

public final class ScrollToLineTask implements Runnable {
    public final StoryPlayerFragment fragment;
    public final int start;

    // هر دو حالت یک کار را انجام می‌دهند
    public final int kind;

    public ScrollToLineTask(StoryPlayerFragment f, int s, int kind) { fragment = f; start = s; this.kind = kind; }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                StoryPlayerBinding binding = fragment.binding;
                Layout l = ((TextView) binding.storyText).getLayout();
                // getLayout is null until the TextView has been laid out. In that case the scroll
                // is skipped, not retried.
                if (l != null) {
                    int lineTop = l.getLineTop(l.getLineForOffset(start));
                    StoryPlayerBinding bindingInternal = fragment.binding;
                    NestedScrollView v = (NestedScrollView) bindingInternal.scrollView;
                    // The deltas move horizontally back to x 0 and vertically to the line's top.
                    // With the line top at 480 and scrollY at 300, the view scrolls down by 180.
                    v.smoothScrollBy(0 - v.getScrollX(), lineTop - v.getScrollY());
                }
                break;
            }
            default: {
                StoryPlayerBinding bindingInternal = fragment.binding;
                Layout l = ((TextView) bindingInternal.storyText).getLayout();
                if (l != null) {
                    int lineTop = l.getLineTop(l.getLineForOffset(start));
                    StoryPlayerBinding bindingInternal2 = fragment.binding;
                    NestedScrollView v = (NestedScrollView) bindingInternal2.scrollView;
                    v.smoothScrollBy(0 - v.getScrollX(), lineTop - v.getScrollY());
                }
                break;
            }
        }
    }
}
