package app.aichat;

import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;

/**
 * Launches the CombineStateLambda and ObserveTypingLambda collectors in the given scope.
 */
public final class LaunchChatJobsLambda extends u6.h_2 implements C6.p_2 {

    public final AiChatFragment fragment;
    public final Q6.o_2 chatState;
    public Object scope;

    public LaunchChatJobsLambda(AiChatFragment fragment, Q6.o_2 chatState, s6.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.chatState = chatState;
    }

    @Override
    public final Object c(Object coroutineScope, Object continuation) {
        LaunchChatJobsLambda lambda = (LaunchChatJobsLambda) create((M6.u_2) coroutineScope, (s6.d_2) continuation);
        o6.m_2 unit = o6.m_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final s6.d_2 create(Object value, s6.d_2 continuation) {
        LaunchChatJobsLambda lambda = new LaunchChatJobsLambda(fragment, chatState, continuation);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        // Both collectors run concurrently in this scope and end when it is cancelled. This block
        // returns right after launching them, without waiting.
        M6.u_2 launchScope = (M6.u_2) this.scope;
        Q6.o_2 state = chatState;
        AiChatFragment aiChatFragment = fragment;
        // chatState is handed only to CombineStateLambda. ObserveTypingLambda reads from the
        // fragment alone.
        M6.w_2.n(launchScope, null, new CombineStateLambda(aiChatFragment, state, null), 3);
        M6.w_2.n(launchScope, null, new ObserveTypingLambda(aiChatFragment, null), 3);
        return o6.m_2.a;
    }
}
