/*
 * Implements LeitnerDao on one RoomDatabase. Writes reuse statement objects built once in the
 * constructor, and reads build a query per method call and map cursor rows to LeitnerItem,
 * Vocabulary, VocabLite, Date or Integer values. Most suspend-style methods return the result of
 * CoroutinesRoom.execute with the caller's continuation. Every observe method returns a Room flow
 * that reruns its callable when a listed table changes. The package's small callables reach the
 * shared statements and database through the static accessors here, so an instance must exist
 * first. Every UPDATE except the two that write dirty = 0 sets dirty = 1, and updateItem reads
 * those rows back.
 */
package ir.zalrotec.data.local.table;

import app.practice.ui.DispatchFunction;

import C0.EntityInsertionAdapter;
import C0.RoomDatabase;
import C0.RoomSQLiteQuery;
import C0.SharedSQLiteStatement;

import I0.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import a.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.support.v4.media.session.b_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.datastore.preferences.protobuf.f_2;


import ir.zalrotec.data.local.database.AppDatabase_Impl;
import ir.zalrotec.data.local.database.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import o3.RoomDatabaseKt;

import kotlin.Unit;

import q3.CursorUtil;

import kotlin.coroutines.Continuation;

/**
 * Room DAO over the leitner_item table. The box number carries the schedule state. Boxes 1 to 5
 * are in rotation and box 6 counts as mastered. Any other box value is left out of every due,
 * active and mastered query below. Rows with is_suspended non-zero are also left out of all of
 * those queries, but getStats, updateItem and findByVocabularyId still return them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LeitnerDao_Impl implements LeitnerDao {
  // The one database handle used by every method here and, through getDb, by the package
  // callables; the statement objects below are built against this same instance.
  private final RoomDatabase __db;

  // Used only by upsert. Its SQL replaces on conflict while the add statement ignores conflicts,
  // so upsert can overwrite an existing row and add cannot.
  private final EntityInsertionAdapter<LeitnerItem> __insertionAdapterOfLeitnerItem;

  // Shared statement behind add, built once and reused on every add call.
  private final SharedSQLiteStatement __preparedStmtOfAdd;

  // Read in this package by SetBoxCallable through getSetBoxStatement. The single-column update
  // statements from here down to direction each pair with a matching callable and accessor in the
  // same way.
  private final SharedSQLiteStatement __preparedStmtOfSetBox;

  private final SharedSQLiteStatement __preparedStmtOfSetNextReviewAt;

  private final SharedSQLiteStatement __preparedStmtOfMarkReviewed;

  private final SharedSQLiteStatement __preparedStmtOfSetSuspended;

  private final SharedSQLiteStatement __preparedStmtOfSetNotes;

  private final SharedSQLiteStatement __preparedStmtOfSetDirection;

  // Used directly by updateAfterReview and has no static accessor, unlike the single-column update
  // statements.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAfterReview;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  // Read by ClearCallable. deleteAll runs the same DELETE text through a statement it compiles
  // itself instead of this one.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Read by MarkAllCleanCallable. Its UPDATE has no WHERE clause, so it resets dirty on every row,
  // whereas updateItems resets only the listed vocabulary ids.
  private final SharedSQLiteStatement __preparedStmtOfMarkAllClean;

  // Builds every statement object eagerly from the given database; the anonymous subclasses differ
  // only in the SQL text their c override returns.
  public LeitnerDao_Impl(@NonNull final AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeitnerItem = new EntityInsertionAdapter<LeitnerItem>(__db, 0) {
      @Override
      @NonNull
      public String c() {
        // Eleven placeholders in column order. nullif(?, 0) turns an id of 0 into NULL, so an
        // entity with id 0 is inserted with a NULL id for the column to fill. An id such as 42 is
        // written as 42 and, under OR REPLACE, displaces any row it conflicts with.
        return "INSERT OR REPLACE INTO `leitner_item` (`id`,`vocabulary_id`,`box`,`next_review_at`,`last_reviewed_at`,`created_at`,`updated_at`,`is_suspended`,`notes`,`direction`,`dirty`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 11 to match the column list above: ids, box and direction as numbers,
      // converter output for the four dates, 1 or 0 for the two booleans, and notes as a string. A
      // date the converter turns into null, or null notes, goes through p with its position
      // instead of D or h.
      @Override
      public void e(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LeitnerItem entity) {
        statement.D(1, entity.getId());
        statement.D(2, entity.getVocabularyId());
        statement.D(3, entity.getBox());
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(entity.getNextReviewAt());
        if (_tmp == null) {
          statement.p(4);
        } else {
          statement.D(4, _tmp);
        }
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(entity.getLastReviewedAt());
        if (_tmp_1 == null) {
          statement.p(5);
        } else {
          statement.D(5, _tmp_1);
        }
        final Long _tmp_2 = Converters.INSTANCE.dateToTimestamp(entity.getCreatedAt());
        if (_tmp_2 == null) {
          statement.p(6);
        } else {
          statement.D(6, _tmp_2);
        }
        final Long _tmp_3 = Converters.INSTANCE.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_3 == null) {
          statement.p(7);
        } else {
          statement.D(7, _tmp_3);
        }
        final int _tmp_4 = entity.isSuspended() ? 1 : 0;
        statement.D(8, _tmp_4);
        if (entity.getNotes() == null) {
          statement.p(9);
        } else {
          statement.h(9, entity.getNotes());
        }
        statement.D(10, entity.getDirection());
        // The entity's own dirty flag is written as is, so upsert can store a row with dirty = 0,
        // unlike add and the single-row UPDATE statements, which always write 1.
        final int _tmp_5 = entity.getDirty() ? 1 : 0;
        statement.D(11, _tmp_5);
      }
    };
    this.__preparedStmtOfAdd = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String c() {
        // Positions 1 to 6 are vocabulary_id, next_review_at, created_at, updated_at, notes and
        // direction. Box 1, a NULL last_reviewed_at, is_suspended 0 and dirty 1 are fixed in the
        // SQL. Under OR IGNORE a call that conflicts with an existing row leaves that row's box
        // and schedule unchanged.
        final String _query = "\n"
                + "        INSERT OR IGNORE INTO leitner_item(\n"
                + "            vocabulary_id, box, next_review_at, last_reviewed_at, created_at, updated_at, is_suspended, notes, direction, dirty\n"
                + "        ) VALUES (?, 1, ?, NULL, ?, ?, 0, ?, ?, 1)\n"
                + "        ";
        return _query;
      }
    };
    this.__preparedStmtOfSetBox = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String c() {
        // No range check: whatever box the callable holds is stored, and the WHERE on
        // vocabulary_id updates every row with that id, or none when nothing matches.
        final String _query = "UPDATE leitner_item SET box = ?, updated_at = ?, dirty = 1 WHERE vocabulary_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetNextReviewAt = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String c() {
        // Moves only the due time and leaves box alone, so a row in box 6 given a past time still
        // stays out of the due queries.
        final String _query = "UPDATE leitner_item SET next_review_at = ?, updated_at = ?, dirty = 1 WHERE vocabulary_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkReviewed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String c() {
        // Leaves box and next_review_at alone, so marking a review does not by itself reschedule
        // the item; updateAfterReview sets all three together.
        final String _query = "UPDATE leitner_item SET last_reviewed_at = ?, updated_at = ?, dirty = 1 WHERE vocabulary_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetSuspended = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String c() {
        // The suspended flag goes in as 1 or 0 at the first placeholder, and that value is what
        // every is_suspended = 0 filter below tests.
        final String _query = "UPDATE leitner_item SET is_suspended = ?, updated_at = ?, dirty = 1 WHERE vocabulary_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetNotes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String c() {
        // Notes may be set to NULL here, matching the NULL that add stores.
        final String _query = "UPDATE leitner_item SET notes = ?, updated_at = ?, dirty = 1 WHERE vocabulary_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDirection = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String c() {
        final String _query = "UPDATE leitner_item SET direction = ?, updated_at = ?, dirty = 1 WHERE vocabulary_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAfterReview = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String c() {
        // Five placeholders in order: box, next_review_at, last_reviewed_at, updated_at, then
        // vocabulary_id for the WHERE.
        final String _query = "UPDATE leitner_item SET box = ?, next_review_at = ?, last_reviewed_at = ?, updated_at = ?, dirty = 1 WHERE vocabulary_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String c() {
        // Deletes by vocabulary_id rather than by row id, so every row carrying that vocabulary id
        // is removed.
        final String _query = "DELETE FROM leitner_item WHERE vocabulary_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String c() {
        final String _query = "DELETE FROM leitner_item";
        return _query;
      }
    };
    this.__preparedStmtOfMarkAllClean = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String c() {
        final String _query = "UPDATE leitner_item SET dirty = 0";
        return _query;
      }
    };
  }

  // Accessors used by the statement callables.
  public static RoomDatabase getDb(LeitnerDao_Impl dao) {
    // Returns the field itself, so the callables work on the same database object as the DAO
    // methods.
    return dao.__db;
  }

  public static SharedSQLiteStatement getSetBoxStatement(LeitnerDao_Impl dao) {
    return dao.__preparedStmtOfSetBox;
  }

  public static SharedSQLiteStatement getSetNextReviewAtStatement(LeitnerDao_Impl dao) {
    return dao.__preparedStmtOfSetNextReviewAt;
  }

  public static SharedSQLiteStatement getMarkReviewedStatement(LeitnerDao_Impl dao) {
    return dao.__preparedStmtOfMarkReviewed;
  }

  public static SharedSQLiteStatement getSetSuspendedStatement(LeitnerDao_Impl dao) {
    return dao.__preparedStmtOfSetSuspended;
  }

  public static SharedSQLiteStatement getSetNotesStatement(LeitnerDao_Impl dao) {
    return dao.__preparedStmtOfSetNotes;
  }

  public static SharedSQLiteStatement getSetDirectionStatement(LeitnerDao_Impl dao) {
    return dao.__preparedStmtOfSetDirection;
  }

  public static SharedSQLiteStatement getRemoveStatement(LeitnerDao_Impl dao) {
    return dao.__preparedStmtOfRemove;
  }

  public static SharedSQLiteStatement getClearStatement(LeitnerDao_Impl dao) {
    return dao.__preparedStmtOfClear;
  }

  public static SharedSQLiteStatement getMarkAllCleanStatement(LeitnerDao_Impl dao) {
    return dao.__preparedStmtOfMarkAllClean;
  }

  @Override
  public Object insertItems(final List<LeitnerItem> items,
      final Continuation<? super Unit> $completion) {
    // Builds no SQL here: this DAO and the list are passed, along with 7, to a DispatchFunction
    // that RoomDatabaseKt.u runs with the caller's continuation.
    return RoomDatabaseKt.u(__db, new DispatchFunction(7, this, items), $completion);
  }

  @Override
  public Object upsert(final LeitnerItem item, final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable inside a transaction. The callable also calls c,
    // q and l on the database itself: l sits in a finally so it runs even when g throws, and q is
    // reached only after g returns.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.c();
        try {
          __insertionAdapterOfLeitnerItem.g(item);
          __db.q();
        } finally {
          __db.l();
        }
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Object add(final int vocabularyId, final Date dueAt, final Date now,
      final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // New items are always added without notes and in the default direction.
        final String notes = null;
        final int direction = 0;
        final SupportSQLiteStatement _stmt = __preparedStmtOfAdd.a();
        _stmt.D(1, vocabularyId);
        // dueAt becomes next_review_at at position 2, and box is fixed at 1 in the SQL, so a newly
        // added item is first due at dueAt in box 1.
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(dueAt);
        if (_tmp == null) {
          _stmt.p(2);
        } else {
          _stmt.D(2, _tmp);
        }
        // now is converted a second time for updated_at at position 4, so created_at and
        // updated_at both get the same value: if the converter gives T for now, both columns get
        // T.
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(now);
        if (_tmp_1 == null) {
          _stmt.p(3);
        } else {
          _stmt.D(3, _tmp_1);
        }
        final Long _tmp_2 = Converters.INSTANCE.dateToTimestamp(now);
        if (_tmp_2 == null) {
          _stmt.p(4);
        } else {
          _stmt.D(4, _tmp_2);
        }
        // With notes fixed to null, the p branch is taken on every call and h is never reached.
        if (notes == null) {
          _stmt.p(5);
        } else {
          _stmt.h(5, notes);
        }
        _stmt.D(6, direction);
        // The inner finally calls l on every path and q only after the statement call returns; the
        // outer finally then hands the statement back through d, so the shared object is returned
        // even when the write throws.
        try {
          __db.c();
          try {
            _stmt.a();
            __db.q();
          } finally {
            __db.l();
          }
        } finally {
          __preparedStmtOfAdd.d(_stmt);
        }
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Object updateAfterReview(final int vocabularyId, final int box, final Date nextAt,
      final Date now, final Continuation<? super Unit> $completion) {
    // Example: box 3, nextAt T1 and now T0 for vocabulary 17 write box = 3, next_review_at = T1,
    // last_reviewed_at = T0 and updated_at = T0 where vocabulary_id = 17, all in one statement, so
    // box and due time never change one without the other.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAfterReview.a();
        _stmt.D(1, box);
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(nextAt);
        if (_tmp == null) {
          _stmt.p(2);
        } else {
          _stmt.D(2, _tmp);
        }
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(now);
        if (_tmp_1 == null) {
          _stmt.p(3);
        } else {
          _stmt.D(3, _tmp_1);
        }
        final Long _tmp_2 = Converters.INSTANCE.dateToTimestamp(now);
        if (_tmp_2 == null) {
          _stmt.p(4);
        } else {
          _stmt.D(4, _tmp_2);
        }
        // vocabularyId goes last because it fills the WHERE placeholder at position 5.
        _stmt.D(5, vocabularyId);
        try {
          __db.c();
          try {
            _stmt.c();
            __db.q();
          } finally {
            __db.l();
          }
        } finally {
          __preparedStmtOfUpdateAfterReview.d(_stmt);
        }
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Object remove(final int vocabularyId, final Continuation<? super Unit> $completion) {
    // Runs RemoveCallable through execute with the transaction flag set; the callable reads the
    // shared remove statement through getRemoveStatement.
    return androidx.room.CoroutinesRoom.execute(__db, true, new RemoveCallable(this, vocabularyId), $completion);
  }

  @Override
  public Flow<Integer> observeMasteredCount() {
    // COUNT(*) without GROUP BY yields one row even on an empty table, so an empty table already
    // reads as 0 and the moveToFirst fallback is a guard. The flow reruns after changes to
    // leitner_item, so the count follows moves between boxes and suspensions.
    final String _sql = "SELECT COUNT(*) FROM leitner_item WHERE box = 6 AND is_suspended = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"leitner_item"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        final Cursor _cursor = DBUtil.y(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query is reused by every rerun of the flow, so it is not handed back after each
        // read; l is called on it only from finalize, when the callable itself is collected.
        _statement.l();
      }
    });
  }

  @Override
  public Flow<Integer> observeActiveCount() {
    // Counts rows in boxes 1 to 5 whatever their due time, so items not yet due are included;
    // observeDueCount adds the time filter.
    final String _sql = "SELECT COUNT(*) FROM leitner_item WHERE box BETWEEN 1 AND 5 AND is_suspended = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"leitner_item"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        final Cursor _cursor = DBUtil.y(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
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
  public Flow<Integer> observeDueCount(final Date now) {
    // Unlike getOverdueItems, this joins vocabulary, so a leitner row whose vocabulary_id has no
    // vocabulary row is not counted, and the flow listens to both tables. now is converted once,
    // when the flow is built, and every rerun compares against that fixed instant. Items that fall
    // due later therefore only show up in a flow built with a later now.
    final String _sql = "\n"
            + "        SELECT COUNT(*)\n"
            + "        FROM leitner_item li\n"
            + "        INNER JOIN vocabulary v ON v.id = li.vocabulary_id\n"
            + "        WHERE li.is_suspended = 0\n"
            + "          AND li.box BETWEEN 1 AND 5\n"
            + "          AND li.next_review_at <= ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    final Long _tmp = Converters.INSTANCE.dateToTimestamp(now);
    if (_tmp == null) {
      _statement.p(1);
    } else {
      _statement.D(1, _tmp);
    }
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"leitner_item",
        "vocabulary"}, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        final Cursor _cursor = DBUtil.y(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(0);
            _result = _tmp_1;
          } else {
            _result = 0;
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
  public Object getDueItems(final Date now,
      final Continuation<? super Vocabulary> $completion) {
    // Returns the one Vocabulary whose leitner row is due soonest, or null when none is due.
    // Example: with now 10:00 and active unsuspended rows due at 09:30, 08:00 and 11:00, the 08:00
    // row wins, and the 11:00 row is excluded by <=.
    final String _sql = "\n"
            + "        SELECT v.*\n"
            + "        FROM leitner_item li\n"
            + "        INNER JOIN vocabulary v ON v.id = li.vocabulary_id\n"
            + "        WHERE li.is_suspended = 0\n"
            + "          AND li.box BETWEEN 1 AND 5\n"
            + "          AND li.next_review_at <= ?\n"
            + "        ORDER BY li.next_review_at ASC\n"
            + "        LIMIT 1\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    final Long _tmp = Converters.INSTANCE.dateToTimestamp(now);
    if (_tmp == null) {
      _statement.p(1);
    } else {
      _statement.D(1, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Room runs this read with its transaction flag set, and the callable also wraps the cursor
    // work in the same c, q, l calls the writes use; q is reached only after the row has been
    // mapped.
    return androidx.room.CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Vocabulary>() {
      @Override
      @Nullable
      public Vocabulary call() {
        __db.c();
        try {
          final Cursor _cursor = DBUtil.y(__db, _statement, false);
          try {
            // Columns are looked up by name through CursorUtil.q because v.* leaves the column
            // order to the vocabulary table.
            final int _cursorIndexOfId = CursorUtil.q(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.q(_cursor, "title");
            final int _cursorIndexOfPron = CursorUtil.q(_cursor, "pron");
            final int _cursorIndexOfGrCat = CursorUtil.q(_cursor, "gr_cat");
            final int _cursorIndexOfTitleFa = CursorUtil.q(_cursor, "title_fa");
            final int _cursorIndexOfEx = CursorUtil.q(_cursor, "ex");
            final int _cursorIndexOfExFa = CursorUtil.q(_cursor, "ex_fa");
            final int _cursorIndexOfLessonDetailId = CursorUtil.q(_cursor, "lesson_detail_id");
            final int _cursorIndexOfAudioUrl = CursorUtil.q(_cursor, "audio_url");
            final int _cursorIndexOfExAudioUrl = CursorUtil.q(_cursor, "ex_audio_url");
            final int _cursorIndexOfOrder = CursorUtil.q(_cursor, "order");
            final int _cursorIndexOfImageUrl = CursorUtil.q(_cursor, "image_url");
            final int _cursorIndexOfCreatedAt = CursorUtil.q(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.q(_cursor, "updatedAt");
            final int _cursorIndexOfAudioLocalPath = CursorUtil.q(_cursor, "audio_local_path");
            final int _cursorIndexOfExAudioLocalPath = CursorUtil.q(_cursor, "ex_audio_local_path");
            final int _cursorIndexOfImageLocalPath = CursorUtil.q(_cursor, "image_local_path");
            final int _cursorIndexOfAudioState = CursorUtil.q(_cursor, "audio_state");
            final int _cursorIndexOfExAudioState = CursorUtil.q(_cursor, "ex_audio_state");
            final int _cursorIndexOfImageState = CursorUtil.q(_cursor, "image_state");
            final int _cursorIndexOfAudioBytes = CursorUtil.q(_cursor, "audio_bytes");
            final int _cursorIndexOfExAudioBytes = CursorUtil.q(_cursor, "ex_audio_bytes");
            final int _cursorIndexOfImageBytes = CursorUtil.q(_cursor, "image_bytes");
            final int _cursorIndexOfAudioEtag = CursorUtil.q(_cursor, "audio_etag");
            final int _cursorIndexOfAudioLastModified = CursorUtil.q(_cursor, "audio_last_modified");
            final int _cursorIndexOfExAudioEtag = CursorUtil.q(_cursor, "ex_audio_etag");
            final int _cursorIndexOfExAudioLastModified = CursorUtil.q(_cursor, "ex_audio_last_modified");
            final int _cursorIndexOfImageEtag = CursorUtil.q(_cursor, "image_etag");
            final int _cursorIndexOfImageLastModified = CursorUtil.q(_cursor, "image_last_modified");
            final Vocabulary _result;
            // Only the first row is read, and LIMIT 1 already keeps the cursor to at most one.
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpPron;
              _tmpPron = _cursor.getString(_cursorIndexOfPron);
              final String _tmpGrCat;
              _tmpGrCat = _cursor.getString(_cursorIndexOfGrCat);
              final String _tmpTitleFa;
              _tmpTitleFa = _cursor.getString(_cursorIndexOfTitleFa);
              final String _tmpEx;
              _tmpEx = _cursor.getString(_cursorIndexOfEx);
              final String _tmpExFa;
              _tmpExFa = _cursor.getString(_cursorIndexOfExFa);
              final int _tmpLessonDetailId;
              _tmpLessonDetailId = _cursor.getInt(_cursorIndexOfLessonDetailId);
              final String _tmpAudioUrl;
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
              final String _tmpExAudioUrl;
              _tmpExAudioUrl = _cursor.getString(_cursorIndexOfExAudioUrl);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final Date _tmpCreatedAt;
              final Long _tmp_1;
              // createdAt and updatedAt must convert to non-null Dates: a NULL in either column,
              // or a converter returning null, ends the call with IllegalStateException rather
              // than yielding a null field.
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Date _tmp_2 = Converters.INSTANCE.fromTimestamp(_tmp_1);
              if (_tmp_2 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpCreatedAt = _tmp_2;
              }
              final Date _tmpUpdatedAt;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Date _tmp_4 = Converters.INSTANCE.fromTimestamp(_tmp_3);
              if (_tmp_4 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpUpdatedAt = _tmp_4;
              }
              // The local paths, byte counts, etags and last-modified strings are read as
              // nullable. The titles, texts, urls, lesson id, order and the three state ints are
              // read without a null check.
              final String _tmpAudioLocalPath;
              if (_cursor.isNull(_cursorIndexOfAudioLocalPath)) {
                _tmpAudioLocalPath = null;
              } else {
                _tmpAudioLocalPath = _cursor.getString(_cursorIndexOfAudioLocalPath);
              }
              final String _tmpExAudioLocalPath;
              if (_cursor.isNull(_cursorIndexOfExAudioLocalPath)) {
                _tmpExAudioLocalPath = null;
              } else {
                _tmpExAudioLocalPath = _cursor.getString(_cursorIndexOfExAudioLocalPath);
              }
              final String _tmpImageLocalPath;
              if (_cursor.isNull(_cursorIndexOfImageLocalPath)) {
                _tmpImageLocalPath = null;
              } else {
                _tmpImageLocalPath = _cursor.getString(_cursorIndexOfImageLocalPath);
              }
              final int _tmpAudioState;
              _tmpAudioState = _cursor.getInt(_cursorIndexOfAudioState);
              final int _tmpExAudioState;
              _tmpExAudioState = _cursor.getInt(_cursorIndexOfExAudioState);
              final int _tmpImageState;
              _tmpImageState = _cursor.getInt(_cursorIndexOfImageState);
              final Long _tmpAudioBytes;
              if (_cursor.isNull(_cursorIndexOfAudioBytes)) {
                _tmpAudioBytes = null;
              } else {
                _tmpAudioBytes = _cursor.getLong(_cursorIndexOfAudioBytes);
              }
              final Long _tmpExAudioBytes;
              if (_cursor.isNull(_cursorIndexOfExAudioBytes)) {
                _tmpExAudioBytes = null;
              } else {
                _tmpExAudioBytes = _cursor.getLong(_cursorIndexOfExAudioBytes);
              }
              final Long _tmpImageBytes;
              if (_cursor.isNull(_cursorIndexOfImageBytes)) {
                _tmpImageBytes = null;
              } else {
                _tmpImageBytes = _cursor.getLong(_cursorIndexOfImageBytes);
              }
              final String _tmpAudioEtag;
              if (_cursor.isNull(_cursorIndexOfAudioEtag)) {
                _tmpAudioEtag = null;
              } else {
                _tmpAudioEtag = _cursor.getString(_cursorIndexOfAudioEtag);
              }
              final String _tmpAudioLastModified;
              if (_cursor.isNull(_cursorIndexOfAudioLastModified)) {
                _tmpAudioLastModified = null;
              } else {
                _tmpAudioLastModified = _cursor.getString(_cursorIndexOfAudioLastModified);
              }
              final String _tmpExAudioEtag;
              if (_cursor.isNull(_cursorIndexOfExAudioEtag)) {
                _tmpExAudioEtag = null;
              } else {
                _tmpExAudioEtag = _cursor.getString(_cursorIndexOfExAudioEtag);
              }
              final String _tmpExAudioLastModified;
              if (_cursor.isNull(_cursorIndexOfExAudioLastModified)) {
                _tmpExAudioLastModified = null;
              } else {
                _tmpExAudioLastModified = _cursor.getString(_cursorIndexOfExAudioLastModified);
              }
              final String _tmpImageEtag;
              if (_cursor.isNull(_cursorIndexOfImageEtag)) {
                _tmpImageEtag = null;
              } else {
                _tmpImageEtag = _cursor.getString(_cursorIndexOfImageEtag);
              }
              final String _tmpImageLastModified;
              if (_cursor.isNull(_cursorIndexOfImageLastModified)) {
                _tmpImageLastModified = null;
              } else {
                _tmpImageLastModified = _cursor.getString(_cursorIndexOfImageLastModified);
              }
              // The 29 values go to the constructor in the same order the indexes were looked up
              // above, so a change to Vocabulary's fields means changing both this call and the
              // lookups in step.
              _result = new Vocabulary(_tmpId,_tmpTitle,_tmpPron,_tmpGrCat,_tmpTitleFa,_tmpEx,_tmpExFa,_tmpLessonDetailId,_tmpAudioUrl,_tmpExAudioUrl,_tmpOrder,_tmpImageUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpAudioLocalPath,_tmpExAudioLocalPath,_tmpImageLocalPath,_tmpAudioState,_tmpExAudioState,_tmpImageState,_tmpAudioBytes,_tmpExAudioBytes,_tmpImageBytes,_tmpAudioEtag,_tmpAudioLastModified,_tmpExAudioEtag,_tmpExAudioLastModified,_tmpImageEtag,_tmpImageLastModified);
            } else {
              _result = null;
            }
            __db.q();
            return _result;
          } finally {
            _cursor.close();
            // This one-shot query is handed back through l as soon as the cursor closes, unlike
            // the flow queries, which wait for finalize.
            _statement.l();
          }
        } finally {
          __db.l();
        }
      }
    }, $completion);
  }

  @Override
  public Object getNextDueDate(final Date now, final Continuation<? super Date> $completion) {
    // Strictly later than now, the opposite of the <= used by the due queries. Example: now 10:00
    // with active rows due at 09:00, 11:00 and 12:00 gives 11:00. With no such rows MIN still
    // returns one row holding NULL, which reaches fromTimestamp as null.
    final String _sql = "SELECT MIN(next_review_at) FROM leitner_item WHERE is_suspended = 0 AND box BETWEEN 1 AND 5 AND next_review_at > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    final Long _tmp = Converters.INSTANCE.dateToTimestamp(now);
    if (_tmp == null) {
      _statement.p(1);
    } else {
      _statement.D(1, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs with the transaction flag false and without the c, q, l calls that getDueItems uses.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Date>() {
      @Override
      @Nullable
      public Date call() {
        final Cursor _cursor = DBUtil.y(__db, _statement, false);
        try {
          final Date _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(0);
            }
            _result = Converters.INSTANCE.fromTimestamp(_tmp_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.l();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<VocabLite>> observeLevels() {
    // Lists unsuspended items in boxes 1 to 5 with their due time, sorted by title under NOCASE,
    // which folds ASCII case only, so "apple" and "Apple" sort together.
    final String _sql = "\n"
            + "        SELECT v.id, v.title, v.title_fa, li.next_review_at\n"
            + "        FROM leitner_item li\n"
            + "        INNER JOIN vocabulary v ON v.id = li.vocabulary_id\n"
            + "        WHERE li.is_suspended = 0 AND li.box BETWEEN 1 AND 5\n"
            + "        ORDER BY v.title COLLATE NOCASE ASC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    // The true flag has Room run each rerun with its transaction flag, and the callable also adds
    // c, q, l around the read.
    return androidx.room.CoroutinesRoom.createFlow(__db, true, new String[] {"leitner_item",
        "vocabulary"}, new Callable<List<VocabLite>>() {
      @Override
      @NonNull
      public List<VocabLite> call() {
        __db.c();
        try {
          final Cursor _cursor = DBUtil.y(__db, _statement, false);
          try {
            // Indexes are fixed at 0 to 3 because the SELECT names its four columns in this order;
            // reordering the SELECT means changing these too.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfTitleFa = 2;
            final int _cursorIndexOfNextReviewAt = 3;
            // Sized from the cursor count; an empty result is an empty list, which the flow still
            // emits.
            final List<VocabLite> _result = new ArrayList<VocabLite>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final VocabLite _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpTitleFa;
              _tmpTitleFa = _cursor.getString(_cursorIndexOfTitleFa);
              final Date _tmpNextReviewAt;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfNextReviewAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfNextReviewAt);
              }
              final Date _tmp_1 = Converters.INSTANCE.fromTimestamp(_tmp);
              // A NULL next_review_at throws IllegalStateException and fails the whole emission,
              // not just that item.
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpNextReviewAt = _tmp_1;
              }
              _item = new VocabLite(_tmpId,_tmpTitle,_tmpTitleFa,_tmpNextReviewAt);
              _result.add(_item);
            }
            __db.q();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.l();
        }
      }

      @Override
      public void finalize() {
        _statement.l();
      }
    });
  }

  @Override
  public Flow<List<VocabLite>> observeStats() {
    // Same mapping as observeLevels but for box 6 only, so mastered items still need a non-null
    // next_review_at.
    final String _sql = "\n"
            + "        SELECT v.id, v.title, v.title_fa, li.next_review_at\n"
            + "        FROM leitner_item li\n"
            + "        INNER JOIN vocabulary v ON v.id = li.vocabulary_id\n"
            + "        WHERE li.is_suspended = 0 AND li.box = 6\n"
            + "        ORDER BY v.title COLLATE NOCASE ASC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    return androidx.room.CoroutinesRoom.createFlow(__db, true, new String[] {"leitner_item",
        "vocabulary"}, new Callable<List<VocabLite>>() {
      @Override
      @NonNull
      public List<VocabLite> call() {
        __db.c();
        try {
          final Cursor _cursor = DBUtil.y(__db, _statement, false);
          try {
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfTitleFa = 2;
            final int _cursorIndexOfNextReviewAt = 3;
            final List<VocabLite> _result = new ArrayList<VocabLite>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final VocabLite _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpTitleFa;
              _tmpTitleFa = _cursor.getString(_cursorIndexOfTitleFa);
              final Date _tmpNextReviewAt;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfNextReviewAt)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfNextReviewAt);
              }
              final Date _tmp_1 = Converters.INSTANCE.fromTimestamp(_tmp);
              if (_tmp_1 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpNextReviewAt = _tmp_1;
              }
              _item = new VocabLite(_tmpId,_tmpTitle,_tmpTitleFa,_tmpNextReviewAt);
              _result.add(_item);
            }
            __db.q();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.l();
        }
      }

      @Override
      public void finalize() {
        _statement.l();
      }
    });
  }

  @Override
  public Flow<List<Vocabulary>> observeDueAfter(final Date after) {
    // Despite the parameter name, the filter is next_review_at <= after, so this lists items due
    // at or before that instant, earliest first, capped at 200 by the LIMIT bound at position 2.
    // Example: with after 10:00, a row due at 10:00 is included and one due at 10:01 is not.
    final String _sql = "\n"
            + "        SELECT v.* FROM leitner_item li\n"
            + "        INNER JOIN vocabulary v ON v.id = li.vocabulary_id\n"
            + "        WHERE li.is_suspended = 0 AND li.box BETWEEN 1 AND 5 AND li.next_review_at <= ?\n"
            + "        ORDER BY li.next_review_at ASC\n"
            + "        LIMIT ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(2, _sql);
    final Long _tmp = Converters.INSTANCE.dateToTimestamp(after);
    if (_tmp == null) {
      _statement.p(1);
    } else {
      _statement.D(1, _tmp);
    }
    _statement.D(2, 200);
    return androidx.room.CoroutinesRoom.createFlow(__db, true, new String[] {"leitner_item",
        "vocabulary"}, new Callable<List<Vocabulary>>() {
      @Override
      @NonNull
      public List<Vocabulary> call() {
        __db.c();
        try {
          final Cursor _cursor = DBUtil.y(__db, _statement, false);
          try {
            final int _cursorIndexOfId = CursorUtil.q(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.q(_cursor, "title");
            final int _cursorIndexOfPron = CursorUtil.q(_cursor, "pron");
            final int _cursorIndexOfGrCat = CursorUtil.q(_cursor, "gr_cat");
            final int _cursorIndexOfTitleFa = CursorUtil.q(_cursor, "title_fa");
            final int _cursorIndexOfEx = CursorUtil.q(_cursor, "ex");
            final int _cursorIndexOfExFa = CursorUtil.q(_cursor, "ex_fa");
            final int _cursorIndexOfLessonDetailId = CursorUtil.q(_cursor, "lesson_detail_id");
            final int _cursorIndexOfAudioUrl = CursorUtil.q(_cursor, "audio_url");
            final int _cursorIndexOfExAudioUrl = CursorUtil.q(_cursor, "ex_audio_url");
            final int _cursorIndexOfOrder = CursorUtil.q(_cursor, "order");
            final int _cursorIndexOfImageUrl = CursorUtil.q(_cursor, "image_url");
            final int _cursorIndexOfCreatedAt = CursorUtil.q(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.q(_cursor, "updatedAt");
            final int _cursorIndexOfAudioLocalPath = CursorUtil.q(_cursor, "audio_local_path");
            final int _cursorIndexOfExAudioLocalPath = CursorUtil.q(_cursor, "ex_audio_local_path");
            final int _cursorIndexOfImageLocalPath = CursorUtil.q(_cursor, "image_local_path");
            final int _cursorIndexOfAudioState = CursorUtil.q(_cursor, "audio_state");
            final int _cursorIndexOfExAudioState = CursorUtil.q(_cursor, "ex_audio_state");
            final int _cursorIndexOfImageState = CursorUtil.q(_cursor, "image_state");
            final int _cursorIndexOfAudioBytes = CursorUtil.q(_cursor, "audio_bytes");
            final int _cursorIndexOfExAudioBytes = CursorUtil.q(_cursor, "ex_audio_bytes");
            final int _cursorIndexOfImageBytes = CursorUtil.q(_cursor, "image_bytes");
            final int _cursorIndexOfAudioEtag = CursorUtil.q(_cursor, "audio_etag");
            final int _cursorIndexOfAudioLastModified = CursorUtil.q(_cursor, "audio_last_modified");
            final int _cursorIndexOfExAudioEtag = CursorUtil.q(_cursor, "ex_audio_etag");
            final int _cursorIndexOfExAudioLastModified = CursorUtil.q(_cursor, "ex_audio_last_modified");
            final int _cursorIndexOfImageEtag = CursorUtil.q(_cursor, "image_etag");
            final int _cursorIndexOfImageLastModified = CursorUtil.q(_cursor, "image_last_modified");
            // Unlike getDueItems, every row up to the limit is mapped into a list sized from the
            // cursor count; no rows give an empty list, never null.
            final List<Vocabulary> _result = new ArrayList<Vocabulary>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Vocabulary _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpPron;
              _tmpPron = _cursor.getString(_cursorIndexOfPron);
              final String _tmpGrCat;
              _tmpGrCat = _cursor.getString(_cursorIndexOfGrCat);
              final String _tmpTitleFa;
              _tmpTitleFa = _cursor.getString(_cursorIndexOfTitleFa);
              final String _tmpEx;
              _tmpEx = _cursor.getString(_cursorIndexOfEx);
              final String _tmpExFa;
              _tmpExFa = _cursor.getString(_cursorIndexOfExFa);
              final int _tmpLessonDetailId;
              _tmpLessonDetailId = _cursor.getInt(_cursorIndexOfLessonDetailId);
              final String _tmpAudioUrl;
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
              final String _tmpExAudioUrl;
              _tmpExAudioUrl = _cursor.getString(_cursorIndexOfExAudioUrl);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final Date _tmpCreatedAt;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Date _tmp_2 = Converters.INSTANCE.fromTimestamp(_tmp_1);
              if (_tmp_2 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpCreatedAt = _tmp_2;
              }
              final Date _tmpUpdatedAt;
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Date _tmp_4 = Converters.INSTANCE.fromTimestamp(_tmp_3);
              if (_tmp_4 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
              } else {
                _tmpUpdatedAt = _tmp_4;
              }
              final String _tmpAudioLocalPath;
              if (_cursor.isNull(_cursorIndexOfAudioLocalPath)) {
                _tmpAudioLocalPath = null;
              } else {
                _tmpAudioLocalPath = _cursor.getString(_cursorIndexOfAudioLocalPath);
              }
              final String _tmpExAudioLocalPath;
              if (_cursor.isNull(_cursorIndexOfExAudioLocalPath)) {
                _tmpExAudioLocalPath = null;
              } else {
                _tmpExAudioLocalPath = _cursor.getString(_cursorIndexOfExAudioLocalPath);
              }
              final String _tmpImageLocalPath;
              if (_cursor.isNull(_cursorIndexOfImageLocalPath)) {
                _tmpImageLocalPath = null;
              } else {
                _tmpImageLocalPath = _cursor.getString(_cursorIndexOfImageLocalPath);
              }
              final int _tmpAudioState;
              _tmpAudioState = _cursor.getInt(_cursorIndexOfAudioState);
              final int _tmpExAudioState;
              _tmpExAudioState = _cursor.getInt(_cursorIndexOfExAudioState);
              final int _tmpImageState;
              _tmpImageState = _cursor.getInt(_cursorIndexOfImageState);
              final Long _tmpAudioBytes;
              if (_cursor.isNull(_cursorIndexOfAudioBytes)) {
                _tmpAudioBytes = null;
              } else {
                _tmpAudioBytes = _cursor.getLong(_cursorIndexOfAudioBytes);
              }
              final Long _tmpExAudioBytes;
              if (_cursor.isNull(_cursorIndexOfExAudioBytes)) {
                _tmpExAudioBytes = null;
              } else {
                _tmpExAudioBytes = _cursor.getLong(_cursorIndexOfExAudioBytes);
              }
              final Long _tmpImageBytes;
              if (_cursor.isNull(_cursorIndexOfImageBytes)) {
                _tmpImageBytes = null;
              } else {
                _tmpImageBytes = _cursor.getLong(_cursorIndexOfImageBytes);
              }
              final String _tmpAudioEtag;
              if (_cursor.isNull(_cursorIndexOfAudioEtag)) {
                _tmpAudioEtag = null;
              } else {
                _tmpAudioEtag = _cursor.getString(_cursorIndexOfAudioEtag);
              }
              final String _tmpAudioLastModified;
              if (_cursor.isNull(_cursorIndexOfAudioLastModified)) {
                _tmpAudioLastModified = null;
              } else {
                _tmpAudioLastModified = _cursor.getString(_cursorIndexOfAudioLastModified);
              }
              final String _tmpExAudioEtag;
              if (_cursor.isNull(_cursorIndexOfExAudioEtag)) {
                _tmpExAudioEtag = null;
              } else {
                _tmpExAudioEtag = _cursor.getString(_cursorIndexOfExAudioEtag);
              }
              final String _tmpExAudioLastModified;
              if (_cursor.isNull(_cursorIndexOfExAudioLastModified)) {
                _tmpExAudioLastModified = null;
              } else {
                _tmpExAudioLastModified = _cursor.getString(_cursorIndexOfExAudioLastModified);
              }
              final String _tmpImageEtag;
              if (_cursor.isNull(_cursorIndexOfImageEtag)) {
                _tmpImageEtag = null;
              } else {
                _tmpImageEtag = _cursor.getString(_cursorIndexOfImageEtag);
              }
              final String _tmpImageLastModified;
              if (_cursor.isNull(_cursorIndexOfImageLastModified)) {
                _tmpImageLastModified = null;
              } else {
                _tmpImageLastModified = _cursor.getString(_cursorIndexOfImageLastModified);
              }
              _item = new Vocabulary(_tmpId,_tmpTitle,_tmpPron,_tmpGrCat,_tmpTitleFa,_tmpEx,_tmpExFa,_tmpLessonDetailId,_tmpAudioUrl,_tmpExAudioUrl,_tmpOrder,_tmpImageUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpAudioLocalPath,_tmpExAudioLocalPath,_tmpImageLocalPath,_tmpAudioState,_tmpExAudioState,_tmpImageState,_tmpAudioBytes,_tmpExAudioBytes,_tmpImageBytes,_tmpAudioEtag,_tmpAudioLastModified,_tmpExAudioEtag,_tmpExAudioLastModified,_tmpImageEtag,_tmpImageLastModified);
              _result.add(_item);
            }
            __db.q();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.l();
        }
      }

      @Override
      public void finalize() {
        _statement.l();
      }
    });
  }

  @Override
  public Object updateItem(final Continuation<? super List<LeitnerItem>> $completion) {
    // Returns every row with dirty = 1 whatever its box. The columns are aliased explicitly so the
    // fixed indexes 0 to 10 below line up with the SELECT order.
    final String _sql = "SELECT `leitner_item`.`id` AS `id`, `leitner_item`.`vocabulary_id` AS `vocabulary_id`, `leitner_item`.`box` AS `box`, `leitner_item`.`next_review_at` AS `next_review_at`, `leitner_item`.`last_reviewed_at` AS `last_reviewed_at`, `leitner_item`.`created_at` AS `created_at`, `leitner_item`.`updated_at` AS `updated_at`, `leitner_item`.`is_suspended` AS `is_suspended`, `leitner_item`.`notes` AS `notes`, `leitner_item`.`direction` AS `direction`, `leitner_item`.`dirty` AS `dirty` FROM leitner_item WHERE dirty = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // No transaction flag and no c, q, l calls: the eleven-column read runs as a single query.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LeitnerItem>>() {
      @Override
      @NonNull
      public List<LeitnerItem> call() {
        final Cursor _cursor = DBUtil.y(__db, _statement, false);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfVocabularyId = 1;
          final int _cursorIndexOfBox = 2;
          final int _cursorIndexOfNextReviewAt = 3;
          final int _cursorIndexOfLastReviewedAt = 4;
          final int _cursorIndexOfCreatedAt = 5;
          final int _cursorIndexOfUpdatedAt = 6;
          final int _cursorIndexOfIsSuspended = 7;
          final int _cursorIndexOfNotes = 8;
          final int _cursorIndexOfDirection = 9;
          final int _cursorIndexOfDirty = 10;
          final List<LeitnerItem> _result = new ArrayList<LeitnerItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LeitnerItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpVocabularyId;
            _tmpVocabularyId = _cursor.getInt(_cursorIndexOfVocabularyId);
            final int _tmpBox;
            _tmpBox = _cursor.getInt(_cursorIndexOfBox);
            final Date _tmpNextReviewAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfNextReviewAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfNextReviewAt);
            }
            final Date _tmp_1 = Converters.INSTANCE.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpNextReviewAt = _tmp_1;
            }
            final Date _tmpLastReviewedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastReviewedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastReviewedAt);
            }
            // last_reviewed_at is the only date allowed back as null, which matches add writing
            // NULL there; the other three dates throw IllegalStateException when null.
            _tmpLastReviewedAt = Converters.INSTANCE.fromTimestamp(_tmp_2);
            final Date _tmpCreatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmp_4 = Converters.INSTANCE.fromTimestamp(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_4;
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmp_6 = Converters.INSTANCE.fromTimestamp(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpUpdatedAt = _tmp_6;
            }
            final boolean _tmpIsSuspended;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSuspended);
            // Any non-zero is_suspended reads as true, matching the = 0 filters, which treat every
            // non-zero value as suspended.
            _tmpIsSuspended = _tmp_7 != 0;
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            final boolean _tmpDirty;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDirty);
            // dirty follows the same rule: any non-zero value reads as true.
            _tmpDirty = _tmp_8 != 0;
            _item = new LeitnerItem(_tmpId,_tmpVocabularyId,_tmpBox,_tmpNextReviewAt,_tmpLastReviewedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsSuspended,_tmpNotes,_tmpDirection,_tmpDirty);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.l();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateItems(final List<Integer> vocabularyIds,
      final Continuation<? super Unit> $completion) {
    // Sets dirty = 0 only for the listed vocabulary ids, all in one statement.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // The SQL text depends on the list length, so it is built and passed to __db.d on every
        // call instead of using a shared statement. b_2.b receives the size before the closing
        // parenthesis, and the loop then fills positions 1 to n in list order: ids [4, 9] put 4 at
        // position 1 and 9 at position 2.
        final StringBuilder _stringBuilder = x.f_2.b("UPDATE leitner_item SET dirty = 0 WHERE vocabulary_id IN (");
        b_2.b(vocabularyIds.size(), _stringBuilder);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.d(_sql);
        int _argIndex = 1;
        for (int _item : vocabularyIds) {
          _stmt.D(_argIndex, _item);
          _argIndex++;
        }
        __db.c();
        try {
          _stmt.c();
          __db.q();
        } finally {
          __db.l();
        }
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Object findByVocabularyId(final int id, final Continuation<? super LeitnerItem> $completion) {
    // Columns are found by name because SELECT * leaves their order to the table. With LIMIT 1 and
    // moveToFirst only the first match is returned, and null comes back when there is none.
    final String _sql = "SELECT * FROM leitner_item WHERE vocabulary_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    final CancellationSignal _cancellationSignal = f_2.i(_statement, 1, id);
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LeitnerItem>() {
      @Override
      @Nullable
      public LeitnerItem call() {
        final Cursor _cursor = DBUtil.y(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.q(_cursor, "id");
          final int _cursorIndexOfVocabularyId = CursorUtil.q(_cursor, "vocabulary_id");
          final int _cursorIndexOfBox = CursorUtil.q(_cursor, "box");
          final int _cursorIndexOfNextReviewAt = CursorUtil.q(_cursor, "next_review_at");
          final int _cursorIndexOfLastReviewedAt = CursorUtil.q(_cursor, "last_reviewed_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.q(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.q(_cursor, "updated_at");
          final int _cursorIndexOfIsSuspended = CursorUtil.q(_cursor, "is_suspended");
          final int _cursorIndexOfNotes = CursorUtil.q(_cursor, "notes");
          final int _cursorIndexOfDirection = CursorUtil.q(_cursor, "direction");
          final int _cursorIndexOfDirty = CursorUtil.q(_cursor, "dirty");
          final LeitnerItem _result;
          // Only the first match is mapped; the LIMIT keeps the cursor to at most one row.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpVocabularyId;
            _tmpVocabularyId = _cursor.getInt(_cursorIndexOfVocabularyId);
            final int _tmpBox;
            _tmpBox = _cursor.getInt(_cursorIndexOfBox);
            final Date _tmpNextReviewAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfNextReviewAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfNextReviewAt);
            }
            final Date _tmp_1 = Converters.INSTANCE.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpNextReviewAt = _tmp_1;
            }
            final Date _tmpLastReviewedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastReviewedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfLastReviewedAt);
            }
            _tmpLastReviewedAt = Converters.INSTANCE.fromTimestamp(_tmp_2);
            final Date _tmpCreatedAt;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmp_4 = Converters.INSTANCE.fromTimestamp(_tmp_3);
            if (_tmp_4 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_4;
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmp_6 = Converters.INSTANCE.fromTimestamp(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpUpdatedAt = _tmp_6;
            }
            final boolean _tmpIsSuspended;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSuspended);
            _tmpIsSuspended = _tmp_7 != 0;
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            final boolean _tmpDirty;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDirty);
            _tmpDirty = _tmp_8 != 0;
            _result = new LeitnerItem(_tmpId,_tmpVocabularyId,_tmpBox,_tmpNextReviewAt,_tmpLastReviewedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsSuspended,_tmpNotes,_tmpDirection,_tmpDirty);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.l();
        }
      }
    }, $completion);
  }

  @Override
  public Object getOverdueItems(final Date now,
      final Continuation<? super Integer> $completion) {
    // Same filters as observeDueCount but without the vocabulary join, so a leitner row with no
    // matching vocabulary row counts here and not there; the value is read once rather than
    // observed.
    final String _sql = "\n"
            + "        SELECT COUNT(*)\n"
            + "        FROM leitner_item\n"
            + "        WHERE is_suspended = 0\n"
            + "          AND box BETWEEN 1 AND 5\n"
            + "          AND next_review_at <= ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(1, _sql);
    final Long _tmp = Converters.INSTANCE.dateToTimestamp(now);
    if (_tmp == null) {
      _statement.p(1);
    } else {
      _statement.D(1, _tmp);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() {
        final Cursor _cursor = DBUtil.y(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(0);
            _result = _tmp_1;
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

  @Override
  public Object getStats(final Continuation<? super List<Integer>> $completion) {
    // Returns the vocabulary_id of every row, with no filter and no ORDER BY; an empty table gives
    // an empty list.
    final String _sql = "SELECT vocabulary_id FROM leitner_item";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.a(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      @NonNull
      public List<Integer> call() {
        final Cursor _cursor = DBUtil.y(__db, _statement, false);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _item;
            // Read by position 0, the only column selected.
            _item = _cursor.getInt(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.l();
        }
      }
    }, $completion);
  }
  // The queries below serve LeitnerDao's list and count reads on the leitner_item table.

  private static Long timestamp(Cursor cursor, int index) {
    // Checks isNull first so that a SQL NULL reaches fromTimestamp as null rather than as a number
    // read from the cursor.
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  // Looks each column up by name with getColumnIndexOrThrow, so the query must return all eleven
  // leitner_item columns, which SELECT * does; a missing one throws before any row is read. Dates
  // go from fromTimestamp straight into the constructor, without the IllegalStateException path
  // that updateItem has.
  private static List<LeitnerItem> readItems(Cursor cursor) {
    final List<LeitnerItem> items = new ArrayList<LeitnerItem>(cursor.getCount());
    final int id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int vocabularyId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vocabulary_id");
    final int box = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "box");
    final int nextReviewAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "next_review_at");
    final int lastReviewedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "last_reviewed_at");
    final int createdAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
    final int updatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
    final int isSuspended = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_suspended");
    final int notes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "notes");
    final int direction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "direction");
    final int dirty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
    while (cursor.moveToNext()) {
      // Each row becomes a LeitnerItem in constructor order: id as long, vocabulary id and box as
      // ints, four dates, the suspended flag, nullable notes, direction, then the dirty flag.
      items.add(new LeitnerItem(cursor.getLong(id), cursor.getInt(vocabularyId), cursor.getInt(box),
          Converters.fromTimestamp(timestamp(cursor, nextReviewAt)),
          Converters.fromTimestamp(timestamp(cursor, lastReviewedAt)),
          Converters.fromTimestamp(timestamp(cursor, createdAt)),
          Converters.fromTimestamp(timestamp(cursor, updatedAt)),
          cursor.getInt(isSuspended) != 0, cursor.isNull(notes) ? null : cursor.getString(notes),
          cursor.getInt(direction), cursor.getInt(dirty) != 0));
    }
    return items;
  }

  // Binds arguments to positions 1 to n in order: a Date as its getTime milliseconds, anything
  // else as a Number's long value. Example: query(sql, 3, start, end) binds 3, start.getTime() and
  // end.getTime(). A null argument fails with NullPointerException and a non-numeric one with
  // ClassCastException.
  private static androidx.room.RoomSQLiteQuery query(String sql, Object... args) {
    // The placeholder count comes from args.length, so the number of ? marks in the SQL must equal
    // the number of arguments passed.
    final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] instanceof Date) {
        query.bindLong(i + 1, ((Date) args[i]).getTime());
      } else {
        query.bindLong(i + 1, ((Number) args[i]).longValue());
      }
    }
    return query;
  }

  // release decides whether the query is handed back after one read. It is true for one-shot
  // execute calls and false for flows, which rerun the same query on every table change and so
  // must keep it.
  private Callable<List<LeitnerItem>> listOf(final androidx.room.RoomSQLiteQuery query, final boolean release) {
    return () -> {
      final Cursor cursor = androidx.room.util.DBUtil.query(__db, query, false, null);
      try {
        return readItems(cursor);
      } finally {
        cursor.close();
        if (release) {
          query.release();
        }
      }
    };
  }

  // Returns 0 when there is no row or the first column is NULL, so a NULL aggregate becomes 0
  // rather than an error.
  private Callable<Integer> countOf(final androidx.room.RoomSQLiteQuery query, final boolean release) {
    return () -> {
      final Cursor cursor = androidx.room.util.DBUtil.query(__db, query, false, null);
      try {
        return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : 0;
      } finally {
        cursor.close();
        if (release) {
          query.release();
        }
      }
    };
  }

  @Override
  public Flow<List<LeitnerItem>> observeAll() {
    // Reruns SELECT * whenever leitner_item changes and emits the whole table each time, suspended
    // rows and every box included.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"leitner_item"}, listOf(query("SELECT * FROM leitner_item"), false));
  }

  @Override
  public Object getAll(final Continuation<? super List<LeitnerItem>> $completion) {
    // One-shot form of observeAll; release is true, so the query is handed back after the single
    // read.
    return androidx.room.CoroutinesRoom.execute(__db, false, androidx.room.util.DBUtil.createCancellationSignal(), listOf(query("SELECT * FROM leitner_item"), true), $completion);
  }

  @Override
  public Flow<List<LeitnerItem>> observeDueItems(final Date now) {
    // now is turned into milliseconds once, when the flow is built, so later emissions still
    // compare against that instant. Unlike observeDueCount there is no vocabulary join, so rows
    // without a vocabulary entry are included.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"leitner_item"}, listOf(query("SELECT * FROM leitner_item WHERE is_suspended = 0 AND box BETWEEN 1 AND 5 AND next_review_at <= ?", now), false));
  }

  @Override
  public Flow<Integer> observeCount() {
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"leitner_item"}, countOf(query("SELECT count(*) FROM leitner_item"), false));
  }

  @Override
  public Object countItems(final int box, final Date start, final Date end, final Continuation<? super Integer> $completion) {
    // BETWEEN includes both ends: with start 10:00 and end 12:00, rows due at exactly 10:00 or
    // 12:00 count. There is no is_suspended filter, so suspended rows in the box count as well.
    return androidx.room.CoroutinesRoom.execute(__db, false, androidx.room.util.DBUtil.createCancellationSignal(),
        countOf(query("SELECT COUNT(*) FROM leitner_item WHERE box = ? AND next_review_at BETWEEN ? AND ?", box, start, end), true), $completion);
  }

  @Override
  public Object getItemsInRange(final int box, final Date start, final Date end, final Continuation<? super List<LeitnerItem>> $completion) {
    // Same filter as countItems, returning the rows themselves instead of their number, with no
    // ORDER BY.
    return androidx.room.CoroutinesRoom.execute(__db, false, androidx.room.util.DBUtil.createCancellationSignal(),
        listOf(query("SELECT * FROM leitner_item WHERE box = ? AND next_review_at BETWEEN ? AND ?", box, start, end), true), $completion);
  }

  @Override
  public Flow<List<LeitnerItem>> observeOverdue(final Date now) {
    // At most the ten earliest due active items, earliest first, with now fixed at flow creation
    // as in observeDueItems.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[]{"leitner_item"},
        listOf(query("SELECT * FROM leitner_item WHERE is_suspended = 0 AND box BETWEEN 1 AND 5 AND next_review_at <= ? ORDER BY next_review_at ASC LIMIT 10", now), false));
  }

  @Override
  public Object getItemsAtLevel(final int level, final Continuation<? super List<LeitnerItem>> $completion) {
    // Any box value may be passed, including 6 or values outside the rotation, and suspended rows
    // are returned too; ORDER BY without a direction sorts ascending.
    return androidx.room.CoroutinesRoom.execute(__db, false, androidx.room.util.DBUtil.createCancellationSignal(),
        listOf(query("SELECT * FROM leitner_item WHERE box = ? ORDER BY next_review_at", level), true), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // Compiles a fresh DELETE statement on every call rather than using the shared clear statement
    // that ClearCallable reads.
    return androidx.room.CoroutinesRoom.execute(__db, true, () -> {
      final androidx.sqlite.db.SupportSQLiteStatement statement = __db.compileStatement("DELETE FROM leitner_item");
      __db.beginTransaction();
      try {
        // setTransactionSuccessful is reached only if the delete returns, while endTransaction in
        // the finally runs on every path.
        statement.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<LeitnerItem> items, final Continuation<? super Unit> $completion) {
    // Delegates to the interface's DefaultImpls body, passing this DAO as its receiver.
    return LeitnerDao.DefaultImpls.insertAll(this, items, $completion);
  }
}
