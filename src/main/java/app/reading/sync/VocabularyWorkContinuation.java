/*
 * Continuation frame for VocabularyDownloadWorker.doWork. It holds two int slots, the object slots
 * L$0 to L$6 and the worker to resume. invokeSuspend stores the result, marks the label and
 * re-enters doWork.
 */
package app.reading.sync;

import ir.zalrotec.utils.helpers.VocabularyDownloadWorker;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public final class VocabularyWorkContinuation extends u6.c_2 {
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public Object L$0;
    public Serializable L$1;
    public Object L$2;
    public Object L$3;
    public Serializable L$4;
    public D6.q_2 L$5;
    public D6.p_2 L$6;
    public final VocabularyDownloadWorker worker;

    public VocabularyWorkContinuation(VocabularyDownloadWorker worker, u6.c_2 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws UnsupportedEncodingException {
        result = $result;
        // sign bit marks a resumed call
        label |= 0x80000000;
        // Any UnsupportedEncodingException from doWork passes straight through, as the throws
        // clause declares.
        return worker.doWork(this);
    }
}
