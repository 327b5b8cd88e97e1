package app.di;

import continuation.ContinuationHandle;
import flows.ValueCollector;
import maindispatch.MainDispatcherSource;
import scheduling.DefaultTaskDispatcher;
import suspension.SuspendState;
import tasks.DispatcherHolder;
import tasks.TaskLaunchers;
import values.NoValue;

public final class ThemeToggleHandler implements ValueCollector {
    public static final ThemeToggleHandler INSTANCE = new ThemeToggleHandler();

    @Override
    public final Object emit(Object obj, ContinuationHandle c) {
        // True maps to mode 2 and false to 1. A null value fails on unboxing.
        int mode = ((Boolean) obj).booleanValue() ? 2 : 1;
        DefaultTaskDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        // The mode change runs on the main dispatcher. A suspension marker is passed up so the
        // collector waits until it finishes.
        Object withContext = TaskLaunchers.runInContext(MainDispatcherSource.dispatcher,
                new ThemeModeUpdater(mode, null), c);
        return withContext == SuspendState.COROUTINE_SUSPENDED ? withContext : NoValue.INSTANCE;
    }


}
