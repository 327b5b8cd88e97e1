/*
 * Holds the views of the Leitner review layout, taking ten views and exposing thirteen fields.
 * Three pairs of fields point to one object each, so any change made through one name shows
 * through the other.
 */
package w5;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

/**
 * View binding of the Leitner review screen. The answer bar is reached as controlsLayout and
 * progressLayout, the pager as pager and viewPager, the message as messageText and emptyView.
 */
public final class DetailItemBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final ThreeDButton firstButton;
    public final ThreeDButton secondButton;
    public final LinearProgressIndicator progressIndicator;
    /**
     * controlsLayout and progressLayout are the same LinearLayout; hiding either hides both.
     */
    public final LinearLayout controlsLayout;
    public final LinearLayout progressLayout;
    public final TextView progressText;
    public final LinearLayout headerLayout;
    /**
     * messageText and emptyView are the same TextView, so text set for one replaces the other's.
     */
    public final TextView messageText;
    public final TextView emptyView;
    /**
     * pager and viewPager are the same ViewPager2, so an adapter or page change through either
     * name applies to both.
     */
    public final ViewPager2 pager;
    public final ViewPager2 viewPager;

    public DetailItemBinding(LinearLayout root, ImageView backButton, ThreeDButton firstButton, ThreeDButton secondButton, LinearProgressIndicator progressIndicator, LinearLayout controlsLayout, TextView progressText, LinearLayout headerLayout, TextView messageText, ViewPager2 pager) {
        this.root = root;
        this.backButton = backButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.progressIndicator = progressIndicator;
        this.controlsLayout = controlsLayout;
        this.progressLayout = controlsLayout;
        this.progressText = progressText;
        this.headerLayout = headerLayout;
        this.messageText = messageText;
        this.emptyView = messageText;
        this.pager = pager;
        this.viewPager = pager;
    }

    /**
     * getRoot returns the root LinearLayout that holds the layout.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
