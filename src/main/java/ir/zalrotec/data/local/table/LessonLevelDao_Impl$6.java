/*
 * Runs a single-value count query once and returns the count as an Integer.
 */
package ir.zalrotec.data.local.table;

import android.database.Cursor;

import dbutil.DbQueries;

import java.util.concurrent.Callable;

import persistence.QueryStatement;

class LessonLevelDao_Impl$6 implements Callable<Integer> {
    final LessonLevelDao_Impl dao;
    final QueryStatement statement;

    public LessonLevelDao_Impl$6(LessonLevelDao_Impl dao, QueryStatement statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Integer call() {
        Cursor cursor = DbQueries.query(LessonLevelDao_Impl.getDatabase(dao), statement, false);
        try {
            // An empty result gives 0. The statement is released with the cursor in finally
            // because this callable runs only once.
            int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            return Integer.valueOf(count);
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
