/*
 * Keeps the resumed value and label for a suspended SuspendMapper.a call, re-entering that method
 * with null and this object on each invokeSuspend.
 */
package app.playersync;

import app.mapper.SuspendMapper;

public final class FlowCollectContinuationAlt extends u6.c_2 {
    public Object result;
    public final SuspendMapper mapper;
    public int label;

    public FlowCollectContinuationAlt(SuspendMapper suspendMapper3, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.mapper = suspendMapper3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit without clearing the lower state bits.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.a(null, this);
    }
}
