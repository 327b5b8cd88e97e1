/*
 * A coroutine body that, given a scope, launches StartSoundObserver and EndSoundObserver for the
 * same MatchResultDialog as two sibling coroutines and then ends. create copies the dialog into a
 * new instance and stores the scope on it. c builds that instance and runs invokeSuspend, which
 * reads the scope back and launches both children from it.
 */
package app.dispatch;

import coroutines.CoroutineLauncher;

public final class ObserveFlowsCoroutine extends u6.h_2 implements C6.p_2 {
    public Object scope;
    public final MatchResultDialog dialog;

    public ObserveFlowsCoroutine(MatchResultDialog matchResultDialog, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dialog = matchResultDialog;
    }

    @Override
    public final Object c(Object scope, Object continuation) {
        ObserveFlowsCoroutine coroutine = (ObserveFlowsCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The return value of invokeSuspend is ignored, and c always hands back Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        ObserveFlowsCoroutine observeFlowsCoroutine = new ObserveFlowsCoroutine(this.dialog, continuation);
        observeFlowsCoroutine.scope = scope;
        return observeFlowsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.z(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        MatchResultDialog matchResultDialog = this.dialog;
        // Both observers are launched from the same stored scope, start first and end second.
        CoroutineLauncher.launch(coroutineScope, null, new StartSoundObserver(matchResultDialog, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, new EndSoundObserver(matchResultDialog, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
