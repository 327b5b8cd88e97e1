package G2;

import androidx.viewpager2.widget.ViewPager2;

import ir.zalrotec.ui.activity.PracticeActivity;

/** Runnable posted to the practice pager once its ids arrive (kind 28): selects and activates the first page. */
public final class o_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public o_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        PracticeActivity activity = (PracticeActivity) owner;
        ((ViewPager2) activity.binding.pager).setCurrentItem(0, false);
        activity.currentPage = 0;
        activity.setPageActive(0, true);
        if (activity.getViewModel().isLevelAssessment) {
            activity.startTimer(0);
        }
    }
}
