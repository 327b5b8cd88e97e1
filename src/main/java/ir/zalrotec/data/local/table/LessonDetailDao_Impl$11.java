/*
 * Same row mapping as the getByLessonId query body, but the finally block closes the cursor and
 * then calls statement.l(), so statement.l() follows every run, whether the mapping succeeds or
 * throws.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import q3.e_2;

class LessonDetailDao_Impl$11 implements Callable {
    /**
     * Both fields are non-final and no constructor assigns them, so they must be set before call()
     * runs.
     */
    LessonDetailDao_Impl dao;
    E_2 statement;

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
            final ArrayList list = new ArrayList<LessonDetail>(cursor.getCount());
            while (cursor.moveToNext()) {
                // If the cursor yields null for title or title_fa, the LessonDetail constructor
                // rejects it; any nonzero flag value reads as true.
                list.add(new LessonDetail(cursor.getInt(idColumn), cursor.getInt(lessonIdColumn), cursor.getInt(typeColumn), cursor.getInt(orderColumn), cursor.getString(titleColumn), cursor.getString(titleFaColumn), cursor.getInt(isStartedColumn) != 0, cursor.getInt(isCompletedColumn) != 0, cursor.getInt(weightColumn)));
            }
            return list;
        }
        finally {
            cursor.close();
            this.statement.l();
        }
    }
}
