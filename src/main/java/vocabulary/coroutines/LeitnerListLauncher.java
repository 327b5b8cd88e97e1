/*
 * Adapter that lets the vocabulary fragment's Leitner-list collection be launched as a coroutine
 * block, with only the fragment kept.
 */
package vocabulary.coroutines;

import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs WhenStartedLeitnerCollector (WhenStartedLeitnerCollectorKt) in the launching coroutine. */
public final class LeitnerListLauncher implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final VocabularyFragment fragment;

    public LeitnerListLauncher(VocabularyFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    /**
     * The scope is ignored; the fragment and the caller's continuation go to the suspending
     * function, whose result, possibly the suspension marker, is returned unchanged.
     */
    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return WhenStartedLeitnerCollectorKt.WhenStartedLeitnerCollector(fragment, continuation);
    }
}
