/*
 * Fits vocabListStarter into the two-argument launch shape. invoke ignores its scope argument,
 * passes the fragment and continuation through, and returns the function's result. The
 * constructor's completion is not kept.
 */
package leitner.coroutines;

import ir.zalrotec.ui.fragment.leitner.LeitnerVocabListFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs vocabListStarter (VocabListStarterKt) in the launching coroutine. */
public final class VocabListStarter implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final LeitnerVocabListFragment fragment;

    public VocabListStarter(LeitnerVocabListFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return VocabListStarterKt.vocabListStarter(fragment, continuation);
    }
}
