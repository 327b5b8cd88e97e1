/*
 * Stores one LessonDetailProgress for insert through the DAO's shared insertion adapter, running g
 * between the database's c and q, reaching l in finally, and yielding Unit.
 */
package ir.zalrotec.data.local.table.localOnly;

import java.util.concurrent.Callable;

import kotlin.Unit;

class InsertProgressCallable implements Callable {
    LessonDetailProgress progress;
    LessonDetailProgressDao_Impl dao;
    public Object call() {
        LessonDetailProgressDao_Impl.getDb(dao).c();
        try {
            LessonDetailProgressDao_Impl.getInsertionAdapter(dao).g(progress);
            LessonDetailProgressDao_Impl.getDb(dao).q();
            return Unit.INSTANCE;
        } finally {
            LessonDetailProgressDao_Impl.getDb(dao).l();
        }
    }
}
