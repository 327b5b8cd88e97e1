/*
 * Continuation frame for a suspending SuspendMapper call. It keeps the resumed result and the
 * state label, and on resume it sets the label's sign bit and calls invoke again with itself.
 */
package grammar.player;

import app.mapper.SuspendMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SegmentsSuspendContinuation extends ContinuationImpl {
    public final SuspendMapper continuation;
    public Object result;
    public int label;

    public SegmentsSuspendContinuation(SuspendMapper fn, Continuation continuation) {
        super(continuation);
        this.continuation = fn;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.continuation.invoke(null, this);
    }
}
