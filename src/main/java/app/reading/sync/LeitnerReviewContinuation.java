/*
 * Continuation frame for LeitnerReviewNotifyWorker.doWork. It keeps slots for a worker, a DAO and
 * a review date across suspensions, and on resumption calls doWork again with itself.
 */
package app.reading.sync;

import ir.zalrotec.data.local.table.LeitnerDao;
import ir.zalrotec.utils.helpers.LeitnerReviewNotifyWorker;

import java.util.Date;

public final class LeitnerReviewContinuation extends u6.c_2 {
    public LeitnerReviewNotifyWorker worker;
    public LeitnerDao leitnerDao;
    public Date reviewDate;
    public int state;
    public Object result;
    public int label;
    public final LeitnerReviewNotifyWorker owner;

    public LeitnerReviewContinuation(LeitnerReviewNotifyWorker worker, u6.c_2 continuation) {
        super(continuation);
        // owner is the worker whose doWork is re-entered; the worker field is a separate slot.
        owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
