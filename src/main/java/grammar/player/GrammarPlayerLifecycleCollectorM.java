/*
 * Fits the fragment into a Function2 launch block. invoke calls grammarPlayerLifecycleCollectorM
 * on the owner with the continuation it receives and returns that call's result, including the
 * suspension marker, so the collecting belongs to the coroutine that calls invoke.
 */
package grammar.player;

import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment;import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs grammarPlayerLifecycleCollectorM (GrammarPlayerLifecycleCollectorMKt) in the launching coroutine. */
public final class GrammarPlayerLifecycleCollectorM implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final GrammarPlayerFragment owner;

    public GrammarPlayerLifecycleCollectorM(GrammarPlayerFragment owner, Continuation<?> completion) {
        this.owner = owner;
    }

    /**
     * Every call starts a new collection for the same owner, so launching this block twice
     * collects twice.
     */
    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return GrammarPlayerLifecycleCollectorMKt.grammarPlayerLifecycleCollectorM(owner, continuation);
    }
}
