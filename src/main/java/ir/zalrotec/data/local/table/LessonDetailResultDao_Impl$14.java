/*
 * Maps the first row of a query to one LessonDetailResult, or to null when there are no rows.
 * Column positions are found by name, so the SELECT may list columns in any order. Like the
 * observeAll callable, it releases its query in finalize rather than after each call.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import java.util.concurrent.Callable;

import q3.e_2;

class LessonDetailResultDao_Impl$14 implements Callable {
LessonDetailResultDao_Impl val$dao;
E_2 val$_statement;

@Override
public final Object call() {
    Cursor cursor = a_2.y(LessonDetailResultDao_Impl.getDb(this.val$dao), this.val$_statement, false);
    LessonDetailResult lessonDetailResult;
    try {
        // Each position comes from e_2.q with the column name instead of a fixed offset.
        int _cursorIndexOfId = e_2.q(cursor, "id");
        int _cursorIndexOfLessonDetailId = e_2.q(cursor, "lesson_detail_id");
        int _cursorIndexOfScore = e_2.q(cursor, "score");
        int _cursorIndexOfCorrectCount = e_2.q(cursor, "correct_count");
        int _cursorIndexOfWrongCount = e_2.q(cursor, "wrong_count");
        // Rows after the first are ignored.
        if (cursor.moveToFirst()) {
            lessonDetailResult = new LessonDetailResult(cursor.getInt(_cursorIndexOfId), cursor.getInt(_cursorIndexOfLessonDetailId), cursor.getInt(_cursorIndexOfScore), cursor.getInt(_cursorIndexOfCorrectCount), cursor.getInt(_cursorIndexOfWrongCount));
        } else {
            // Zero rows gives null, so a caller must handle a missing result.
            lessonDetailResult = null;
        }
    } finally {
        cursor.close();
    }
    return lessonDetailResult;
}

@Override
public final void finalize() {
    // Not called in the finally block, so the same query can be run again by later calls until
    // this object is collected.
    this.val$_statement.l();
}
}
