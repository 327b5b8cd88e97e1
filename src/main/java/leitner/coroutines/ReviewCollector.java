package leitner.coroutines;

import ir.zalrotec.ui.fragment.leitner.LeitnerReviewFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs reviewObserverStarter (ReviewObserverStarterKt) in the launching coroutine. */
public final class ReviewCollector implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final LeitnerReviewFragment fragment;

    public ReviewCollector(LeitnerReviewFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return ReviewObserverStarterKt.reviewObserverStarter(fragment, continuation);
    }
}
