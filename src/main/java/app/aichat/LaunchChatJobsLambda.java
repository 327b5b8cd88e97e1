/*
 * Starts two independent collectors in a scope received at invocation: CombineStateLambda, given
 * the fragment and the chatState flow, and ObserveTypingLambda, given only the fragment. create
 * stores the scope on a fresh instance and c runs that instance at once, so the call returns after
 * both launches without waiting on either collector.
 */
package app.aichat;

import coroutines.CoroutineLauncher;
import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;

/**
 * Launches the CombineStateLambda and ObserveTypingLambda collectors in the given scope.
 */
public final class LaunchChatJobsLambda extends u6.h_2 implements C6.p_2 {

    public final AiChatFragment fragment;
    public final kotlinx.coroutines.flow.Flow chatState;
    /**
     * Holds the CoroutineScope passed to create; on an instance built directly by the constructor
     * it stays null until create runs.
     */
    public Object scope;

    public LaunchChatJobsLambda(AiChatFragment fragment, kotlinx.coroutines.flow.Flow chatState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.chatState = chatState;
    }

    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        LaunchChatJobsLambda lambda = (LaunchChatJobsLambda) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        LaunchChatJobsLambda lambda = new LaunchChatJobsLambda(fragment, chatState, continuation);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        kotlinx.coroutines.flow.Flow state = chatState;
        AiChatFragment aiChatFragment = fragment;
        // Both jobs are launched into the same scope rather than one inside the other, so neither
        // collector blocks the other.
        CoroutineLauncher.launch(launchScope, null, new CombineStateLambda(aiChatFragment, state, null), 3);
        CoroutineLauncher.launch(launchScope, null, new ObserveTypingLambda(aiChatFragment, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
