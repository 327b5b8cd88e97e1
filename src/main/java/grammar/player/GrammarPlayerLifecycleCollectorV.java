/*
 * Adapts a suspend function that takes the grammar player fragment into a coroutine block: the
 * constructor keeps only the fragment, and invoke ignores its scope argument and passes that
 * fragment with the caller's continuation.
 */
package grammar.player;

import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment;import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs grammarPlayerLifecycleCollectorV (GrammarPlayerLifecycleCollectorVKt) in the launching coroutine. */
public final class GrammarPlayerLifecycleCollectorV implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final GrammarPlayerFragment owner;

    public GrammarPlayerLifecycleCollectorV(GrammarPlayerFragment owner, Continuation<?> completion) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        // A suspension marker comes back as is, so the calling coroutine suspends too.
        return GrammarPlayerLifecycleCollectorVKt.grammarPlayerLifecycleCollectorV(owner, continuation);
    }
}
