/*
 * Resumes a suspended SuspendMapper.emit call. The resumed result is saved and label's top bit is
 * set to mark a resumption under Kotlin's suspend convention, and then emit is re-entered with
 * this continuation.
 */
package app.explore;

import app.mapper.SuspendMapper;

public final class SecondSuspendContinuation extends u6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.function.emit(null, this);
    }

    public SecondSuspendContinuation(SuspendMapper function, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.function = function;
    }

    public final SuspendMapper function;
}
