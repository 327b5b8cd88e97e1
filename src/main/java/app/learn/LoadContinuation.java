/*
 * Keeps the suspension state for SuspendMapper.mapSettings. On resume it saves the result, sets
 * the top bit of label and calls mapSettings again with itself.
 */
package app.learn;

import app.mapper.SuspendMapper;

public final class LoadContinuation extends u6.c_2 {
    public Object result;
    public int label;
    public final SuspendMapper owner;

    public LoadContinuation(SuspendMapper suspendMapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = suspendMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.mapSettings(null, this);
    }
}
