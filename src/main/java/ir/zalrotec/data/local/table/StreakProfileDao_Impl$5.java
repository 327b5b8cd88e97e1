/*
 * Callable that binds id to parameter 1 of the dao's shared DELETE FROM streak_profile WHERE id =
 * ? statement and runs it, with c() before it, q() only after it succeeds, and l() on every path.
 */
package ir.zalrotec.data.local.table;

import I0.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class StreakProfileDao_Impl$5 implements Callable {
    StreakProfileDao_Impl dao;
    String id;

    StreakProfileDao_Impl$5() {
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = StreakProfileDao_Impl.getPreparedStmtOfDeleteById(dao).a();
        statement.h(1, id);
        try {
            StreakProfileDao_Impl.getDb(dao).c();
            try {
                statement.c();
                StreakProfileDao_Impl.getDb(dao).q();
                return Unit.INSTANCE;
            } finally {
                StreakProfileDao_Impl.getDb(dao).l();
            }
        } finally {
            // This runs even when the delete or the calls around it throw, so the statement is
            // still handed back through d().
            StreakProfileDao_Impl.getPreparedStmtOfDeleteById(dao).d(statement);
        }
    }
}
