/*
 * Two-argument suspend lambda that starts the entry screen's two child coroutines, an
 * EntryObserver and an EntryUpdater for the same LeitnerEntryFragment, inside the scope it is
 * given. create builds a fresh copy and stores the incoming scope on it, c builds that copy and
 * runs its body at once, and invokeSuspend launches both children and returns Unit.
 */
package leitner.coroutines;

import coroutines.CoroutineLauncher;
import ir.zalrotec.ui.fragment.leitner.LeitnerEntryFragment;

public final class LeitnerEntryLaunchLambda extends u6.h_2 implements C6.p_2 {
    public Object scope;
    public final LeitnerEntryFragment fragment;

    public LeitnerEntryLaunchLambda(LeitnerEntryFragment leitnerEntryFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = leitnerEntryFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LeitnerEntryLaunchLambda launchLambda = new LeitnerEntryLaunchLambda(this.fragment, continuation);
        // The scope must be set here because invokeSuspend casts this field to CoroutineScope; an
        // instance not made through create has a null scope.
        launchLambda.scope = obj;
        return launchLambda;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        LeitnerEntryLaunchLambda launchLambda = (LeitnerEntryLaunchLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        launchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        LeitnerEntryFragment leitnerEntryFragment = this.fragment;
        CoroutineLauncher.launch(coroutineScope, null, new EntryObserver(leitnerEntryFragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, new EntryUpdater(leitnerEntryFragment, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
