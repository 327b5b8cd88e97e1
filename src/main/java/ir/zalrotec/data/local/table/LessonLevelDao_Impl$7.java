/*
 * Runs a one-row query once and returns the integer in its first column, or null.
 */
package ir.zalrotec.data.local.table;

import android.database.Cursor;

import dbutil.DbQueries;

import java.util.concurrent.Callable;

import persistence.QueryStatement;

class LessonLevelDao_Impl$7 implements Callable<Integer> {
    final LessonLevelDao_Impl dao;
    final QueryStatement statement;

    public LessonLevelDao_Impl$7(LessonLevelDao_Impl dao, QueryStatement statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Integer call() {
        Cursor cursor = DbQueries.query(LessonLevelDao_Impl.getDatabase(dao), statement, false);
        try {
            // Both an empty result and a NULL in column 0 give null, so a caller cannot tell them
            // apart; for getByTitle, null means no title matched.
            return (cursor.moveToFirst() && !cursor.isNull(0)) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
