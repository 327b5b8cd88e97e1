/*
 * Continuation that resumes SuspendMapper.a: it saves the resume value, sets the top bit of label
 * while keeping the lower bits, and calls a again with null and itself.
 */
package bellelor;

import app.mapper.SuspendMapper;

public final class StateContinuation extends u6.c_2 {
    public Object result;
    public int label;
    public final SuspendMapper function;

    public StateContinuation(SuspendMapper suspendMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.function = suspendMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.a(null, this);
    }
}
