package leitner.coroutines;

import android.view.View;

import ir.zalrotec.ui.fragment.leitner.LeitnerReviewFragment;

/**
 * Both action values take the same path and send a back press through the hosting activity's
 * dispatcher. With no activity or no dispatcher, the click is ignored rather than failing.
 */
public final class LeitnerBackClickListener implements View.OnClickListener {
    public final int action;
    public final LeitnerReviewFragment fragment;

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
                d.l_2 activity = leitnerReviewFragment.i();
                if (activity != null) {
                    d.u_2 onBackPressedDispatcher = activity.j();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.c();
                        return;
                    }
                    return;
                }
                return;
            default:
                d.l_2 activity2 = leitnerReviewFragment.i();
                if (activity2 != null) {
                    d.u_2 onBackPressedDispatcher2 = activity2.j();
                    if (onBackPressedDispatcher2 != null) {
                        onBackPressedDispatcher2.c();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
