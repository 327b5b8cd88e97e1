/*
 * Continuation frame for PracticeDownloadWorker.doWork. It records the value the coroutine resumed
 * with, marks the label and calls doWork again with itself.
 */
package app.reading.sync;

import ir.zalrotec.utils.helpers.PracticeDownloadWorker;

public final class PracticeDownloadContinuation extends u6.c_2 {
    public Object result;
    public int label;
    public final PracticeDownloadWorker owner;

    public PracticeDownloadContinuation(PracticeDownloadWorker owner, u6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Because the label was marked first, doWork can recognise this frame as its own.
        return this.owner.doWork(this);
    }
}
