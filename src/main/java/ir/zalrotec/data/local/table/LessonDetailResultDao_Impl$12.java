/*
 * Backs deleteAll: runs the clear statement inside a transaction and returns statement.c()'s
 * result as an Integer, unlike the clearing callable that returns Unit.
 */
package ir.zalrotec.data.local.table;

import I0.j;

import java.util.concurrent.Callable;

class LessonDetailResultDao_Impl$12 implements Callable {
final LessonDetailResultDao_Impl val$dao;

public LessonDetailResultDao_Impl$12(LessonDetailResultDao_Impl dao) {
    this.val$dao = dao;
}

@Override
public final Object call() {
    // Taken before the try blocks so that the outer finally can always pass it back through d().
    j statement = LessonDetailResultDao_Impl.getPreparedStmtOfClear(this.val$dao).a();
    Integer affected;
    try {
        LessonDetailResultDao_Impl.getDb(this.val$dao).c();
        try {
            affected = statement.c();
            LessonDetailResultDao_Impl.getDb(this.val$dao).q();
        } finally {
            LessonDetailResultDao_Impl.getDb(this.val$dao).l();
        }
    } finally {
        LessonDetailResultDao_Impl.getPreparedStmtOfClear(this.val$dao).d(statement);
    }
    return affected;
}
}
