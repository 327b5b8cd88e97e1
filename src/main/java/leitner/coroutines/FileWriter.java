package leitner.coroutines;

import ir.zalrotec.ui.fragment.leitner.LeitnerReviewFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs reviewRefresher (ReviewRefresherKt) in the launching coroutine. */
public final class FileWriter implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final LeitnerReviewFragment fragment;
    private final int vocabularyId;

    public FileWriter(LeitnerReviewFragment fragment, int vocabularyId, Continuation<?> completion) {
        this.fragment = fragment;
        this.vocabularyId = vocabularyId;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return ReviewRefresherKt.reviewRefresher(fragment, vocabularyId, continuation);
    }
}
