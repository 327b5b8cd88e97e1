/*
 * Holds the state of LessonProgressViewModel.updateDownloadState across suspensions: an iterator
 * and its current item, the saved view model, two D6.q_2 values, a flag, a player and an index. On
 * resume it saves the result, sets the top bit of label and calls updateDownloadState(0,
 * viewModel, this).
 */
package app.learn;

import ir.zalrotec.data.local.table.Player;

import java.util.Iterator;

public final class PlayerProgressContinuation extends u6.c_2 {
    public Object current;
    public Iterator iterator;
    public LessonProgressViewModel savedViewModel;
    public D6.q_2 cursorA;
    public D6.q_2 cursorB;
    public boolean flag;
    public Player player;
    public int index;
    public Object result;
    public int label;
    public final LessonProgressViewModel viewModel;

    public PlayerProgressContinuation(LessonProgressViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LessonProgressViewModel.updateDownloadState(0, viewModel, this);
    }
}
