/*
 * Keeps per-detail progress rows in lesson_detail_progress, each with a dirty flag. Local writes
 * raise it: ensureRow sets it, setProgress sets it, and bumpProgress sets it only when progress
 * rises. getDirty lists flagged rows oldest first, while applyRemote and clearDirtyByIds lower the
 * flag again. insert and upsertAll store the flag exactly as the entity carries it. Lesson and
 * detail percentages are weighted averages joined against lesson_detail, read once or as flows.
 * Fixed-SQL statements are built once per instance, IN-list statements are built per call, and the
 * two helper callables reach the private state through static accessors.
 */
package ir.zalrotec.data.local.table.localOnly;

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
import android.support.v4.media.session.b_2;

import androidx.datastore.preferences.protobuf.f_2;

import com.google.android.gms.internal.measurement.E1_2;

import ir.zalrotec.data.local.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;



import q3.e_2;



public final class LessonDetailProgressDao_Impl implements LessonDetailProgressDao {
  /**
   * Database that every query and write here runs against; ApplyRemoteCallable and
   * InsertProgressCallable reach it through getDb.
   */
  private final x_2 __db;

  /**
   * Shared by insert and upsertAll, so both keep the entity's own dirty value instead of forcing
   * it to 1.
   */
  private final k __insertionAdapterOfLessonDetailProgress;

  /**
   * Each fixed-SQL statement is built once in the constructor. Every use takes one with a and
   * hands it back with d in an outer finally.
   */
  private final J_2 __preparedStmtOfEnsureRow;

  private final J_2 __preparedStmtOfBumpProgress;

  private final J_2 __preparedStmtOfSetProgress;

  private final J_2 __preparedStmtOfApplyRemote;

  private final J_2 __preparedStmtOfDeleteAll;

