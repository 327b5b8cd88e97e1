/*
 * Suspend lambda that, once started in a coroutine scope, launches two child coroutines in that
 * scope: one runs StartFlowObserver and one runs EndFlowObserver, both for the same fragment.
 * create copies the lambda and stores the receiver scope, and invoke chains create with
 * invokeSuspend. The body returns right after launching, so both observers run concurrently as
 * children of the scope and are cancelled along with it.
 */
package app.dispatch;

import android.support.v4.media.session.b_2;

import kotlin.Unit;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class ObserveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AnswerFeedbackDialogFragment fragment;

    public ObserveStateCoroutine(AnswerFeedbackDialogFragment answerFeedbackDialogFragment, Continuation continuation) {
        // Arity 2 matches the Function2 signature, whose arguments are the scope and the
        // continuation.
        super(2, continuation);
        this.fragment = answerFeedbackDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveStateCoroutine observeStateCoroutine = new ObserveStateCoroutine(this.fragment, continuation);
        // Keeps the receiver scope so that invokeSuspend can launch into it.
        observeStateCoroutine.scope = obj;
        return observeStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b_2.z(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AnswerFeedbackDialogFragment answerFeedbackDialogFragment = this.fragment;
        CoroutineLauncher.launch(coroutineScope, null, new StartFlowObserver(answerFeedbackDialogFragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, new EndFlowObserver(answerFeedbackDialogFragment, null), 3);
        return Unit.INSTANCE;
    }
}
