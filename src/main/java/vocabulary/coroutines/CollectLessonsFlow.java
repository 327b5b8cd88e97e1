/*
 * Adapter that lets the vocabulary fragment's lesson collection be launched as a coroutine block.
 */
package vocabulary.coroutines;

import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs CollectLessonsFlow (CollectLessonsFlowKt) in the launching coroutine. */
public final class CollectLessonsFlow implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final VocabularyFragment fragment;

    public CollectLessonsFlow(VocabularyFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    /**
     * The scope is ignored; the fragment and the caller's continuation go to the suspending
     * function, whose result, possibly the suspension marker, is returned as is.
     */
    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return CollectLessonsFlowKt.CollectLessonsFlow(fragment, continuation);
    }
}
