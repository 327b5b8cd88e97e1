/*
 * Click handler that sends a back press to the host activity of a LeitnerReviewFragment through
 * the activity's OnBackPressedDispatcher, so any registered back callbacks run before the default
 * back handling.
 */
package leitner.coroutines;

import android.view.View;

import ir.zalrotec.ui.fragment.leitner.LeitnerReviewFragment;

public final class LeitnerBackClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; case 0 and every other value run the same back-press
     * steps.
     */
    public final int action;
    public final LeitnerReviewFragment fragment;

    /**
     * The fragment is held strongly, so it stays reachable for as long as the view that owns this
     * listener.
     */
    public LeitnerBackClickListener(LeitnerReviewFragment leitnerReviewFragment, int action) {
        this.action = action;
        this.fragment = leitnerReviewFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LeitnerReviewFragment leitnerReviewFragment = this.fragment;
        switch (i) {
            case 0:
                androidx.fragment.app.FragmentActivity activity = leitnerReviewFragment.getActivity();
                // getActivity() returns null while the fragment is not attached, and the click is
                // then ignored instead of throwing.
                if (activity != null) {
                    androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            default:
                androidx.fragment.app.FragmentActivity activity2 = leitnerReviewFragment.getActivity();
                if (activity2 != null) {
                    androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher2 = activity2.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher2 != null) {
                        onBackPressedDispatcher2.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
