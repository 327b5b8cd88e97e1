/*
 * Resumes SourceCollector.a after a suspension: it stores the resume value, sets the sign bit of
 * label and calls a again with null and itself.
 */
package player;

import collectors.SourceCollector;

public final class SourceContinuation extends u6.c_2 {
    public Object result;
    public int label;
    public final SourceCollector source;

    public SourceContinuation(SourceCollector sourceCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = sourceCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.a(null, this);
    }
}
