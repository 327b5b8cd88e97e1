/*
 * Adapter that lets a Leitner add or remove for one item be launched as a coroutine block. The
 * flag, fragment and item id are captured at construction.
 */
package vocabulary.coroutines;

import ir.zalrotec.ui.fragment.vocabulary.VocabularyFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs ToggleLeitnerItemAction (ToggleLeitnerItemActionKt) in the launching coroutine. */
public final class ToggleLeitnerItemAction implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final boolean isRemoval;
    private final VocabularyFragment fragment;
    private final int itemId;

    public ToggleLeitnerItemAction(boolean isRemoval, VocabularyFragment fragment, int itemId, Continuation<?> completion) {
        this.isRemoval = isRemoval;
        this.fragment = fragment;
        this.itemId = itemId;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        // The argument order differs from the constructor's: the fragment comes first here and the
        // flag second, so both must be kept in step when either signature changes.
        return ToggleLeitnerItemActionKt.ToggleLeitnerItemAction(fragment, isRemoval, itemId, continuation);
    }
}
