/*
 * Four-argument coroutine body used to combine three flows: d copies the current list, flag and
 * text onto a fresh instance and returns whatever invokeSuspend gives back, which is the combined
 * list.
 */
package app.aichat;

import ir.zalrotec.data.local.entity.AiMessage;
import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;

import java.util.List;

/**
 * Combine step (List, Boolean, String) -> List: when the flag is set, returns the list
 * plus an AiMessage built from the text; otherwise the list unchanged.
 */
public final class PrependAiMessageLambda extends u6.h_2 implements C6.r_2 {

    public final AiChatFragment fragment;
    public List messages;
    public boolean prependFlag;
    public String text;

    public PrependAiMessageLambda(AiChatFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(4, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object d(Object messages, Object prependFlag, Object text, Object continuation) {
        List messages1 = (List) messages;
        // Unboxing throws NullPointerException if the flag value is null.
        boolean prependFlag1 = (Boolean) prependFlag;
        String text1 = (String) text;
        kotlin.coroutines.Continuation continuation1 = (kotlin.coroutines.Continuation) continuation;
        PrependAiMessageLambda lambda = new PrependAiMessageLambda(this.fragment, continuation1);
        lambda.messages = messages1;
        lambda.prependFlag = prependFlag1;
        lambda.text = text1;
        return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        List msgs = this.messages;
        boolean flag = this.prependFlag;
        String s = this.text;
        // When the flag is false the same list object is returned untouched. When it is true a new
        // AiMessage is built from 20, the fragment's sentinelValue, the current text and false,
        // and is passed with the list to p6.j.o0.
        return flag
                ? p6.j.o0(msgs, new AiMessage(20, this.fragment.sentinelValue, s, false))
                : msgs;
    }
}
