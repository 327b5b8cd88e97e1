/*
 * Continuation record for a suspending ReviewViewModel.loadPage call: on resume it keeps the
 * result, sets the sign bit of label, and calls loadPage again with 0, false and itself.
 */
package leitner.coroutines;

import u6.c_2;

public final class LeitnerReviewContinuation extends c_2 {
    public Object captured;
    public Object result;
    public int label;
    public final ReviewViewModel viewModel;

    public LeitnerReviewContinuation(ReviewViewModel reviewViewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = reviewViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadPage(0, false, this);
    }
}
