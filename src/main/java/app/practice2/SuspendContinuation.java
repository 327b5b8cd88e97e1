/*
 * Continuation for SuspendMapper.emit: invokeSuspend stores the delivered result, sets the sign
 * bit of label, and calls emit again with this object so it can continue from the saved state.
 */
package app.practice2;

import app.mapper.SuspendMapper;

public final class SuspendContinuation extends u6.c_2 {
    public final SuspendMapper owner;
    public Object result;
    public int label;

    public SuspendContinuation(SuspendMapper owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
