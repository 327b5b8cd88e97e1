/*
 * Coroutine body that reacts to each emitted boolean. On true it builds a dialog on the fragment's
 * context with a message and two buttons, wired to ConfirmDialogClickListener kinds 0 and 1, then
 * sets the view model's typing state flow back to false. c makes a fresh instance through create,
 * runs invokeSuspend directly and returns Unit.
 */
package app.aichat;

import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;

/**
 * Collector for the confirm flag: when true, shows a non-cancelable two-button dialog
 * and resets the view model's flag to false.
 */
public final class ConfirmDialogLambda extends u6.h_2 implements C6.p_2 {

    public final AiChatFragment fragment;
    /**
     * Set only by create, which copies the emitted value into the new instance that invokeSuspend
     * reads.
     */
    public boolean shouldConfirm;

    public ConfirmDialogLambda(AiChatFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object shouldConfirm, Object continuation) {
        Boolean shouldConfirm1 = (Boolean) shouldConfirm;
        // Unboxing here throws NullPointerException if the emitted value is null, before any
        // instance is created.
        shouldConfirm1.booleanValue();
        ConfirmDialogLambda lambda = (ConfirmDialogLambda) create(shouldConfirm1, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ConfirmDialogLambda lambda = new ConfirmDialogLambda(this.fragment, continuation);
        lambda.shouldConfirm = ((Boolean) value).booleanValue();
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        if (this.shouldConfirm) {
            AiChatFragment aiChatFragment = this.fragment;
            R3.b_2 dialogBuilder = new R3.b_2(aiChatFragment.Q(), 0);
            String confirmMessage = aiChatFragment.o(2132017444);
            i.b_2 alertParams = dialogBuilder.a_3;
            alertParams.f = confirmMessage;
            dialogBuilder.b(aiChatFragment.o(2132017204), new ConfirmDialogClickListener(aiChatFragment, 0));
            dialogBuilder.c(aiChatFragment.o(2132017301), new ConfirmDialogClickListener(aiChatFragment, 1));
            alertParams.k = false;
            dialogBuilder.a();
            // A MutableStateFlow emits only when its value changes, so resetting it to false lets
            // a later true reach collectors again.
            kotlinx.coroutines.flow.MutableStateFlow typingFlow = aiChatFragment.getViewModel().getTypingState();
            Boolean falseValue = Boolean.FALSE;
            typingFlow.getClass();
            typingFlow.setValue(falseValue);
        }
        return kotlin.Unit.INSTANCE;
    }
}
