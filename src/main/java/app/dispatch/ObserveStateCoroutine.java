package app.dispatch;

import android.support.v4.media.session.b_2;

import core.UnitValue;
import coroutines.CoroutineLauncher;
import coroutines.Scope;
import functions.Action2;
import lambdas.SuspendBlock;
import suspend.Resumable;

public final class ObserveStateCoroutine extends SuspendBlock implements Action2 {
    public Object scope;
    public final AnswerFeedbackDialogFragment fragment;

    public ObserveStateCoroutine(AnswerFeedbackDialogFragment answerFeedbackDialogFragment, Resumable continuation) {
        super(2, continuation);
        this.fragment = answerFeedbackDialogFragment;
    }

    /**
     * Each run gets a fresh instance that holds the scope it was started in.
     */
    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        ObserveStateCoroutine observeStateCoroutine = new ObserveStateCoroutine(this.fragment, continuation);
        observeStateCoroutine.scope = obj;
        return observeStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveStateCoroutine) create((Scope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.z(obj);
        Scope coroutineScope = (Scope) this.scope;
        AnswerFeedbackDialogFragment answerFeedbackDialogFragment = this.fragment;
        // Both observers are launched as separate jobs in the same scope. Neither waits for the
        // other, and this block returns right after launching them.
        CoroutineLauncher.launch(coroutineScope, null, new StartFlowObserver(answerFeedbackDialogFragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, new EndFlowObserver(answerFeedbackDialogFragment, null), 3);
        return UnitValue.INSTANCE;
    }
}
