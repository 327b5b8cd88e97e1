/*
 * Carries the suspended state of PlayerProgressViewModel.isStoryPlayable; each resume stores the
 * value in result, sets the sign bit of label and calls that method again with 0 and this object.
 */
package app.playersync;

public final class StoryPreviewSuspendContinuation extends u6.c_2 {
    public Object result;
    public final PlayerProgressViewModel viewModel;
    public int label;

    public StoryPreviewSuspendContinuation(PlayerProgressViewModel playerProgressViewModel, u6.c_2 continuation) {
        super(continuation);
        this.viewModel = playerProgressViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.isStoryPlayable(0, this);
    }
}
