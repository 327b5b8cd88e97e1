/*
 * Implements LessonDao over the lesson table of AppDatabase_Impl: one insertion adapter and four
 * reusable write statements are built once in the constructor around the shared __db, and each DAO
 * method wraps its SQL in a Callable handed to Room's CoroutinesRoom. Writes go through execute
 * with the transaction flag set and bracket their work with __db.c, q and l. One-shot reads bind a
 * fresh statement and call its l after the cursor closes. observeLessonsByLevel and
 * observeLessonById return Flows from createFlow that re-run on lesson table changes, and
 * getLessonById takes the first emission of the latter. The static accessors let LessonDao_Impl$7
 * and LessonDao_Impl$15 reach private state.
 */
package ir.zalrotec.data.local.table;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import C0.E_2;
import C0.J_2;
import C0.k;
import C0.x_2;

import I0.j;

import kotlinx.coroutines.flow.Flow;

import a.a_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.datastore.preferences.protobuf.f_2;


import ir.zalrotec.data.local.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;


import q3.e_2;



public final class LessonDao_Impl implements LessonDao {
    /**
     * Shared by every method here and, through getDatabase, by LessonDao_Impl$7 and
     * LessonDao_Impl$15, so all lesson reads and writes run against this one database object.
     */
    private final x_2 __db;
    /**
     * Its c supplies the insert SQL and e binds one Lesson; insertLessons passes the whole list to
     * f inside a single c/q/l bracket.
     */
    private final k __insertionAdapterOfLesson;
    /**
     * Each J_2 here is created once around __db with its SQL given by c; every caller takes a
     * statement from a() and passes it to d() in a finally, so a failing update still reaches d.
     */
    private final J_2 __preparedStmtOfClearByLevel;
    private final J_2 __preparedStmtOfUpdateDownloadState;
    private final J_2 __preparedStmtOfUpdateLessonProgress;
    private final J_2 __preparedStmtOfBumpLessonProgress;

