package leitner.coroutines;

import ir.zalrotec.ui.fragment.leitner.LeitnerReviewFragment;
import ir.zalrotec.data.local.table.Vocabulary;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs reviewAdvancer (ReviewAdvancerKt) in the launching coroutine. */
public final class ReviewAdvancer implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final LeitnerReviewFragment fragment;
    private final Vocabulary vocabulary;
    private final boolean known;
    private final int position;

    public ReviewAdvancer(LeitnerReviewFragment fragment, Vocabulary vocabulary, boolean known, int position, Continuation<?> completion) {
        this.fragment = fragment;
        this.vocabulary = vocabulary;
        this.known = known;
        this.position = position;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return ReviewAdvancerKt.reviewAdvancer(fragment, vocabulary, known, position, continuation);
    }
}
