/*
 * Zero-argument action bound to a LeitnerReviewFragment that calls submitReview with true for
 * action 0 and with false for any other action, then returns Unit.
 */
package leitner.coroutines;

import ir.zalrotec.ui.fragment.leitner.LeitnerReviewFragment;

public final class LeitnerReviewToggle implements functions.Action {
    /**
     * Only 0 maps to submitReview(true); every other value, negatives included, submits false.
     */
    public final int action;
    public final LeitnerReviewFragment fragment;

    public LeitnerReviewToggle(LeitnerReviewFragment leitnerReviewFragment, int action) {
        this.action = action;
        this.fragment = leitnerReviewFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        LeitnerReviewFragment leitnerReviewFragment = this.fragment;
        switch (i) {
            case 0:
                leitnerReviewFragment.submitReview(true);
                break;
            default:
                leitnerReviewFragment.submitReview(false);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
