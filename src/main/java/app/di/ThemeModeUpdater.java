package app.di;

import android.support.v4.media.session.b_2;

import continuation.ContinuationHandle;
import functions.BinaryFunction;
import lambdas.SuspendingLambda;
import tasks.TaskScope;
import theme.ThemeManager;
import values.NoValue;

/**
 * Two-argument coroutine body that applies one theme mode, fixed at construction.
 */
public final class ThemeModeUpdater extends SuspendingLambda implements BinaryFunction {

    public final int lambdaParam;

    public ThemeModeUpdater(int param, ContinuationHandle c) {
        super(2, c);
        this.lambdaParam = param;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Each invoke runs a fresh copy bound to the given completion, so one instance can be
        // invoked any number of times.
        ThemeModeUpdater lambda = (ThemeModeUpdater) create((TaskScope) obj,
                (ContinuationHandle) obj2);
        NoValue unit = NoValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(Object obj,
            ContinuationHandle completion) {

        return new ThemeModeUpdater(lambdaParam, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b_2.z(result);
        int current = ThemeManager.mode;
        int lambdaThemeMode = lambdaParam;

        // Only change the mode when it differs from the current one.
        if (current != lambdaThemeMode) {
            ThemeManager.setMode(lambdaThemeMode);
        }
        return NoValue.INSTANCE;
    }

}
