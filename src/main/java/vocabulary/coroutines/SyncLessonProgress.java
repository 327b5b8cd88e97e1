/*
 * Adapter that lets the view model's lesson-progress sync be launched as a coroutine block.
 */
package vocabulary.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs SyncLessonProgress (SyncLessonProgressKt) in the launching coroutine. */
public final class SyncLessonProgress implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final VocabularyViewModel viewModel;

    public SyncLessonProgress(VocabularyViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    /**
     * The scope is ignored; the view model and the caller's continuation go to the suspending
     * function, whose result, possibly the suspension marker, is returned unchanged.
     */
    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return SyncLessonProgressKt.SyncLessonProgress(viewModel, continuation);
    }
}
