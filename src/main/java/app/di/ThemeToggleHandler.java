/*
 * Collector that turns each emitted Boolean into the value 2 for true or 1 for false and passes it
 * to setDefaultNightMode through ThemeModeUpdater on the main dispatcher; the single shared
 * INSTANCE holds no state.
 */
package app.di;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThemeToggleHandler implements FlowCollector {
    public static final ThemeToggleHandler INSTANCE = new ThemeToggleHandler();

    @Override
    public final Object emit(Object obj, Continuation c) {
        // A null emission throws NullPointerException on unboxing, and a non-Boolean one throws
        // ClassCastException.
        int mode = ((Boolean) obj).booleanValue() ? 2 : 1;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        Object withContext = BuildersKt.withContext(Dispatchers.getMain(),
                new ThemeModeUpdater(mode, null), c);
        // Passes the suspension marker up so the caller suspends too; otherwise reports Unit.
        return withContext == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? withContext : Unit.INSTANCE;
    }


}
