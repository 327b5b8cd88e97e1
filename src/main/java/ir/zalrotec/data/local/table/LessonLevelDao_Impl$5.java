/*
 * Queries lesson_level rows through the DAO's database and turns each cursor row into a
 * LessonLevel. The DAO hands this callable to a Room flow, which calls call again whenever the
 * table changes, so the bound statement is kept across calls and released only in finalize.
 */
package ir.zalrotec.data.local.table;

import android.database.Cursor;

import cursorutil.CursorColumns;

import dbutil.DbQueries;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import persistence.QueryStatement;

class LessonLevelDao_Impl$5 implements Callable<List<LessonLevel>> {
    final LessonLevelDao_Impl dao;
    final QueryStatement statement;

    public LessonLevelDao_Impl$5(LessonLevelDao_Impl dao, QueryStatement statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<LessonLevel> call() {
        Cursor cursor = DbQueries.query(LessonLevelDao_Impl.getDatabase(dao), statement, false);
        try {
            // Indices are looked up by column name once per call, so they stay right whatever
            // column order SELECT * returns.
            int idColumn = CursorColumns.columnIndex(cursor, "id");
            int titleColumn = CursorColumns.columnIndex(cursor, "title");
            int descColumn = CursorColumns.columnIndex(cursor, "desc");
            int titleFaColumn = CursorColumns.columnIndex(cursor, "title_fa");
            int langIdColumn = CursorColumns.columnIndex(cursor, "lang_id");
            int orderNumColumn = CursorColumns.columnIndex(cursor, "order_num");
            ArrayList<LessonLevel> levels = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The LessonLevel constructor takes id, langId and orderNum before the three
                // strings, an order unlike the column order.
                levels.add(new LessonLevel(cursor.getInt(idColumn), cursor.getInt(langIdColumn), cursor.getInt(orderNumColumn), cursor.getString(titleColumn), cursor.getString(descColumn), cursor.getString(titleFaColumn)));
            }
            return levels;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        statement.release();
    }
}
