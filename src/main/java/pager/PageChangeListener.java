package pager;

import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ir.zalrotec.ui.activity.PracticeActivity;

/**
 * Page-change callback of the practice screen (kind 4): the newly selected page becomes the only
 * active one (while the activity is resumed) and gets its own countdown; the top progress bar and
 * the counter follow the page.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object owner;

    public PageChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        PracticeActivity activity = (PracticeActivity) owner;
        int count = activity.pagerAdapter.itemIds.size();
        if (activity.currentPage != position) {
            activity.setPageActive(activity.currentPage, false);
        }
        activity.currentPage = position;
        activity.cancelTimer();
        ((LinearProgressIndicator) activity.binding.topView).setProgress(position);
        ((TextView) activity.binding.counterText).setText((position + 1) + " / " + Math.max(count, 1));
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            activity.setPageActive(position, true);
            if (activity.getViewModel().isLevelAssessment) {
                activity.startTimer(position);
            }
        }
    }
}
