/*
 * Continuation record used when a suspended call on a SuspendMapper resumes: it keeps the result,
 * sets the sign bit of label, and re-enters the mapper with null and itself.
 */
package leitner.coroutines;

import app.mapper.SuspendMapper;

import u6.c_2;

public final class StateCollectContinuation extends c_2 {
    public int label;
    public Object result;
    public final SuspendMapper mapper;

    public StateCollectContinuation(SuspendMapper suspendMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.mapper = suspendMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.a(null, this);
    }
}
