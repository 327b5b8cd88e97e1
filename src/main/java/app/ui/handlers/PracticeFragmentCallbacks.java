/*
 * Fragment lifecycle callbacks for the practice screen: the timer is stopped while a
 * MatchResultDialog is around and may restart afterwards. Both methods share the activity's
 * timerSuppressed flag, currentPage and pager adapter.
 */
package app.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.L1_2;

import ir.zalrotec.ui.activity.PracticeActivity;

import app.ui.adapter.PracticePagerAdapter;
import app.dispatch.MatchResultDialog;

/** Reacts to a match result dialog appearing and going away on the practice screen. */
public final class PracticeFragmentCallbacks extends L1_2 {
    public final PracticeActivity activity;
    public PracticeFragmentCallbacks(PracticeActivity act) { this.activity = act; }
    /**
     * Other fragment types are ignored; a MatchResultDialog sets timerSuppressed and cancels the
     * running timer.
     */
    @Override
    public final void o(FragmentManager fm, Fragment f) {
        if (f instanceof MatchResultDialog) {
            activity.timerSuppressed = true;
            activity.cancelTimer();
        }
    }

    @Override
    public final void p(FragmentManager fm, Fragment f) {
        // Clears the suppression, but restarts the timer only in level-assessment mode and only
        // for a page inside itemIds. For example, currentPage -1, which PracticeIdsUpdater sets
        // for an empty list, skips the restart.
        if (f instanceof MatchResultDialog) {
            activity.timerSuppressed = false;
            if (activity.getViewModel().isLevelAssessment) {
                PracticePagerAdapter pracpagAdapt = activity.pagerAdapter;
                int size = pracpagAdapt.itemIds.size();
                int i = activity.currentPage;
                if (i >= 0 && i < size) activity.startTimer(i);
            }
        }
    }
}
