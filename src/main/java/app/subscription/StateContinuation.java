/*
 * Continuation that records each resumed value in result and sets the sign bit of label. It then
 * calls action.invoke with null and itself as the continuation.
 */
package app.subscription;

import kotlin.coroutines.Continuation;

import app.mapper.SuspendMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendMapper action;
    public int label;

    public StateContinuation(SuspendMapper action, Continuation cont) {
        super(cont);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object x) {
        this.result = x;
        label |= Integer.MIN_VALUE;
        return action.invoke(null, this);
    }
}
