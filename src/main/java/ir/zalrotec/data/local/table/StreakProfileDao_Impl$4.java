/*
 * Callable that passes entities to the dao's insertion adapter through f(), calling c() on the
 * database first, q() only once f() returns, and l() in finally on every path.
 */
package ir.zalrotec.data.local.table;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class StreakProfileDao_Impl$4 implements Callable {
    StreakProfileDao_Impl dao;
    List entities;

    StreakProfileDao_Impl$4() {
    }

    @Override
    public final Object call() {
        StreakProfileDao_Impl.getDb(dao).c();
        try {
            StreakProfileDao_Impl.getInsertionAdapterOfStreakProfileEntity(dao).f(entities);
            StreakProfileDao_Impl.getDb(dao).q();
            return Unit.INSTANCE;
        } finally {
            StreakProfileDao_Impl.getDb(dao).l();
        }
    }
}
