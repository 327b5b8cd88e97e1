/*
 * Query body behind the getByLessonId flow: each call() runs the bound statement, turns every
 * cursor row into a LessonDetail and returns them as a list in cursor order. The statement is kept
 * for the life of this object rather than dropped after one call, because the flow can run call()
 * again whenever lesson_detail changes.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import q3.e_2;

class LessonDetailDao_Impl$10 implements Callable {
    final LessonDetailDao_Impl dao;
    final E_2 statement;

    public LessonDetailDao_Impl$10(final LessonDetailDao_Impl dao, final E_2 statement) {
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
            // Capacity is the row count, so the list never grows; zero rows give an empty list,
            // never null.
            final ArrayList list = new ArrayList<LessonDetail>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new LessonDetail(cursor.getInt(idColumn), cursor.getInt(lessonIdColumn), cursor.getInt(typeColumn), cursor.getInt(orderColumn), cursor.getString(titleColumn), cursor.getString(titleFaColumn), cursor.getInt(isStartedColumn) != 0, cursor.getInt(isCompletedColumn) != 0, cursor.getInt(weightColumn)));
            }
            return list;
        }
        finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Runs only when this object is finalized, never after an individual query.
        this.statement.l();
    }
}
