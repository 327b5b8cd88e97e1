/*
 * Coroutine body that saves the drawer theme switch's checked state through the activity's
 * repository as the dark-mode setting. invoke builds a fresh copy through create, with the same
 * activity and flag, and runs it at once. invokeSuspend finishes with Unit without suspending.
 */
package app.ui.handlers;

import ir.zalrotec.ui.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Stores the drawer's theme switch state as the dark-mode setting (the app scope then applies it). */
public final class LetterViewHolder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final boolean checked;

    public LetterViewHolder(MainActivity activity, boolean checked, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke starts a new instance made by create, so the body can be run again without
        // reusing state from an earlier run.
        return ((LetterViewHolder) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LetterViewHolder(activity, checked, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is thrown here, before the setting is written, so a failure never
        // stores the flag.
        ResultKt.throwOnFailure(result);
        activity.aiRepository.setDarkMode(checked);
        return Unit.INSTANCE;
    }
}