    public LessonDao_Impl(final AppDatabase_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfLesson = new k(__db, 0) {
            @Override
            public String c() {
                // OR REPLACE makes a lesson whose id already exists replace the old row in full,
                // so progress_pct, is_passed, started_at and completed_at all take the incoming
                // values instead of keeping stored progress.
                return "INSERT OR REPLACE INTO `lesson` (`id`,`lesson_level_id`,`title`,`name`,`is_free`,`order_num`,`image_url`,`download_state`,`content_version`,`last_verified_at`,`progress_pct`,`is_passed`,`started_at`,`completed_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final j statement, final Object o) {
                // Positions 1 to 14 follow the column list of the insert; booleans are bound as 1
                // or 0, and the three nullable timestamps take p(position) instead of D when the
                // Lesson holds null, matching the isNull checks used when lessons are read back.
                final Lesson entity = (Lesson) o;
                statement.D(1, (long) entity.getId());
                statement.D(2, (long) entity.getLessonLevelId());
                statement.h(3, entity.getTitle());
                statement.h(4, entity.getName());
                statement.D(5, (long) (entity.isFree() ? 1 : 0));
                statement.D(6, (long) entity.getOrder());
                statement.h(7, entity.getImageUrl());
                statement.D(8, (long) entity.getDownloadState());
                statement.D(9, (long) entity.getContentVersion());
                if (entity.getLastVerifiedAt() == null) {
                    statement.p(10);
                } else {
                    statement.D(10, (long) entity.getLastVerifiedAt());
                }
                statement.D(11, (long) entity.getProgressPct());
                statement.D(12, (long) (entity.isPassed() ? 1 : 0));
                if (entity.getStartedAt() == null) {
                    statement.p(13);
                } else {
                    statement.D(13, (long) entity.getStartedAt());
                }
                if (entity.getCompletedAt() == null) {
                    statement.p(14);
                } else {
                    statement.D(14, (long) entity.getCompletedAt());
                }
            }
        };
        // Reached only through getClearByLevelStatement, by LessonDao_Impl$7, which binds the
        // level id as its single parameter.
        this.__preparedStmtOfClearByLevel = new J_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM lesson WHERE lesson_level_id = ?";
            }
        };
        // updateDownloadState binds position 1 to download_state, 2 to last_verified_at and 3 to
        // the lesson id.
        this.__preparedStmtOfUpdateDownloadState = new J_2(__db) {
            @Override
            public String c() {
                return "UPDATE lesson SET download_state = ?, last_verified_at = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateLessonProgress = new J_2(__db) {
            @Override
            public String c() {
                // Sets progress_pct outright, so it can go down; is_passed is the 0 or 1 result of
                // the comparison, and completed_at is set only the first time progress reaches
                // 100. Example: completed at time 500 with progress 100, then called with pct 40
                // and now 900: progress_pct 40, is_passed 0, completed_at stays 500.
                return "UPDATE lesson SET progress_pct = ?, is_passed = (? >= 100), completed_at = CASE WHEN ? >= 100 AND completed_at IS NULL THEN ? ELSE completed_at END WHERE id = ?";
            }
        };
        this.__preparedStmtOfBumpLessonProgress = new J_2(__db) {
            @Override
            public String c() {
                // Inside SET, progress_pct and completed_at refer to the row's old values, so
                // progress never decreases and a lesson that once reached 100 stays passed.
                // Example: stored 80, bump 60 gives progress 80, is_passed 0, completed_at
                // unchanged; bump 100 with now 900 gives 100, is_passed 1, and completed_at 900
                // only if it was NULL.
                return "\n        UPDATE lesson\n        SET \n            progress_pct = MAX(progress_pct, ?),\n            is_passed    = CASE WHEN (? >= 100 OR progress_pct >= 100) THEN 1 ELSE 0 END,\n            completed_at = CASE WHEN (? >= 100 AND completed_at IS NULL) THEN ? ELSE completed_at END\n        WHERE id = ?\n    ";
            }
        };
    }

    /**
     * Static so LessonDao_Impl$7 and LessonDao_Impl$15, which hold only a dao reference, can reach
     * the private __db.
     */
    public static x_2 getDatabase(LessonDao_Impl dao) {
        return dao.__db;
    }

    /**
     * Lets LessonDao_Impl$7 take and hand back the same clear-by-level statement this class
     * created, instead of preparing its own.
     */
    public static J_2 getClearByLevelStatement(LessonDao_Impl dao) {
        return dao.__preparedStmtOfClearByLevel;
    }

    @Override
    public Object insertLessons(final List<Lesson> items,
            Continuation<? super Unit> $completion) {
        // The true flag asks Room to run the callable in a transaction; inside, q is reached only
        // after every item has gone through f without throwing, while l runs in the finally either
        // way.
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.c();
                try {
                    __insertionAdapterOfLesson.f(items);
                    __db.q();
                    return Unit.INSTANCE;
                } finally {
                    __db.l();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateDownloadState(final int lessonId, final Long verifiedAt,
            Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final j statement = __preparedStmtOfUpdateDownloadState.a();
                // download_state is always bound to the constant 2, whatever the lesson's current
                // state; only last_verified_at and the id come from the caller, with a null
                // verifiedAt bound through p(2).
                statement.D(1, 2L);
                if (verifiedAt == null) {
                    statement.p(2);
                } else {
                    statement.D(2, verifiedAt);
                }
                statement.D(3, (long) lessonId);
                // The inner finally runs l whether or not q was reached; the outer one hands the
                // statement to d even if c, the update or l throws.
                try {
                    __db.c();
                    try {
                        statement.c();
                        __db.q();
                        return Unit.INSTANCE;
                    } finally {
                        __db.l();
                    }
                } finally {
                    __preparedStmtOfUpdateDownloadState.d(statement);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateProgress(final int lessonId, final int pct, final long now,
            Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Uses the bump statement, so calling this with a lower pct leaves the stored
                // progress unchanged and never clears is_passed or completed_at.
                final j _stmt = __preparedStmtOfBumpLessonProgress.a();
                int _argIndex = 1;
                // pct fills three placeholders because each ? takes its own value: positions 1 to
                // 3 are the MAX, is_passed and completed_at tests, 4 is the completion time now,
                // and 5 is the lesson id.
                _stmt.D(_argIndex, (long) (pct));
                _argIndex = 2;
                _stmt.D(_argIndex, (long) (pct));
                _argIndex = 3;
                _stmt.D(_argIndex, (long) (pct));
                _argIndex = 4;
                _stmt.D(_argIndex, (long) (now));
                _argIndex = 5;
                _stmt.D(_argIndex, (long) (lessonId));
                try {
                    __db.c();
                    try {
                        // The Integer from _stmt.c() becomes the method's result; it is captured
                        // before q and l run so neither can change what is returned.
                        final Integer _result = _stmt.c();
                        __db.q();
                        return _result;
                    } finally {
                        __db.l();
                    }
                } finally {
                    __preparedStmtOfBumpLessonProgress.d(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object updateSyncState(final int lessonId, final int pct, final long now,
            Continuation $completion) {
        return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Uses the plain update statement, so unlike updateProgress the stored progress
                // can drop and is_passed can return to 0, though completed_at is never cleared
                // once set.
                final j _stmt = __preparedStmtOfUpdateLessonProgress.a();
                int _argIndex = 1;
                // Same binding order as updateProgress: pct at positions 1 to 3, now at 4 and
                // lessonId at 5, matching the order of ? in the SQL.
                _stmt.D(_argIndex, (long) (pct));
                _argIndex = 2;
                _stmt.D(_argIndex, (long) (pct));
                _argIndex = 3;
                _stmt.D(_argIndex, (long) (pct));
                _argIndex = 4;
                _stmt.D(_argIndex, (long) (now));
                _argIndex = 5;
                _stmt.D(_argIndex, (long) (lessonId));
                try {
                    __db.c();
                    try {
                        _stmt.c();
                        __db.q();
                        return Unit.INSTANCE;
                    } finally {
                        __db.l();
                    }
                } finally {
                    __preparedStmtOfUpdateLessonProgress.d(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Flow observeLessonsByLevel(final int levelId) {
        // Lessons with equal order_num are sorted by title, then name, so the list order stays
        // stable across emissions.
        final String _sql = "\n        SELECT * FROM lesson\n        WHERE lesson_level_id = ?\n        ORDER BY order_num, title, name\n    ";
        final E_2 _statement = E_2.a(1, _sql);
        int _argIndex = 1;
        _statement.D(_argIndex, (long) (levelId));
        // The false flag runs the query outside a transaction; naming the lesson table makes the
        // Flow re-run on any change to that table, including rows of other levels.
        return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{
                "lesson"}, new Callable<List<Lesson>>() {
            @Override
            public List<Lesson> call() throws Exception {
                // The same bound _statement is reused on every re-run, which is why it is not
                // passed to l here but only in finalize.
                final Cursor _cursor = a_2.y(__db, _statement, false);
                try {
                    // Column positions are looked up by name on each run, so the mapping does not
                    // depend on the column order of SELECT *.
                    final int _cursorIndexOfId = e_2.q(_cursor, "id");
                    final int _cursorIndexOfLessonLevelId = e_2.q(_cursor, "lesson_level_id");
                    final int _cursorIndexOfTitle = e_2.q(_cursor, "title");
                    final int _cursorIndexOfName = e_2.q(_cursor, "name");
                    final int _cursorIndexOfIsFree = e_2.q(_cursor, "is_free");
                    final int _cursorIndexOfOrder = e_2.q(_cursor, "order_num");
                    final int _cursorIndexOfImageUrl = e_2.q(_cursor, "image_url");
                    final int _cursorIndexOfDownloadState = e_2.q(_cursor, "download_state");
                    final int _cursorIndexOfContentVersion = e_2.q(_cursor, "content_version");
                    final int _cursorIndexOfLastVerifiedAt = e_2.q(_cursor, "last_verified_at");
                    final int _cursorIndexOfProgressPct = e_2.q(_cursor, "progress_pct");
                    final int _cursorIndexOfIsPassed = e_2.q(_cursor, "is_passed");
                    final int _cursorIndexOfStartedAt = e_2.q(_cursor, "started_at");
                    final int _cursorIndexOfCompletedAt = e_2.q(_cursor, "completed_at");
                    final List<Lesson> _result = new ArrayList<Lesson>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Lesson _item;
                        // Nonzero is_free and is_passed become true, and each nullable timestamp
                        // is checked with isNull first so a stored NULL becomes a null Long
                        // instead of a number.
                        _item = new Lesson(
                                _cursor.getInt(_cursorIndexOfId), _cursor.getInt(
                                _cursorIndexOfLessonLevelId), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfName), _cursor.getInt(
                                _cursorIndexOfIsFree) != 0, _cursor.getInt(_cursorIndexOfOrder), _cursor.getString(
                                _cursorIndexOfImageUrl), _cursor.getInt(_cursorIndexOfDownloadState), _cursor.getInt(
                                _cursorIndexOfContentVersion), _cursor.isNull(_cursorIndexOfLastVerifiedAt
                        ) ? null : _cursor.getLong(_cursorIndexOfLastVerifiedAt), _cursor.getInt(
                                _cursorIndexOfProgressPct), _cursor.getInt(
                                _cursorIndexOfIsPassed) != 0, _cursor.isNull(_cursorIndexOfStartedAt
                        ) ? null : _cursor.getLong(_cursorIndexOfStartedAt), _cursor.isNull(_cursorIndexOfCompletedAt
                        ) ? null : _cursor.getLong(_cursorIndexOfCompletedAt));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Runs when the Callable is garbage collected; only then is the shared _statement
            // passed to l, since every emission of the Flow reuses it.
            @Override
            public void finalize() {
                _statement.l();
            }
        });
    }

    @Override
    public Flow observeLessonById(final int lessonId) {
        final String _sql = "SELECT * FROM lesson WHERE id = ? LIMIT 1";
        final E_2 _statement = E_2.a(1, _sql);
        int _argIndex = 1;
        // The id is bound once here, so each re-run of the Flow queries the same lesson.
        _statement.D(_argIndex, (long) (lessonId));
        return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{
                "lesson"}, new Callable<Lesson>() {
            @Override
            public Lesson call() throws Exception {
                final Cursor _cursor = a_2.y(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = e_2.q(_cursor, "id");
                    final int _cursorIndexOfLessonLevelId = e_2.q(_cursor, "lesson_level_id");
                    final int _cursorIndexOfTitle = e_2.q(_cursor, "title");
                    final int _cursorIndexOfName = e_2.q(_cursor, "name");
                    final int _cursorIndexOfIsFree = e_2.q(_cursor, "is_free");
                    final int _cursorIndexOfOrder = e_2.q(_cursor, "order_num");
                    final int _cursorIndexOfImageUrl = e_2.q(_cursor, "image_url");
                    final int _cursorIndexOfDownloadState = e_2.q(_cursor, "download_state");
                    final int _cursorIndexOfContentVersion = e_2.q(_cursor, "content_version");
                    final int _cursorIndexOfLastVerifiedAt = e_2.q(_cursor, "last_verified_at");
                    final int _cursorIndexOfProgressPct = e_2.q(_cursor, "progress_pct");
                    final int _cursorIndexOfIsPassed = e_2.q(_cursor, "is_passed");
                    final int _cursorIndexOfStartedAt = e_2.q(_cursor, "started_at");
                    final int _cursorIndexOfCompletedAt = e_2.q(_cursor, "completed_at");
                    final Lesson _result;
                    // No matching row emits null rather than an error, so collectors see null
                    // until a lesson with this id is inserted and the Flow re-runs.
                    if (_cursor.moveToFirst()) {
                        _result = new Lesson(
                                _cursor.getInt(_cursorIndexOfId), _cursor.getInt(
                                _cursorIndexOfLessonLevelId), _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfName), _cursor.getInt(
                                _cursorIndexOfIsFree) != 0, _cursor.getInt(_cursorIndexOfOrder), _cursor.getString(
                                _cursorIndexOfImageUrl), _cursor.getInt(_cursorIndexOfDownloadState), _cursor.getInt(
                                _cursorIndexOfContentVersion), _cursor.isNull(_cursorIndexOfLastVerifiedAt
                        ) ? null : _cursor.getLong(_cursorIndexOfLastVerifiedAt), _cursor.getInt(
                                _cursorIndexOfProgressPct), _cursor.getInt(
                                _cursorIndexOfIsPassed) != 0, _cursor.isNull(_cursorIndexOfStartedAt
                        ) ? null : _cursor.getLong(_cursorIndexOfStartedAt), _cursor.isNull(_cursorIndexOfCompletedAt
                        ) ? null : _cursor.getLong(_cursorIndexOfCompletedAt));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.l();
            }
        });
    }

    @Override
    public Object getLessonDownloadState(final int lessonId,
            Continuation $completion) {
        final String _sql = "SELECT download_state FROM lesson WHERE id = ?";
        final E_2 _statement = E_2.a(1, _sql);
        // f_2.i receives the statement, position 1 and lessonId, and the CancellationSignal it
        // returns goes to Room's cancellable execute overload.
        final CancellationSignal _cancellationSignal = f_2.i(_statement, 1, lessonId);
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = a_2.y(__db, _statement, false);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0);
                    } else {
                        // A missing lesson yields 0, the same value as a stored download_state of
                        // 0, so callers cannot tell the two apart from this result.
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // l runs right after close because this statement serves one query only,
                    // unlike the observed queries that keep theirs until finalize.
                    _statement.l();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteLessonById(final int lessonLevelId,
            Continuation $completion) {
        // Counts the lessons whose lesson_level_id equals the argument; no row is deleted.
        // COUNT(*) always returns one row, so a level with no lessons gives 0.
        final String _sql = "SELECT COUNT(*) FROM lesson WHERE lesson_level_id = ?";
        final E_2 _statement = E_2.a(1, _sql);
        final CancellationSignal _cancellationSignal = f_2.i(_statement, 1, lessonLevelId);
        return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = a_2.y(__db, _statement, false);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0);
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.l();
                }
            }
        }, $completion);
    }
    /** One read of the lesson that observeLessonById watches; null when no lesson has this id. */
    @Override
    public Object getLessonById(int id, Continuation<? super Lesson> continuation) {
        // first suspends until the Flow's first emission, returns it and stops collecting, so
        // later changes to the lesson are not seen by this call.
        return kotlinx.coroutines.flow.FlowKt.first(observeLessonById(id), continuation);
    }
}
