package ir.zalrotec.data.local.table;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes the row with the result's id and returns Unit.INSTANCE, so no count of removed rows is given
 * back.
 */
class LessonDetailResultDao_Impl$8 implements Callable {
LessonDetailResultDao_Impl val$dao;
LessonDetailResult val$result;

@Override
public final Object call() {
    LessonDetailResultDao_Impl.getDb(this.val$dao).c();
    try {
        LessonDetailResultDao_Impl.getDeletionAdapter(this.val$dao).f(this.val$result);
        LessonDetailResultDao_Impl.getDb(this.val$dao).q();
    } finally {
        LessonDetailResultDao_Impl.getDb(this.val$dao).l();
    }
    return Unit.INSTANCE;
}
}
