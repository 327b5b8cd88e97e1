/*
 * Lets SuspendMapper.emit resume: invokeSuspend stores the resumed value in result, sets the top
 * bit of label (1 becomes 0x80000001), and calls emit again, passing itself.
 */
package app.profile;

import app.mapper.SuspendMapper;

public final class SuspendContinuation extends u6.c_2 {

    public Object result;
    public int label;
    public final SuspendMapper suspendFunction;

    public SuspendContinuation(SuspendMapper mapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);

        this.suspendFunction = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed from a suspension.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.emit(null, this);
    }
}
