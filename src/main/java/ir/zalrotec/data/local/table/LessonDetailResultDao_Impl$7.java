/*
 * Inserts a list of results through the insertion adapter inside one transaction and returns Unit.
 */
package ir.zalrotec.data.local.table;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class LessonDetailResultDao_Impl$7 implements Callable {
LessonDetailResultDao_Impl val$dao;
List val$results;

@Override
public final Object call() {
    LessonDetailResultDao_Impl.getDb(this.val$dao).c();
    try {
        // The whole list shares the single c()/q() pair, so an exception from f skips q().
        LessonDetailResultDao_Impl.getInsertionAdapter(this.val$dao).f(this.val$results);
        LessonDetailResultDao_Impl.getDb(this.val$dao).q();
    } finally {
        LessonDetailResultDao_Impl.getDb(this.val$dao).l();
    }
    return Unit.INSTANCE;
}
}
