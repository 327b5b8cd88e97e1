/*
 * Coroutine body that applies a night-mode value to AppCompatDelegate, setting the value given at
 * construction only when it differs from the current default. invoke and create follow the
 * suspend-lambda protocol, copying lambdaParam into a new instance bound to the new continuation
 * before invokeSuspend runs.
 */
package app.di;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeModeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int lambdaParam;

    public ThemeModeUpdater(int param, Continuation c) {
        super(2, c);
        this.lambdaParam = param;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        ThemeModeUpdater lambda = (ThemeModeUpdater) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here and always returns Unit, so returning Unit directly
        // drops nothing.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj,
            Continuation completion) {

        return new ThemeModeUpdater(lambdaParam, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any mode is read or set.
        ResultKt.throwOnFailure(result);
        int current = AppCompatDelegate.getDefaultNightMode();
        int lambdaThemeMode = lambdaParam;

        // Only change the mode when it differs from the current one.
        if (current != lambdaThemeMode) {
            AppCompatDelegate.setDefaultNightMode(lambdaThemeMode);
        }
        return Unit.INSTANCE;
    }

}
