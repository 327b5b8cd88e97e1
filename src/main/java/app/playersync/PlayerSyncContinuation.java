/*
 * Carries the state of a suspended PlayerProgressViewModel.collectCompletedIds call. invokeSuspend
 * stores the resumed value, flags label and calls that method again with this object. The other
 * fields are not read here; they are storage for the method that receives this object.
 */
package app.playersync;

import ir.zalrotec.data.local.table.Player;

import java.util.Iterator;
import java.util.Set;

public final class PlayerSyncContinuation extends u6.c_2 {
    public int label;
    public PlayerProgressViewModel savedViewModel;
    public Set sourceIds;
    public Iterator iterator;
    public Set completedIds;
    public Player player;
    public Object result;
    public final PlayerProgressViewModel viewModel;

    public PlayerSyncContinuation(PlayerProgressViewModel playerProgressViewModel, u6.c_2 continuation) {
        super(continuation);
        this.viewModel = playerProgressViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.collectCompletedIds(null, this);
    }
}
