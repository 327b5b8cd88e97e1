/*
 * Coroutine body run for each emitted message list. create copies the list onto a fresh instance
 * and c runs it at once. invokeSuspend then hands the list to messageAdapter's d.b together with a
 * kind 1 AiChatScrollRunnable.
 */
package app.aichat;

import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;

import java.util.List;

/**
 * Flow collector: on each list update, submits it to the adapter and then scrolls to the last item.
 */
public final class ObserveMessagesLambda extends u6.h_2 implements C6.p_2 {

    public final AiChatFragment fragment;
    public Object messages;

    public ObserveMessagesLambda(AiChatFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object list, Object continuation) {
        ObserveMessagesLambda lambda = (ObserveMessagesLambda) create((List) list, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ObserveMessagesLambda lambda = new ObserveMessagesLambda(fragment, continuation);
        lambda.messages = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        List list = (List) this.messages;
        AiChatFragment aiChatFragment = fragment;
        B0.P_2 adapter = aiChatFragment.messageAdapter;
        // A new runnable is built for each emission and holds no list of its own; it reads
        // messageAdapter.c() when it runs, so the scroll target follows the adapter rather than
        // this list.
        AiChatScrollRunnable runnable = new AiChatScrollRunnable(aiChatFragment, 1);
        adapter.d.b(list, runnable);
        return kotlin.Unit.INSTANCE;
    }
}
