/*
 * Body of resetAll: runs the reset-all statement and returns the Integer from statement.c().
 */
package ir.zalrotec.data.local.table;

import I0.j;

import java.util.concurrent.Callable;

class LessonDetailDao_Impl$8 implements Callable {
    final LessonDetailDao_Impl dao;

    public LessonDetailDao_Impl$8(final LessonDetailDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // There is no binding step because the reset-all SQL has no placeholders.
        final j statement = LessonDetailDao_Impl.getPreparedStmtOfResetStartedAndCompleted(this.dao).a();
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
            // The statement goes back through d(statement) on every path, including when the inner
            // block throws.
            LessonDetailDao_Impl.getPreparedStmtOfResetStartedAndCompleted(this.dao).d(statement);
        }
    }
}
