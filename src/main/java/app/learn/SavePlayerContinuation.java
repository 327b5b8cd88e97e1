/*
 * Keeps the state of LessonProgressViewModel.requestDownload between suspensions, including a
 * saved state object, the view model, a player and an index. On resume it records the result, sets
 * the top bit of label and calls requestDownload again with 0, null and false.
 */
package app.learn;

import ir.zalrotec.data.local.table.Player;

public final class SavePlayerContinuation extends u6.c_2 {
    public Object savedState;
    public LessonProgressViewModel savedViewModel;
    public Player player;
    public int index;
    public Object result;
    public int label;
    public final LessonProgressViewModel viewModel;

    public SavePlayerContinuation(LessonProgressViewModel viewModel, u6.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return LessonProgressViewModel.requestDownload(viewModel, 0, null, false, this);
    }
}