  public LessonDetailProgressDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonDetailProgress = new k(__db, 0) {
      @Override
      public String c() {
        // nullif(?, 0) turns a rowId of 0 into NULL, so SQLite assigns a fresh rowid; a nonzero
        // rowId such as 7 replaces row 7. OR REPLACE also removes any existing row that a unique
        // constraint would clash with before inserting.
        return "INSERT OR REPLACE INTO `lesson_detail_progress` (`rowId`,`detail_id`,`lesson_id`,`progress_pct`,`updated_at`,`started_at`,`completed_at`,`dirty`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final j statement, final Object item) {
        final LessonDetailProgress entity = (LessonDetailProgress) item;
        // Positions 1 to 8 match the column list above one for one, so a change to either side
        // needs the same change to the other.
        statement.D(1, entity.getRowId());
        statement.D(2, entity.getDetailId());
        statement.D(3, entity.getLessonId());
        statement.D(4, entity.getProgressPct());
        statement.D(5, entity.getUpdatedAt());
        if (entity.getStartedAt() == null) {
          statement.p(6);
        } else {
          statement.D(6, entity.getStartedAt());
        }
        if (entity.getCompletedAt() == null) {
          statement.p(7);
        } else {
          statement.D(7, entity.getCompletedAt());
        }
        // dirty is written as 1 or 0. The find methods and getDirty read any nonzero value back as
        // true.
        final int _tmp = entity.isDirty() ? 1 : 0;
        statement.D(8, _tmp);
      }
    };
    this.__preparedStmtOfEnsureRow = new J_2(__db) {
      @Override
      public String c() {
        // OR IGNORE turns a conflicting insert into a no-op, so an existing row keeps its progress
        // and timestamps. A new row starts at 0 percent, is marked dirty, and gets updated_at and
        // started_at from the same bound time.
        final String _query = "\n"
                + "        INSERT OR IGNORE INTO lesson_detail_progress\n"
                + "            (detail_id, lesson_id, progress_pct, updated_at, started_at, dirty)\n"
                + "        VALUES\n"
                + "            (?, ?, 0, ?, ?, 1)\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfBumpProgress = new J_2(__db) {
      @Override
      public String c() {
        // In SQLite every SET expression sees the row's old values, so each CASE compares the new
        // percentage with the old progress_pct. With an old value of 40, a new 70 gives 70,
        // updated_at now and dirty 1, leaving completed_at alone. A new 30 leaves everything
        // unchanged. A new 100 also fills completed_at if it was null, and once the old value is
        // 100 completed_at is kept as is.
        final String _query = "\n"
                + "        UPDATE lesson_detail_progress\n"
                + "        SET \n"
                + "            progress_pct = MAX(progress_pct, ?),\n"
                + "            updated_at   = CASE WHEN ? > progress_pct THEN ? ELSE updated_at END,\n"
                + "            completed_at = CASE \n"
                + "                WHEN ? >= 100 AND progress_pct < 100 THEN COALESCE(completed_at, ?)\n"
                + "                ELSE completed_at\n"
                + "            END,\n"
                + "            dirty = CASE WHEN ? > progress_pct THEN 1 ELSE dirty END\n"
                + "        WHERE detail_id = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfSetProgress = new J_2(__db) {
      @Override
      public String c() {
        // Unlike bumpProgress, this can lower the percentage and marks the row dirty every time.
        // completed_at is filled only when it is null and the value reaches 100, and it is kept if
        // progress later drops: setting 100 and then 60 leaves the earlier completed_at in place.
        final String _query = "\n"
                + "        UPDATE lesson_detail_progress \n"
                + "        SET progress_pct = ?, \n"
                + "            updated_at = ?, \n"
                + "            completed_at = CASE WHEN ? >= 100 THEN COALESCE(completed_at, ?) ELSE completed_at END,\n"
                + "            dirty = 1\n"
                + "        WHERE detail_id = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfApplyRemote = new J_2(__db) {
      @Override
      public String c() {
        // started_at and completed_at are overwritten even with null, so a null argument clears a
        // local timestamp. dirty becomes 0 whatever it was before.
        final String _query = "\n"
                + "        UPDATE lesson_detail_progress\n"
                + "        SET \n"
                + "            progress_pct = ?,\n"
                + "            updated_at = ?,\n"
                + "            started_at = ?,\n"
                + "            completed_at = ?,\n"
                + "            dirty = 0\n"
                + "        WHERE detail_id = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new J_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM lesson_detail_progress";
        return _query;
      }
    };
  }

  /**
   * These static accessors let ApplyRemoteCallable and InsertProgressCallable, which are separate
   * classes in this package, use the private database, adapter and statements.
   */
  public static x_2 getDb(final LessonDetailProgressDao_Impl dao) {
    return dao.__db;
  }

  public static k getInsertionAdapter(final LessonDetailProgressDao_Impl dao) {
    return dao.__insertionAdapterOfLessonDetailProgress;
  }

  public static J_2 getApplyRemoteStatement(final LessonDetailProgressDao_Impl dao) {
    return dao.__preparedStmtOfApplyRemote;
  }

  public static J_2 getBumpProgressStatement(final LessonDetailProgressDao_Impl dao) {
    return dao.__preparedStmtOfBumpProgress;
  }

  public static J_2 getDeleteAllStatement(final LessonDetailProgressDao_Impl dao) {
    return dao.__preparedStmtOfDeleteAll;
  }

  public static J_2 getEnsureRowStatement(final LessonDetailProgressDao_Impl dao) {
    return dao.__preparedStmtOfEnsureRow;
  }

  public static J_2 getSetProgressStatement(final LessonDetailProgressDao_Impl dao) {
    return dao.__preparedStmtOfSetProgress;
  }

  @Override
  public Object deleteAll(Continuation $completion) {
    // The second argument true runs the callable on the library's transactional path. The returned
    // Integer comes from c.
    return androidx.room.CoroutinesRoom.execute(__db, true, () -> {
      final j _stmt = __preparedStmtOfDeleteAll.a();
      try {
        // Order matters: c comes before running, q only after running succeeds, and l sits in
        // finally. If c itself throws, l is skipped but d in the outer finally still runs.
        __db.c();
        try {
          final Integer _result = _stmt.c();
          __db.q();
          return _result;
        } finally {
          __db.l();
        }
      } finally {
        __preparedStmtOfDeleteAll.d(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object findByDetailId(final int id, Continuation $completion) {
    // LIMIT 1 returns at most one row even if several share a detail_id. The result is null when
    // none matches.
    final String _sql = "SELECT * FROM lesson_detail_progress WHERE detail_id = ? LIMIT 1";
    final E_2 _statement = E_2.a(1, _sql);
    final CancellationSignal _cancellationSignal = f_2.i(_statement, 1, id);
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
          final Cursor _cursor = a_2.y(__db, _statement, false);
          try {
            final int _cursorIndexOfRowId = e_2.q(_cursor, "rowId");
            final int _cursorIndexOfDetailId = e_2.q(_cursor, "detail_id");
            final int _cursorIndexOfLessonId = e_2.q(_cursor, "lesson_id");
            final int _cursorIndexOfProgressPct = e_2.q(_cursor, "progress_pct");
            final int _cursorIndexOfUpdatedAt = e_2.q(_cursor, "updated_at");
            final int _cursorIndexOfStartedAt = e_2.q(_cursor, "started_at");
            final int _cursorIndexOfCompletedAt = e_2.q(_cursor, "completed_at");
            final int _cursorIndexOfIsDirty = e_2.q(_cursor, "dirty");
            final LessonDetailProgress _result;
            // moveToFirst is false for an empty result, which sends the method to the null branch.
            if (_cursor.moveToFirst()) {
              final long _tmpRowId;
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
              final int _tmpDetail;
              _tmpDetail = _cursor.getInt(_cursorIndexOfDetailId);
              final int _tmpLess;
              _tmpLess = _cursor.getInt(_cursorIndexOfLessonId);
              final int _tmpProgressPct;
              _tmpProgressPct = _cursor.getInt(_cursorIndexOfProgressPct);
              final long _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
              final Long _tmpStartedAt;
              // isNull is checked first so that a missing timestamp stays null in the entity
              // instead of being read as a number by getLong.
              if (_cursor.isNull(_cursorIndexOfStartedAt)) {
                _tmpStartedAt = null;
              } else {
                _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
              }
              final Long _tmpCompletedAt;
              if (_cursor.isNull(_cursorIndexOfCompletedAt)) {
                _tmpCompletedAt = null;
              } else {
                _tmpCompletedAt = _cursor.getLong(_cursorIndexOfCompletedAt);
              }
              final boolean _tmpIsDirty;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDirty);
              // Any nonzero stored dirty value maps to true, not only 1.
              _tmpIsDirty = _tmp != 0;
              _result = new LessonDetailProgress(_tmpRowId,_tmpDetail,_tmpLess,_tmpProgressPct,_tmpUpdatedAt,_tmpStartedAt,_tmpCompletedAt,_tmpIsDirty);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            // Both cleanup calls run whether the mapping succeeds or throws.
            _cursor.close();
            _statement.l();
          }
        }, $completion);
  }

  @Override
  public Object findByLessonId(final int lessonId, Continuation $completion) {
    // Returns every row of the lesson, in no set order, and an empty list when none match.
    final String _sql = "SELECT * FROM lesson_detail_progress WHERE lesson_id = ?";
    final E_2 _statement = E_2.a(1, _sql);
    final CancellationSignal _cancellationSignal = f_2.i(_statement, 1, lessonId);
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
          final Cursor _cursor = a_2.y(__db, _statement, false);
          try {
            final int _cursorIndexOfRowId = e_2.q(_cursor, "rowId");
            final int _cursorIndexOfDetailId = e_2.q(_cursor, "detail_id");
            final int _cursorIndexOfLessonId = e_2.q(_cursor, "lesson_id");
            final int _cursorIndexOfProgressPct = e_2.q(_cursor, "progress_pct");
            final int _cursorIndexOfUpdatedAt = e_2.q(_cursor, "updated_at");
            final int _cursorIndexOfStartedAt = e_2.q(_cursor, "started_at");
            final int _cursorIndexOfCompletedAt = e_2.q(_cursor, "completed_at");
            final int _cursorIndexOfIsDirty = e_2.q(_cursor, "dirty");
            // The list capacity is taken from the cursor's row count, so no resizing happens while
            // adding.
            final ArrayList<LessonDetailProgress> _result = new ArrayList<LessonDetailProgress>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LessonDetailProgress _item;
              final long _tmpRowId;
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
              final int _tmpDetail;
              _tmpDetail = _cursor.getInt(_cursorIndexOfDetailId);
              final int _tmpLess;
              _tmpLess = _cursor.getInt(_cursorIndexOfLessonId);
              final int _tmpProgressPct;
              _tmpProgressPct = _cursor.getInt(_cursorIndexOfProgressPct);
              final long _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
              final Long _tmpStartedAt;
              if (_cursor.isNull(_cursorIndexOfStartedAt)) {
                _tmpStartedAt = null;
              } else {
                _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
              }
              final Long _tmpCompletedAt;
              if (_cursor.isNull(_cursorIndexOfCompletedAt)) {
                _tmpCompletedAt = null;
              } else {
                _tmpCompletedAt = _cursor.getLong(_cursorIndexOfCompletedAt);
              }
              final boolean _tmpIsDirty;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDirty);
              _tmpIsDirty = _tmp != 0;
              _item = new LessonDetailProgress(_tmpRowId,_tmpDetail,_tmpLess,_tmpProgressPct,_tmpUpdatedAt,_tmpStartedAt,_tmpCompletedAt,_tmpIsDirty);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.l();
          }
        }, $completion);
  }

  @Override
  public Object ensureRow(final int detailId, final int lessonId, final long now,
      Continuation $completion) {
    // now fills both positions 3 and 4, updated_at and started_at, so a freshly inserted row
    // starts and was last updated at the same instant.
    return androidx.room.CoroutinesRoom.execute(__db, true, () -> {
      final j _stmt = __preparedStmtOfEnsureRow.a();
      _stmt.D(1, detailId);
      _stmt.D(2, lessonId);
      _stmt.D(3, now);
      _stmt.D(4, now);
      try {
        __db.c();
        try {
          // Runs through a rather than c and drops the outcome, so the method yields Unit whether
          // a row was inserted or ignored.
          _stmt.a();
          __db.q();
        } finally {
          __db.l();
        }
      } finally {
        __preparedStmtOfEnsureRow.d(_stmt);
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getLessonProgressPct(final int lessonId, Continuation $completion) {
    // This is a weighted mean in which a missing progress row counts as 0 and a NULL weight counts
    // as 1. For a weight-2 detail at 50 and a weight-1 detail with no progress row, (100 + 0) / 3
    // = 33.3 rounds to 33. The * 1.0 forces real division: 200 / 3 rounds to 67, where integer
    // division would give 66. NULLIF turns an all-zero weight sum into NULL instead of dividing by
    // zero.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            CAST(ROUND(\n"
            + "                SUM(COALESCE(ldp.progress_pct, 0) * COALESCE(ld.weight, 1)) * 1.0 \n"
            + "                / NULLIF(SUM(COALESCE(ld.weight, 1)), 0)\n"
            + "            ) AS INT) AS progressPct\n"
            + "        FROM lesson_detail ld\n"
            + "        LEFT JOIN lesson_detail_progress ldp ON ldp.detail_id = ld.id\n"
            + "        WHERE ld.lesson_id = ?\n"
            + "    ";
    final E_2 _statement = E_2.a(1, _sql);
    final CancellationSignal _cancellationSignal = f_2.i(_statement, 1, lessonId);
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
          final Cursor _cursor = a_2.y(__db, _statement, false);
          try {
            final Integer _result;
            // An aggregate with no GROUP BY returns one row even for a lesson without details, in
            // which case the sums are NULL. The 0 fallback therefore covers only a cursor that has
            // no row at all.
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
        }, $completion);
  }

  @Override
  public Flow observeDetailProgressPct(final int detailId) {
    // This has the same weighted form as observeLessonProgressPct but is narrowed to a single
    // lesson_detail row. The result is that detail's progress, or 0 when its weight is NULL or 0
    // or when it has no progress row.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            CASE \n"
            + "                WHEN SUM(ld.weight) IS NULL OR SUM(ld.weight) = 0 THEN 0\n"
            + "                ELSE CAST(ROUND( SUM(COALESCE(ldp.progress_pct, 0) * ld.weight) * 1.0 / SUM(ld.weight) ) AS INT)\n"
            + "            END AS progressPct\n"
            + "        FROM lesson_detail ld\n"
            + "        LEFT JOIN lesson_detail_progress ldp ON ldp.detail_id = ld.id\n"
            + "        WHERE ld.id = ?\n"
            + "    ";
    final E_2 _statement = E_2.a(1, _sql);
    // The argument is bound once here, and the same statement is reused on every re-run of the
    // flow.
    _statement.D(1, detailId);
    // The flow re-queries whenever lesson_detail or lesson_detail_progress changes, so weight
    // edits update it as well as progress writes.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"lesson_detail", "lesson_detail_progress"},
        new Callable() {
          @Override
          public Object call() {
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
            }
          }

          // The query is re-run on every change, so it is released only when this callable goes away.
          @Override
          public void finalize() {
            _statement.l();
          }
        });
  }

  @Override
  public Object setProgress(final int detailId, final int progressPct, final long now,
      Continuation $completion) {
    // progressPct fills positions 1 and 3, the new value and the >= 100 test. now fills positions
    // 2 and 4, updated_at and the COALESCE fallback. detailId is 5. If no row has this detail_id,
    // nothing changes, so a new detail needs ensureRow first.
    return androidx.room.CoroutinesRoom.execute(__db, true, () -> {
      final j _stmt = __preparedStmtOfSetProgress.a();
      _stmt.D(1, progressPct);
      _stmt.D(2, now);
      _stmt.D(3, progressPct);
      _stmt.D(4, now);
      _stmt.D(5, detailId);
      try {
        __db.c();
        try {
          _stmt.c();
          __db.q();
        } finally {
          __db.l();
        }
      } finally {
        __preparedStmtOfSetProgress.d(_stmt);
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Flow observeLessonProgressPct(final int lessonId) {
    // Unlike getLessonProgressPct, a NULL weight drops a detail out of both sums rather than
    // counting as 1. For details at 100 with weight NULL and at 50 with weight 2, this gives 100 /
    // 2 = 50, where getLessonProgressPct gives 200 / 3, about 67. When every weight is NULL or 0,
    // the CASE returns 0.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            CASE \n"
            + "                WHEN SUM(ld.weight) IS NULL OR SUM(ld.weight) = 0 THEN 0\n"
            + "                ELSE CAST(ROUND( SUM(COALESCE(ldp.progress_pct, 0) * ld.weight) * 1.0 / SUM(ld.weight) ) AS INT)\n"
            + "            END AS progressPct\n"
            + "        FROM lesson_detail ld\n"
            + "        LEFT JOIN lesson_detail_progress ldp ON ldp.detail_id = ld.id\n"
            + "        WHERE ld.lesson_id = ?\n"
            + "    ";
    final E_2 _statement = E_2.a(1, _sql);
    _statement.D(1, lessonId);
    // Listening on both tables means the lesson figure updates when details are added, removed or
    // reweighted, not only when progress is written.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"lesson_detail", "lesson_detail_progress"},
        new Callable() {
          @Override
          public Object call() {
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
            }
          }

          // The query is re-run on every change, so it is released only when this callable goes away.
          @Override
          public void finalize() {
            _statement.l();
          }
        });
  }

  @Override
  public Object bumpProgress(final int detailId, final int progressPct, final long now,
      Continuation $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, () -> {
      final j _stmt = __preparedStmtOfBumpProgress.a();
      // progressPct fills positions 1, 2, 4 and 6: the MAX value and the three comparisons. now
      // fills 3 and 5, the updated_at and completed_at values. detailId is 7 in the WHERE clause.
      _stmt.D(1, progressPct);
      _stmt.D(2, progressPct);
      _stmt.D(3, now);
      _stmt.D(4, progressPct);
      _stmt.D(5, now);
      _stmt.D(6, progressPct);
      _stmt.D(7, detailId);
      try {
        __db.c();
        try {
          // The Integer from c is returned here, whereas setProgress and ensureRow drop theirs and
          // return Unit.
          final Integer _result = _stmt.c();
          __db.q();
          return _result;
        } finally {
          __db.l();
        }
      } finally {
        __preparedStmtOfBumpProgress.d(_stmt);
      }
    }, $completion);
  }

  @Override
  public Object clearDirtyByIds(final List<Integer> ids, Continuation<? super Unit> $completion) {
    // The SQL text depends on the list size, so it is built and prepared on each call instead of
    // being held in a field like the fixed statements.
    return E1_2.o(__db, () -> {
      final StringBuilder _stringBuilder = x.f_2.b("UPDATE lesson_detail_progress SET dirty = 0 WHERE detail_id IN (");
      b_2.b(ids.size(), _stringBuilder);
      final String _sql = _stringBuilder.append(")").toString();
      final j _stmt = __db.d(_sql);
      int _argIndex = 1;
      // Ids are bound at positions 1 through ids.size() in list order. A null element throws at
      // intValue before anything runs.
      for (Integer _item : (List<Integer>) ids) {
        _stmt.D(_argIndex, _item.intValue());
        _argIndex++;
      }
      __db.c();
      try {
        final Integer _result = _stmt.c();
        __db.q();
        return _result;
      } finally {
        __db.l();
      }
    }, $completion);
  }

  @Override
  public Object getDirty(Continuation $completion) {
    // ORDER BY updated_at ASC hands back the longest-pending dirty rows first, and LIMIT caps each
    // call, the cap here being the 500 passed with the statement. Rows past the cap come back only
    // after earlier ones stop matching dirty = 1, for example through clearDirtyByIds or
    // applyRemote.
    final String _sql = "\n"
            + "        SELECT * FROM lesson_detail_progress\n"
            + "        WHERE dirty = 1\n"
            + "        ORDER BY updated_at ASC\n"
            + "        LIMIT ?\n"
            + "    ";
    final E_2 _statement = E_2.a(1, _sql);
    final CancellationSignal _cancellationSignal = f_2.i(_statement, 1, 500);
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
          final Cursor _cursor = a_2.y(__db, _statement, false);
          try {
            final int _cursorIndexOfRowId = e_2.q(_cursor, "rowId");
            final int _cursorIndexOfDetailId = e_2.q(_cursor, "detail_id");
            final int _cursorIndexOfLessonId = e_2.q(_cursor, "lesson_id");
            final int _cursorIndexOfProgressPct = e_2.q(_cursor, "progress_pct");
            final int _cursorIndexOfUpdatedAt = e_2.q(_cursor, "updated_at");
            final int _cursorIndexOfStartedAt = e_2.q(_cursor, "started_at");
            final int _cursorIndexOfCompletedAt = e_2.q(_cursor, "completed_at");
            final int _cursorIndexOfIsDirty = e_2.q(_cursor, "dirty");
            final ArrayList<LessonDetailProgress> _result = new ArrayList<LessonDetailProgress>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LessonDetailProgress _item;
              final long _tmpRowId;
              _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
              final int _tmpDetail;
              _tmpDetail = _cursor.getInt(_cursorIndexOfDetailId);
              final int _tmpLess;
              _tmpLess = _cursor.getInt(_cursorIndexOfLessonId);
              final int _tmpProgressPct;
              _tmpProgressPct = _cursor.getInt(_cursorIndexOfProgressPct);
              final long _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
              final Long _tmpStartedAt;
              if (_cursor.isNull(_cursorIndexOfStartedAt)) {
                _tmpStartedAt = null;
              } else {
                _tmpStartedAt = _cursor.getLong(_cursorIndexOfStartedAt);
              }
              final Long _tmpCompletedAt;
              if (_cursor.isNull(_cursorIndexOfCompletedAt)) {
                _tmpCompletedAt = null;
              } else {
                _tmpCompletedAt = _cursor.getLong(_cursorIndexOfCompletedAt);
              }
              final boolean _tmpIsDirty;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDirty);
              _tmpIsDirty = _tmp != 0;
              _item = new LessonDetailProgress(_tmpRowId,_tmpDetail,_tmpLess,_tmpProgressPct,_tmpUpdatedAt,_tmpStartedAt,_tmpCompletedAt,_tmpIsDirty);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.l();
          }
        }, $completion);
  }

  @Override
  public Object deleteByDetailIds(final List<Integer> ids,
      Continuation<? super Unit> $completion) {
    return E1_2.o(__db, () -> {
      // Removes the rows whose detail_id is in ids. As in clearDirtyByIds, the text grows with the
      // list and is prepared per call.
      final StringBuilder _stringBuilder = x.f_2.b("DELETE FROM lesson_detail_progress WHERE detail_id IN (");
      b_2.b(ids.size(), _stringBuilder);
      final String _sql = _stringBuilder.append(")").toString();
      final j _stmt = __db.d(_sql);
      int _argIndex = 1;
      // Each id takes the next position from 1 upward, so the statement needs one placeholder per
      // id.
      for (Integer _item : (List<Integer>) ids) {
        _stmt.D(_argIndex, _item.intValue());
        _argIndex++;
      }
      __db.c();
      try {
        final Integer _result = _stmt.c();
        __db.q();
        return _result;
      } finally {
        __db.l();
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<LessonDetailProgress> items,
      Continuation<? super Unit> $completion) {
    // The whole list goes to f between c and q, so a failure partway through reaches l without q.
    return androidx.room.CoroutinesRoom.execute(__db, true, () -> {
      __db.c();
      try {
        __insertionAdapterOfLessonDetailProgress.f(items);
        __db.q();
      } finally {
        __db.l();
      }
      return Unit.INSTANCE;
    }, $completion);
  }
  /** Overwrites the row of detailId with the server's progress and marks it synced; gives the rows changed. */
  @Override
  public Object applyRemote(final int detailId, final int progressPct, final long updatedAt,
      final Long startedAt, final Long completedAt, final Continuation<? super Integer> $completion) {
    // A new callable carries this call's arguments; ApplyRemoteCallable then binds them to the
    // DAO's shared apply-remote statement and runs it.
    final ApplyRemoteCallable callable = new ApplyRemoteCallable();
    callable.dao = this;
    callable.detailId = detailId;
    callable.progressPct = progressPct;
    callable.updatedAt = updatedAt;
    callable.startedAt = startedAt;
    callable.completedAt = completedAt;
    return androidx.room.CoroutinesRoom.execute(__db, true, callable, $completion);
  }

  /** Stores one row as given, dirty flag included. */
  @Override
  public Object insert(final LessonDetailProgress progress, final Continuation<? super Unit> $completion) {
    // Uses the same adapter as upsertAll for a single entity, so a rowId of 0 gets a new row and
    // the entity's dirty value is kept as given.
    final InsertProgressCallable callable = new InsertProgressCallable();
    callable.dao = this;
    callable.progress = progress;
    return androidx.room.CoroutinesRoom.execute(__db, true, callable, $completion);
  }
}
