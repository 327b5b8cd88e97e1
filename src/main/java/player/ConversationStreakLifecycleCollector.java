/*
 * Coroutine launch block bound to one conversation fragment. Each invoke calls
 * collectConversationStreakLifecycle with that fragment and the given continuation and returns its
 * result, which is COROUTINE_SUSPENDED while the collection suspends. Invoking it twice starts two
 * collections.
 */
package player;

import ir.zalrotec.ui.fragment.conversation.ConversationFragment;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Launch block that runs collectConversationStreakLifecycle (ConversationStreakLifecycleCollectorKt) in the launching coroutine. */
public final class ConversationStreakLifecycleCollector implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    private final ConversationFragment fragment;

    public ConversationStreakLifecycleCollector(ConversationFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return ConversationStreakLifecycleCollectorKt.collectConversationStreakLifecycle(fragment, continuation);
    }
}
