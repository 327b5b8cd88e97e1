package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the observeAll query to a LessonDetailResult. observeAll builds it and hands
 * it to the Room flow. The flow calls it again whenever the table changes, and the query object it
 * holds is reused by each call.
 */
class LessonDetailResultDao_Impl$13 implements Callable {
final LessonDetailResultDao_Impl val$dao;
final E_2 val$_statement;

public LessonDetailResultDao_Impl$13(LessonDetailResultDao_Impl dao, E_2 queryStatement) {
    this.val$dao = dao;
    this.val$_statement = queryStatement;
}

@Override
public final Object call() {
    Cursor cursor = a_2.y(LessonDetailResultDao_Impl.getDb(this.val$dao), this.val$_statement, false);
    List<LessonDetailResult> _result;
    try {
        // Fixed column positions 0 to 4 depend on the SELECT in observeAll listing id,
        // lesson_detail_id, score, correct_count and wrong_count in that order; reordering that
        // SQL would mix up the fields.
        int _cursorIndexOfId = 0;
        int _cursorIndexOfLessonDetailId = 1;
        int _cursorIndexOfScore = 2;
        int _cursorIndexOfCorrectCount = 3;
        int _cursorIndexOfWrongCount = 4;
        // Sized from the row count, so an empty table yields an empty list, never null.
        _result = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            _result.add(new LessonDetailResult(cursor.getInt(_cursorIndexOfId), cursor.getInt(_cursorIndexOfLessonDetailId), cursor.getInt(_cursorIndexOfScore), cursor.getInt(_cursorIndexOfCorrectCount), cursor.getInt(_cursorIndexOfWrongCount)));
        }
    } finally {
        // Closed in finally so a failure while mapping a row still releases the cursor.
        cursor.close();
    }
    return _result;
}

// The query is reused by every emission of the flow, so it is released only when this callable is collected.
@Override
public final void finalize() {
    this.val$_statement.l();
}
}
