/*
 * Maps every row of a query to a list of LessonDetailResult, looking up each column position by
 * name. The query is kept across calls and released only in finalize, as in the single-row
 * variant.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import q3.e_2;

class LessonDetailResultDao_Impl$15 implements Callable {
LessonDetailResultDao_Impl val$dao;
E_2 val$_statement;

@Override
public final Object call() {
    Cursor cursor = a_2.y(LessonDetailResultDao_Impl.getDb(this.val$dao), this.val$_statement, false);
    List<LessonDetailResult> _result;
    try {
        // Name lookup means the SELECT's column order does not matter, unlike the observeAll
        // callable, which uses fixed offsets.
        int _cursorIndexOfId = e_2.q(cursor, "id");
        int _cursorIndexOfLessonDetailId = e_2.q(cursor, "lesson_detail_id");
        int _cursorIndexOfScore = e_2.q(cursor, "score");
        int _cursorIndexOfCorrectCount = e_2.q(cursor, "correct_count");
        int _cursorIndexOfWrongCount = e_2.q(cursor, "wrong_count");
        // Pre-sized from the cursor's row count. No rows gives an empty list, not null.
        _result = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            _result.add(new LessonDetailResult(cursor.getInt(_cursorIndexOfId), cursor.getInt(_cursorIndexOfLessonDetailId), cursor.getInt(_cursorIndexOfScore), cursor.getInt(_cursorIndexOfCorrectCount), cursor.getInt(_cursorIndexOfWrongCount)));
        }
    } finally {
        // Closing in finally frees the cursor even if building an entity throws.
        cursor.close();
    }
    return _result;
}

@Override
public final void finalize() {
    // Left to finalize, so repeated calls can reuse the query until this callable is collected.
    this.val$_statement.l();
}
}
