/*
 * Body of markStarted: takes the statement from the markStarted holder, binds the id, runs it and
 * returns the Integer from statement.c().
 */
package ir.zalrotec.data.local.table;

import I0.j;

import java.util.concurrent.Callable;

class LessonDetailDao_Impl$6 implements Callable {
    final LessonDetailDao_Impl dao;
    final int detailId;

    public LessonDetailDao_Impl$6(final LessonDetailDao_Impl dao, final int detailId) {
        this.dao = dao;
        this.detailId = detailId;
    }

    @Override
    public final Object call() {
        final j statement = LessonDetailDao_Impl.getPreparedStmtOfMarkStarted(this.dao).a();
        // Index 1 matches the single placeholder in the markStarted SQL.
        statement.D(1, this.detailId);
        try {
            LessonDetailDao_Impl.getDb(this.dao).c();
            try {
                final Integer value = statement.c();
                LessonDetailDao_Impl.getDb(this.dao).q();
                return value;
            }
            finally {
                LessonDetailDao_Impl.getDb(this.dao).l();
            }
        }
        finally {
            // The outer finally hands the statement back with d(statement) even when statement.c()
            // or the database calls throw.
            LessonDetailDao_Impl.getPreparedStmtOfMarkStarted(this.dao).d(statement);
        }
    }
}
