package leitner.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs reviewCardLoader (ReviewCardLoaderKt) in the launching coroutine. */
public final class ReviewCardLoader implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final LeitnerListViewModel viewModel;
    private final int index;

    public ReviewCardLoader(LeitnerListViewModel viewModel, int index, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return ReviewCardLoaderKt.reviewCardLoader(viewModel, index, continuation);
    }
}
