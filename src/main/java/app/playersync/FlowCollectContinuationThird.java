/*
 * Stores the resume value and label for a suspended SuspendMapper.a call held in block, and
 * re-enters that call with null and itself on each resume.
 */
package app.playersync;

import app.mapper.SuspendMapper;

public final class FlowCollectContinuationThird extends u6.c_2 {
    public final SuspendMapper block;
    public Object result;
    public int label;

    public FlowCollectContinuationThird(SuspendMapper suspendMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.block = suspendMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; the lower bits of label survive.
        this.label |= Integer.MIN_VALUE;
        return this.block.a(null, this);
    }
}
