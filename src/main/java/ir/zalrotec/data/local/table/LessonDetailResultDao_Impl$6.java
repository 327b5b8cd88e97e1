/*
 * Inserts one LessonDetailResult through the insertion adapter inside a transaction and returns
 * the Long that h gives back for it.
 */
package ir.zalrotec.data.local.table;

import java.util.concurrent.Callable;

class LessonDetailResultDao_Impl$6 implements Callable {
final LessonDetailResultDao_Impl val$dao;
final LessonDetailResult val$result;

public LessonDetailResultDao_Impl$6(LessonDetailResultDao_Impl dao, LessonDetailResult lessonDetailResult) {
    this.val$dao = dao;
    this.val$result = lessonDetailResult;
}

@Override
public final Object call() {
    LessonDetailResultDao_Impl.getDb(this.val$dao).c();
    Long rowId;
    try {
        // The adapter's SQL is INSERT OR REPLACE, so a result whose id already exists replaces
        // that row.
        rowId = LessonDetailResultDao_Impl.getInsertionAdapter(this.val$dao).h(this.val$result);
        LessonDetailResultDao_Impl.getDb(this.val$dao).q();
    } finally {
        // In finally, so l() runs even when the insert throws, while q() is reached only on
        // success.
        LessonDetailResultDao_Impl.getDb(this.val$dao).l();
    }
    return rowId;
}
}
