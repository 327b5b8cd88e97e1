/*
 * Body of findById: runs the one-row query, maps only the first cursor row to a LessonDetail, and
 * returns null when the cursor is empty, e.g. for an id with no row.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import java.util.concurrent.Callable;

import q3.e_2;

class LessonDetailDao_Impl$9 implements Callable {
    final LessonDetailDao_Impl dao;
    final E_2 statement;

    public LessonDetailDao_Impl$9(final LessonDetailDao_Impl dao, final E_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final Cursor cursor = a_2.y(LessonDetailDao_Impl.getDb(this.dao), this.statement, false);
        try {
            final int idColumn = e_2.q(cursor, "id");
            final int lessonIdColumn = e_2.q(cursor, "lesson_id");
            final int typeColumn = e_2.q(cursor, "type");
            final int orderColumn = e_2.q(cursor, "order");
            final int titleColumn = e_2.q(cursor, "title");
            final int titleFaColumn = e_2.q(cursor, "title_fa");
            final int isStartedColumn = e_2.q(cursor, "is_started");
            final int isCompletedColumn = e_2.q(cursor, "is_completed");
            final int weightColumn = e_2.q(cursor, "weight");
            LessonDetail lessonDetail;
            // moveToFirst is false for an empty result, and that is the only path to null; with
            // LIMIT 1 in the query there are no further rows to skip.
            if (cursor.moveToFirst()) {
                lessonDetail = new LessonDetail(cursor.getInt(idColumn), cursor.getInt(lessonIdColumn), cursor.getInt(typeColumn), cursor.getInt(orderColumn), cursor.getString(titleColumn), cursor.getString(titleFaColumn), cursor.getInt(isStartedColumn) != 0, cursor.getInt(isCompletedColumn) != 0, cursor.getInt(weightColumn));
            }
            else {
                lessonDetail = null;
            }
            return lessonDetail;
        }
        finally {
            // The cursor is closed before statement.l() is called, on success and on exception
            // alike.
            cursor.close();
            this.statement.l();
        }
    }
}
