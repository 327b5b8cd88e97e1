/*
 * Carries the state of a suspended PlayerProgressViewModel.computeTotalDuration call between
 * resumptions and re-enters that call with null and this object. Its duration, time and iterator
 * fields are only for that method; nothing here reads them.
 */
package app.playersync;

import java.util.Iterator;

public final class PlayerTimerContinuation extends u6.c_2 {
    public int label;
    public PlayerProgressViewModel savedViewModel;
    public long totalDuration;
    public long startTime;
    public long endTime;
    public Iterator iterator;
    public Object result;
    public final PlayerProgressViewModel viewModel;

    public PlayerTimerContinuation(PlayerProgressViewModel playerProgressViewModel, u6.c_2 continuation) {
        super(continuation);
        this.viewModel = playerProgressViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.computeTotalDuration(null, this);
    }
}
