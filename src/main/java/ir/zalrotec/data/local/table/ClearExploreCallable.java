/*
 * Runs the DELETE FROM explore statement held by the ExploreDao_Impl in dao, wraps it in c(), q()
 * and l() on that DAO's database, and then returns the statement through d().
 */
package ir.zalrotec.data.local.table;

import I0.j;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ClearExploreCallable implements Callable<Unit> {
    /**
     * Must be set before call(); if it is null, the static accessors throw NullPointerException.
     */
    ExploreDao_Impl dao;

    @Override
    @NonNull
    public Unit call() throws Exception {
        final j _stmt = ExploreDao_Impl.getPreparedStmtOfClear(dao).a();
        try {
            ExploreDao_Impl.getDb(dao).c();
            try {
                _stmt.c();
                ExploreDao_Impl.getDb(dao).q();
                return Unit.INSTANCE;
            } finally {
                ExploreDao_Impl.getDb(dao).l();
            }
        } finally {
            ExploreDao_Impl.getPreparedStmtOfClear(dao).d(_stmt);
        }
    }
}
