/*
 * Continuation frame for LeitnerNotifier.scheduleNextReview. It stores the value it resumed with
 * and marks the label, then calls that method again with itself so execution continues from the
 * saved label.
 */
package app.reading.sync;

import android.content.Context;

public final class LeitnerNotifierContinuation extends u6.c_2 {
    public LeitnerNotifier notifierRef;
    public Context contextRef;
    public Object result;
    public int label;
    public final LeitnerNotifier delegate;

    public LeitnerNotifierContinuation(LeitnerNotifier delegate, u6.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The method is passed null for its first parameter; only this frame goes with the call.
        return this.delegate.scheduleNextReview(null, this);
    }
}
