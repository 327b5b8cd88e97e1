package ir.zalrotec.data.local.table;

import java.util.concurrent.Callable;

import o6.m_2;

/**
 * Updates the row with the result's id and returns m_2.a. A missing row therefore goes unreported.
 */
class LessonDetailResultDao_Impl$9 implements Callable {
LessonDetailResultDao_Impl val$dao;
LessonDetailResult val$result;

@Override
public final Object call() {
    LessonDetailResultDao_Impl.getDb(this.val$dao).c();
    try {
        LessonDetailResultDao_Impl.getUpdateAdapter(this.val$dao).f(this.val$result);
        LessonDetailResultDao_Impl.getDb(this.val$dao).q();
    } finally {
        LessonDetailResultDao_Impl.getDb(this.val$dao).l();
    }
    return m_2.a;
}
}
