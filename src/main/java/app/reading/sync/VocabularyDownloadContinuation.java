/*
 * Continuation frame for the static VocabularyDownloadWorker.downloadWithResume. It has one int
 * slot and the object slots L$0 to L$6, which are saved across suspension, and on resumption it
 * calls that method again with itself.
 */
package app.reading.sync;

import ir.zalrotec.utils.helpers.VocabularyDownloadWorker;

import java.io.Serializable;

public final class VocabularyDownloadContinuation extends u6.c_2 {
    public int I$0;
    public Object result;
    public int label;
    public Object L$0;
    public Serializable L$1;
    public Serializable L$2;
    public Object L$3;
    public Serializable L$4;
    public u6.h_2 L$5;
    public u6.h_2 L$6;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Every argument except this frame is null or 0.
        return VocabularyDownloadWorker.downloadWithResume(null, null, 0, null, null, null, null, null, null, null, this);
    }

    public VocabularyDownloadContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
