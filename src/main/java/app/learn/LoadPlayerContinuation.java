/*
 * Keeps the suspension state for LessonProgressViewModel.refreshStatus. On resume it stores the
 * result, sets the top bit of label and calls refreshStatus again, passing itself as the
 * continuation.
 */
package app.learn;

public final class LoadPlayerContinuation extends u6.c_2 {
    public LessonProgressViewModel savedViewModel;
    public Object result;
    public int label;
    public final LessonProgressViewModel viewModel;

    public LoadPlayerContinuation(LessonProgressViewModel viewModel, u6.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return viewModel.refreshStatus(this);
    }
}
