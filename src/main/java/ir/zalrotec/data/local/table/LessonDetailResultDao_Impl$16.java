/*
 * Reads the first row of a query into one LessonDetailResult, or null when none matches, and
 * releases the query at the end of the call. The query is therefore released once per call, not
 * deferred to finalize.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import java.util.concurrent.Callable;

import q3.e_2;

class LessonDetailResultDao_Impl$16 implements Callable {
LessonDetailResultDao_Impl val$dao;
E_2 val$_statement;

@Override
public final Object call() {
    Cursor cursor = a_2.y(LessonDetailResultDao_Impl.getDb(this.val$dao), this.val$_statement, false);
    LessonDetailResult lessonDetailResult;
    try {
        // Positions are found by column name, so the order in the query's SELECT list does not
        // matter.
        int _cursorIndexOfId = e_2.q(cursor, "id");
        int _cursorIndexOfLessonDetailId = e_2.q(cursor, "lesson_detail_id");
        int _cursorIndexOfScore = e_2.q(cursor, "score");
        int _cursorIndexOfCorrectCount = e_2.q(cursor, "correct_count");
        int _cursorIndexOfWrongCount = e_2.q(cursor, "wrong_count");
        if (cursor.moveToFirst()) {
            lessonDetailResult = new LessonDetailResult(cursor.getInt(_cursorIndexOfId), cursor.getInt(_cursorIndexOfLessonDetailId), cursor.getInt(_cursorIndexOfScore), cursor.getInt(_cursorIndexOfCorrectCount), cursor.getInt(_cursorIndexOfWrongCount));
        } else {
            // An empty result yields null rather than an exception.
            lessonDetailResult = null;
        }
    } finally {
        cursor.close();
        // Runs after the cursor closes and also on failure, so the query is released whether
        // mapping succeeds or throws.
        this.val$_statement.l();
    }
    return lessonDetailResult;
}
}
