/*
 * Maps rows of the vocabulary table to Vocabulary objects and back, on top of androidx.room.
 * Writes go through one insertion adapter whose INSERT OR REPLACE fills 29 placeholders in a fixed
 * column order. Reads select the same 29 columns, find each column by name and rebuild a
 * Vocabulary in the constructor's argument order. The one-shot methods hand a Callable to
 * CoroutinesRoom.execute and return its coroutine result. The two observe methods hand one to
 * createFlow, which runs it again whenever a listed table changes. The database, the adapter and
 * the shared delete statement are built once in the constructor and are reached by
 * ClearByDetailCallable through static getters.
 */
package ir.zalrotec.data.local.table;

import room.EntityInsertionAdapter;
import room.QueryStatement;
import room.RoomDatabase;
import room.SharedStatement;

import sqlite.SqliteStatement;

import kotlinx.coroutines.flow.Flow;

import core.BundleKt;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.datastore.preferences.protobuf.f_2;



import ir.zalrotec.data.local.database.AppDatabase_Impl;
import ir.zalrotec.data.local.database.Converters;

import kotlin.Unit;

import viewbinding.ViewBindings;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method writes its own SQL text and finds columns by name. A renamed column must therefore
 * change in the INSERT string, in each name lookup and in every Vocabulary constructor call
 * together. The four row-mapping blocks are copies of one another and drift apart if only one of
 * them is edited.
 */
public final class VocabularyDao_Impl implements VocabularyDao {
  /**
   * The database passed to every CoroutinesRoom call and to each cursor read;
   * ClearByDetailCallable reaches it through getDb.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor. insert passes it a single Vocabulary through g, and updateAll
   * passes a whole list through f; both run with execute's transaction flag set.
   */
  private final EntityInsertionAdapter<Vocabulary> __insertionAdapterOfVocabulary;

  /**
   * ClearByDetailCallable calls a() on this before binding and d() in its outer finally, so d()
   * still runs when the delete throws.
   */
  private final SharedStatement __preparedStmtOfClearByDetail;

  /**
   * Takes the generated AppDatabase_Impl but stores it as a RoomDatabase; the adapter and the
   * shared statement are built on that same instance, so all three fields refer to one database.
   */
  public VocabularyDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // c() supplies the SQL and e() fills its placeholders for one entity, so the column list in
    // c() and the indices in e() must stay in step.
    this.__insertionAdapterOfVocabulary = new EntityInsertionAdapter<Vocabulary>(__db, 0) {
      @Override
      public String c() {
        // The id placeholder is wrapped in nullif(?, 0): binding id 0 sends NULL, and any other id
        // is stored as given, so id 42 keeps 42. With OR REPLACE, a row whose key already exists
        // is replaced instead of making the statement fail. updateAll goes through this same
        // statement, so its rewrite of an existing row is a replace.
        return "INSERT OR REPLACE INTO `vocabulary` (`id`,`title`,`pron`,`gr_cat`,`title_fa`,`ex`,`ex_fa`,`lesson_detail_id`,`audio_url`,`ex_audio_url`,`order`,`image_url`,`createdAt`,`updatedAt`,`audio_local_path`,`ex_audio_local_path`,`image_local_path`,`audio_state`,`ex_audio_state`,`image_state`,`audio_bytes`,`ex_audio_bytes`,`image_bytes`,`audio_etag`,`audio_last_modified`,`ex_audio_etag`,`ex_audio_last_modified`,`image_etag`,`image_last_modified`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Vocabulary to the 29 placeholders, with index n matching the n-th column of c().
      // Null-capable values branch to p(n) when the getter returns null, and all others are bound
      // directly.
      @Override
      public void e(final SqliteStatement statement,
          final Vocabulary entity) {
        // Index 1 receives the raw id; the nullif in the SQL, not this code, turns 0 into NULL.
        statement.D(1, entity.getId());
        statement.h(2, entity.getTitle());
        statement.h(3, entity.getPron());
        statement.h(4, entity.getGrCat());
        statement.h(5, entity.getTitleFa());
        statement.h(6, entity.getEx());
        statement.h(7, entity.getExFa());
        // lesson_detail_id is the value that ClearByDetailCallable's DELETE, getByLessonDetailId
        // and both observe queries filter on, so a wrong value here hides the row from all of
        // them.
        statement.D(8, entity.getLessonDetailId());
        statement.h(9, entity.getAudioUrl());
        statement.h(10, entity.getExAudioUrl());
        // order is the sort key of every lesson-detail list query (ORDER BY `order` ASC).
        statement.D(11, entity.getOrder());
        statement.h(12, entity.getImageUrl());
        // Dates are stored as a Long through Converters.dateToTimestamp; when the converter yields
        // null, index 13 takes the p branch instead of D.
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.p(13);
        } else {
          statement.D(13, _tmp);
        }
        // updatedAt follows the same rule at index 14. Every read path throws
        // IllegalStateException when either timestamp comes back null, so a row that will be read
        // later needs both dates.
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.p(14);
        } else {
          statement.D(14, _tmp_1);
        }
        // The local paths, the *_bytes Longs, the etags and the last-modified strings (indices
        // 15-17 and 21-29) are the null-checked columns here. The reads mirror this with isNull
        // checks on the same columns.
        if (entity.getAudioLocalPath() == null) {
          statement.p(15);
        } else {
          statement.h(15, entity.getAudioLocalPath());
        }
        if (entity.getExAudioLocalPath() == null) {
          statement.p(16);
        } else {
          statement.h(16, entity.getExAudioLocalPath());
        }
        if (entity.getImageLocalPath() == null) {
          statement.p(17);
        } else {
          statement.h(17, entity.getImageLocalPath());
        }
        // The three state ints are bound with no null check, matching the plain getInt reads of
        // the same columns.
        statement.D(18, entity.getAudioState());
        statement.D(19, entity.getExAudioState());
        statement.D(20, entity.getImageState());
        // The *_bytes Longs are checked for null before D, so a null value stays distinct from 0
        // and reads back as null through the isNull checks.
        if (entity.getAudioBytes() == null) {
          statement.p(21);
        } else {
          statement.D(21, entity.getAudioBytes());
        }
        if (entity.getExAudioBytes() == null) {
          statement.p(22);
        } else {
          statement.D(22, entity.getExAudioBytes());
        }
        if (entity.getImageBytes() == null) {
          statement.p(23);
        } else {
          statement.D(23, entity.getImageBytes());
        }
        // The six etag and last-modified strings take indices 24-29 in the order audio, ex_audio,
        // image, with each etag placed before its last-modified value.
        if (entity.getAudioEtag() == null) {
          statement.p(24);
        } else {
          statement.h(24, entity.getAudioEtag());
        }
        if (entity.getAudioLastModified() == null) {
          statement.p(25);
        } else {
          statement.h(25, entity.getAudioLastModified());
        }
        if (entity.getExAudioEtag() == null) {
          statement.p(26);
        } else {
          statement.h(26, entity.getExAudioEtag());
        }
        if (entity.getExAudioLastModified() == null) {
          statement.p(27);
        } else {
          statement.h(27, entity.getExAudioLastModified());
        }
        if (entity.getImageEtag() == null) {
          statement.p(28);
        } else {
          statement.h(28, entity.getImageEtag());
        }
        if (entity.getImageLastModified() == null) {
          statement.p(29);
        } else {
          statement.h(29, entity.getImageLastModified());
        }
      }
    };
    // Shared delete for one lesson detail's rows. Its c() returns SQL with a single placeholder,
    // which ClearByDetailCallable fills with detailId at index 1.
    this.__preparedStmtOfClearByDetail = new SharedStatement(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM vocabulary WHERE lesson_detail_id = ?";
        return _query;
      }
    };
  }

  /**
   * Static accessors let ClearByDetailCallable, a separate class in the same package, reach the
   * private final fields. Each call returns the same field instance.
   */
  public static RoomDatabase getDb(VocabularyDao_Impl dao) {
    return dao.__db;
  }

  public static EntityInsertionAdapter<Vocabulary> getInsertionAdapterOfVocabulary(VocabularyDao_Impl dao) {
    return dao.__insertionAdapterOfVocabulary;
  }

  public static SharedStatement getPreparedStmtOfClearByDetail(VocabularyDao_Impl dao) {
    return dao.__preparedStmtOfClearByDetail;
  }

  /**
   * Runs on CoroutinesRoom.execute with inTransaction true and returns Object, the Continuation
   * form of a Kotlin suspend function. The single entity is handed to the adapter's g.
   */
  @Override
  public Object insert(final Vocabulary vocab, final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // c() opens the block and l() sits in finally, so l() runs whether or not the write throws.
      // q() is reached only after g returns, so a throwing write skips q() and goes straight to
      // l().
      __db.c();
      try {
        __insertionAdapterOfVocabulary.g(vocab);
        __db.q();
        return Unit.INSTANCE;
      } finally {
        __db.l();
      }
    }, $completion);
  }

  /**
   * Despite its name, this goes through the same INSERT OR REPLACE adapter as insert and passes
   * the whole list to f, so it can add rows as well as rewrite existing ones.
   */
  @Override
  public Object updateAll(final List<Vocabulary> vocab,
      Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
      // Same c / q / l order as insert: the list write sits between c() and q(), and l() in
      // finally runs even if an element fails partway through.
      __db.c();
      try {
        __insertionAdapterOfVocabulary.f(vocab);
        __db.q();
        return Unit.INSTANCE;
      } finally {
        __db.l();
      }
    }, $completion);
  }

  /**
   * Reads the first row with the given id (LIMIT 1) and returns it as a Vocabulary, or null
   * through the Continuation when nothing matches. execute runs with inTransaction false and
   * receives a CancellationSignal built from the statement.
   */
  @Override
  public Object findById(final int id, final Continuation<? super Vocabulary> $completion) {
    final String _sql = "SELECT * FROM vocabulary WHERE id = ? LIMIT 1";
    // QueryStatement.a takes the placeholder count first; _sql has exactly one ? for the id.
    final QueryStatement _statement = QueryStatement.a(1, _sql);
    // The signal passed to execute comes from f_2.i, which receives the statement, index 1 and the
    // id; this is the only place the id enters the method.
    CancellationSignal cancellationSignal = f_2.i(_statement, 1, id);
    return androidx.room.CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<Vocabulary>() {
      @Override
      public Vocabulary call() throws Exception {
        // The cursor is obtained inside call(), so it lives on whatever thread execute runs the
        // Callable on, and the finally below closes it.
        final Cursor _cursor = BundleKt.y(__db, _statement, false);
        try {
          // Each column position is fetched by name once, before any row is read, because the code
          // does not assume the order SELECT * returns. Each index is then passed to the matching
          // getter.
          final int _cursorIndexOfId = ViewBindings.q(_cursor, "id");
          final int _cursorIndexOfTitle = ViewBindings.q(_cursor, "title");
          final int _cursorIndexOfPron = ViewBindings.q(_cursor, "pron");
          final int _cursorIndexOfGrCat = ViewBindings.q(_cursor, "gr_cat");
          final int _cursorIndexOfTitleFa = ViewBindings.q(_cursor, "title_fa");
          final int _cursorIndexOfEx = ViewBindings.q(_cursor, "ex");
          final int _cursorIndexOfExFa = ViewBindings.q(_cursor, "ex_fa");
          final int _cursorIndexOfLessonDetailId = ViewBindings.q(_cursor, "lesson_detail_id");
          final int _cursorIndexOfAudioUrl = ViewBindings.q(_cursor, "audio_url");
          final int _cursorIndexOfExAudioUrl = ViewBindings.q(_cursor, "ex_audio_url");
          final int _cursorIndexOfOrder = ViewBindings.q(_cursor, "order");
          final int _cursorIndexOfImageUrl = ViewBindings.q(_cursor, "image_url");
          final int _cursorIndexOfCreatedAt = ViewBindings.q(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = ViewBindings.q(_cursor, "updatedAt");
          final int _cursorIndexOfAudioLocalPath = ViewBindings.q(_cursor, "audio_local_path");
          final int _cursorIndexOfExAudioLocalPath = ViewBindings.q(_cursor, "ex_audio_local_path");
          final int _cursorIndexOfImageLocalPath = ViewBindings.q(_cursor, "image_local_path");
          final int _cursorIndexOfAudioState = ViewBindings.q(_cursor, "audio_state");
          final int _cursorIndexOfExAudioState = ViewBindings.q(_cursor, "ex_audio_state");
          final int _cursorIndexOfImageState = ViewBindings.q(_cursor, "image_state");
          final int _cursorIndexOfAudioBytes = ViewBindings.q(_cursor, "audio_bytes");
          final int _cursorIndexOfExAudioBytes = ViewBindings.q(_cursor, "ex_audio_bytes");
          final int _cursorIndexOfImageBytes = ViewBindings.q(_cursor, "image_bytes");
          final int _cursorIndexOfAudioEtag = ViewBindings.q(_cursor, "audio_etag");
          final int _cursorIndexOfAudioLastModified = ViewBindings.q(_cursor, "audio_last_modified");
          final int _cursorIndexOfExAudioEtag = ViewBindings.q(_cursor, "ex_audio_etag");
          final int _cursorIndexOfExAudioLastModified = ViewBindings.q(_cursor, "ex_audio_last_modified");
          final int _cursorIndexOfImageEtag = ViewBindings.q(_cursor, "image_etag");
          final int _cursorIndexOfImageLastModified = ViewBindings.q(_cursor, "image_last_modified");
          final Vocabulary _result;
          // moveToFirst returns false on an empty result, which leads to the null result below;
          // LIMIT 1 means at most one row is ever mapped.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // Columns such as title and order are read directly with no isNull check, while the
            // null-capable ones further down check isNull first.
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
            final Long _tmp;
            // createdAt is read as a nullable Long so that Converters.fromTimestamp can see a
            // NULL; the check just after turns a null Date into an exception.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmp_1 = Converters.INSTANCE.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              // A row whose createdAt is NULL, or converts to null, fails the whole lookup with
              // this IllegalStateException instead of returning a partial Vocabulary.
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_1;
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmp_3 = Converters.INSTANCE.fromTimestamp(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpUpdatedAt = _tmp_3;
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
            // The *_bytes columns keep NULL distinct from 0: a stored NULL becomes a null Long
            // instead of going through getLong.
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
            // Arguments follow the INSERT column order exactly, 29 values from id to
            // image_last_modified. The constructor is positional, so swapping two columns of the
            // same type here would compile but mix up the fields.
            _result = new Vocabulary(_tmpId,_tmpTitle,_tmpPron,_tmpGrCat,_tmpTitleFa,_tmpEx,_tmpExFa,_tmpLessonDetailId,_tmpAudioUrl,_tmpExAudioUrl,_tmpOrder,_tmpImageUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpAudioLocalPath,_tmpExAudioLocalPath,_tmpImageLocalPath,_tmpAudioState,_tmpExAudioState,_tmpImageState,_tmpAudioBytes,_tmpExAudioBytes,_tmpImageBytes,_tmpAudioEtag,_tmpAudioLastModified,_tmpExAudioEtag,_tmpExAudioLastModified,_tmpImageEtag,_tmpImageLastModified);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both cleanups run after the single read, whether it returns or throws. The observe
          // methods differ: they keep the statement for reruns.
          _cursor.close();
          _statement.l();
        }
      }
    }, $completion);
  }

  /**
   * Loads every row of one lesson detail, sorted by order ascending, as a one-shot read. A detail
   * with no rows gives an empty list, never null.
   */
  @Override
  public Object getByLessonDetailId(final int detailId,
      final Continuation<? super List<Vocabulary>> $completion) {
    // order has no secondary sort key, so rows with equal order values come back in whatever order
    // SQLite returns them.
    final String _sql = "SELECT * FROM vocabulary WHERE lesson_detail_id = ? ORDER BY `order` ASC";
    final QueryStatement _statement = QueryStatement.a(1, _sql);
    CancellationSignal cancellationSignal = f_2.i(_statement, 1, detailId);
    return androidx.room.CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<Vocabulary>>() {
      @Override
      public List<Vocabulary> call() throws Exception {
        final Cursor _cursor = BundleKt.y(__db, _statement, false);
        try {
          final int _cursorIndexOfId = ViewBindings.q(_cursor, "id");
          final int _cursorIndexOfTitle = ViewBindings.q(_cursor, "title");
          final int _cursorIndexOfPron = ViewBindings.q(_cursor, "pron");
          final int _cursorIndexOfGrCat = ViewBindings.q(_cursor, "gr_cat");
          final int _cursorIndexOfTitleFa = ViewBindings.q(_cursor, "title_fa");
          final int _cursorIndexOfEx = ViewBindings.q(_cursor, "ex");
          final int _cursorIndexOfExFa = ViewBindings.q(_cursor, "ex_fa");
          final int _cursorIndexOfLessonDetailId = ViewBindings.q(_cursor, "lesson_detail_id");
          final int _cursorIndexOfAudioUrl = ViewBindings.q(_cursor, "audio_url");
          final int _cursorIndexOfExAudioUrl = ViewBindings.q(_cursor, "ex_audio_url");
          final int _cursorIndexOfOrder = ViewBindings.q(_cursor, "order");
          final int _cursorIndexOfImageUrl = ViewBindings.q(_cursor, "image_url");
          final int _cursorIndexOfCreatedAt = ViewBindings.q(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = ViewBindings.q(_cursor, "updatedAt");
          final int _cursorIndexOfAudioLocalPath = ViewBindings.q(_cursor, "audio_local_path");
          final int _cursorIndexOfExAudioLocalPath = ViewBindings.q(_cursor, "ex_audio_local_path");
          final int _cursorIndexOfImageLocalPath = ViewBindings.q(_cursor, "image_local_path");
          final int _cursorIndexOfAudioState = ViewBindings.q(_cursor, "audio_state");
          final int _cursorIndexOfExAudioState = ViewBindings.q(_cursor, "ex_audio_state");
          final int _cursorIndexOfImageState = ViewBindings.q(_cursor, "image_state");
          final int _cursorIndexOfAudioBytes = ViewBindings.q(_cursor, "audio_bytes");
          final int _cursorIndexOfExAudioBytes = ViewBindings.q(_cursor, "ex_audio_bytes");
          final int _cursorIndexOfImageBytes = ViewBindings.q(_cursor, "image_bytes");
          final int _cursorIndexOfAudioEtag = ViewBindings.q(_cursor, "audio_etag");
          final int _cursorIndexOfAudioLastModified = ViewBindings.q(_cursor, "audio_last_modified");
          final int _cursorIndexOfExAudioEtag = ViewBindings.q(_cursor, "ex_audio_etag");
          final int _cursorIndexOfExAudioLastModified = ViewBindings.q(_cursor, "ex_audio_last_modified");
          final int _cursorIndexOfImageEtag = ViewBindings.q(_cursor, "image_etag");
          final int _cursorIndexOfImageLastModified = ViewBindings.q(_cursor, "image_last_modified");
          // The list is pre-sized to the cursor's row count; a detail with 12 rows gets one
          // allocation for 12 items.
          final List<Vocabulary> _result = new ArrayList<Vocabulary>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and stops
          // at the end; with no rows the body never runs.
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
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // Same rule as findById: a NULL or unconvertible createdAt throws and aborts the whole
            // list, so one such row loses every row of the detail.
            final Date _tmp_1 = Converters.INSTANCE.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_1;
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmp_3 = Converters.INSTANCE.fromTimestamp(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpUpdatedAt = _tmp_3;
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
            // Each row builds a new Vocabulary in the same argument order as findById and is
            // appended, so list position follows the query's ORDER BY.
            _item = new Vocabulary(_tmpId,_tmpTitle,_tmpPron,_tmpGrCat,_tmpTitleFa,_tmpEx,_tmpExFa,_tmpLessonDetailId,_tmpAudioUrl,_tmpExAudioUrl,_tmpOrder,_tmpImageUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpAudioLocalPath,_tmpExAudioLocalPath,_tmpImageLocalPath,_tmpAudioState,_tmpExAudioState,_tmpImageState,_tmpAudioBytes,_tmpExAudioBytes,_tmpImageBytes,_tmpAudioEtag,_tmpAudioLastModified,_tmpExAudioEtag,_tmpExAudioLastModified,_tmpImageEtag,_tmpImageLastModified);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in findById, this Callable runs once, so the statement's l() can follow the cursor
          // close directly.
          _cursor.close();
          _statement.l();
        }
      }
    }, $completion);
  }

  /**
   * Same query as getByLessonDetailId, but returned as a Flow. createFlow runs the Callable when
   * the flow is collected and again whenever the vocabulary table is reported changed, emitting a
   * fresh list each time.
   */
  @Override
  public Flow<List<Vocabulary>> observeById(final int detailId) {
    final String _sql = "SELECT * FROM vocabulary WHERE lesson_detail_id = ? ORDER BY `order` ASC";
    // Unlike the one-shot reads, detailId is bound with D at index 1 before the flow exists, so
    // every rerun uses that same value; no CancellationSignal is involved.
    final QueryStatement _statement = QueryStatement.a(1, _sql);
    _statement.D(1, detailId);
    // The table array lists only vocabulary, so changes to other tables never re-trigger this
    // query.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"vocabulary"}, new Callable<List<Vocabulary>>() {
      @Override
      public List<Vocabulary> call() throws Exception {
        // Each emission takes a fresh cursor from the same bound statement and closes it in
        // finally, leaving the statement for later runs.
        final Cursor _cursor = BundleKt.y(__db, _statement, false);
        try {
          final int _cursorIndexOfId = ViewBindings.q(_cursor, "id");
          final int _cursorIndexOfTitle = ViewBindings.q(_cursor, "title");
          final int _cursorIndexOfPron = ViewBindings.q(_cursor, "pron");
          final int _cursorIndexOfGrCat = ViewBindings.q(_cursor, "gr_cat");
          final int _cursorIndexOfTitleFa = ViewBindings.q(_cursor, "title_fa");
          final int _cursorIndexOfEx = ViewBindings.q(_cursor, "ex");
          final int _cursorIndexOfExFa = ViewBindings.q(_cursor, "ex_fa");
          final int _cursorIndexOfLessonDetailId = ViewBindings.q(_cursor, "lesson_detail_id");
          final int _cursorIndexOfAudioUrl = ViewBindings.q(_cursor, "audio_url");
          final int _cursorIndexOfExAudioUrl = ViewBindings.q(_cursor, "ex_audio_url");
          final int _cursorIndexOfOrder = ViewBindings.q(_cursor, "order");
          final int _cursorIndexOfImageUrl = ViewBindings.q(_cursor, "image_url");
          final int _cursorIndexOfCreatedAt = ViewBindings.q(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = ViewBindings.q(_cursor, "updatedAt");
          final int _cursorIndexOfAudioLocalPath = ViewBindings.q(_cursor, "audio_local_path");
          final int _cursorIndexOfExAudioLocalPath = ViewBindings.q(_cursor, "ex_audio_local_path");
          final int _cursorIndexOfImageLocalPath = ViewBindings.q(_cursor, "image_local_path");
          final int _cursorIndexOfAudioState = ViewBindings.q(_cursor, "audio_state");
          final int _cursorIndexOfExAudioState = ViewBindings.q(_cursor, "ex_audio_state");
          final int _cursorIndexOfImageState = ViewBindings.q(_cursor, "image_state");
          final int _cursorIndexOfAudioBytes = ViewBindings.q(_cursor, "audio_bytes");
          final int _cursorIndexOfExAudioBytes = ViewBindings.q(_cursor, "ex_audio_bytes");
          final int _cursorIndexOfImageBytes = ViewBindings.q(_cursor, "image_bytes");
          final int _cursorIndexOfAudioEtag = ViewBindings.q(_cursor, "audio_etag");
          final int _cursorIndexOfAudioLastModified = ViewBindings.q(_cursor, "audio_last_modified");
          final int _cursorIndexOfExAudioEtag = ViewBindings.q(_cursor, "ex_audio_etag");
          final int _cursorIndexOfExAudioLastModified = ViewBindings.q(_cursor, "ex_audio_last_modified");
          final int _cursorIndexOfImageEtag = ViewBindings.q(_cursor, "image_etag");
          final int _cursorIndexOfImageLastModified = ViewBindings.q(_cursor, "image_last_modified");
          // The mapping matches getByLessonDetailId line for line. Each emission gets a new
          // ArrayList that this code does not keep, so an emitted list is not changed here
          // afterwards.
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
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmp_1 = Converters.INSTANCE.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_1;
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmp_3 = Converters.INSTANCE.fromTimestamp(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpUpdatedAt = _tmp_3;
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
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must outlive a single call() because
          // createFlow runs this Callable again on each change.
          _cursor.close();
        }
      }

      // finalize runs when the garbage collector reclaims this Callable, so l() on the statement
      // is tied to that reclamation, not to any call() or to the end of collection.
      @Override
      public void finalize() {
        _statement.l();
      }
    });
  }

  /**
   * Streams one lesson detail's vocabulary, each with a flag for whether it has a leitner_item
   * row, and re-queries when either vocabulary or leitner_item changes.
   */
  @Override
  public Flow<List<VocabWithLeitner>> observeByLessonDetailId(final int detailId) {
    // LEFT JOIN keeps vocabulary rows that have no leitner_item match, and CASE turns a missing
    // match into 0 and any match into 1. If leitner_item holds two rows for one vocabulary_id,
    // that vocabulary appears twice in the list. The leading and trailing newlines and spaces are
    // whitespace only and do not change the query.
    final String _sql = "\n"
            + "        SELECT v.*,\n"
            + "               CASE WHEN li.vocabulary_id IS NULL THEN 0 ELSE 1 END AS in_leitner\n"
            + "        FROM vocabulary v\n"
            + "        LEFT JOIN leitner_item li\n"
            + "               ON li.vocabulary_id = v.id\n"
            + "        WHERE v.lesson_detail_id = ?\n"
            + "        ORDER BY v.`order` ASC\n"
            + "        ";
    final QueryStatement _statement = QueryStatement.a(1, _sql);
    _statement.D(1, detailId);
    // Both joined tables are listed, so adding or removing a leitner_item row re-emits the list
    // with updated flags even when no vocabulary row changed.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"vocabulary","leitner_item"}, new Callable<List<VocabWithLeitner>>() {
      @Override
      public List<VocabWithLeitner> call() throws Exception {
        final Cursor _cursor = BundleKt.y(__db, _statement, false);
        try {
          // v.* brings the vocabulary columns under their plain names, so the same name lookups as
          // in the other reads work on the joined cursor; in_leitner is the one extra column.
          final int _cursorIndexOfId = ViewBindings.q(_cursor, "id");
          final int _cursorIndexOfTitle = ViewBindings.q(_cursor, "title");
          final int _cursorIndexOfPron = ViewBindings.q(_cursor, "pron");
          final int _cursorIndexOfGrCat = ViewBindings.q(_cursor, "gr_cat");
          final int _cursorIndexOfTitleFa = ViewBindings.q(_cursor, "title_fa");
          final int _cursorIndexOfEx = ViewBindings.q(_cursor, "ex");
          final int _cursorIndexOfExFa = ViewBindings.q(_cursor, "ex_fa");
          final int _cursorIndexOfLessonDetailId = ViewBindings.q(_cursor, "lesson_detail_id");
          final int _cursorIndexOfAudioUrl = ViewBindings.q(_cursor, "audio_url");
          final int _cursorIndexOfExAudioUrl = ViewBindings.q(_cursor, "ex_audio_url");
          final int _cursorIndexOfOrder = ViewBindings.q(_cursor, "order");
          final int _cursorIndexOfImageUrl = ViewBindings.q(_cursor, "image_url");
          final int _cursorIndexOfCreatedAt = ViewBindings.q(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = ViewBindings.q(_cursor, "updatedAt");
          final int _cursorIndexOfAudioLocalPath = ViewBindings.q(_cursor, "audio_local_path");
          final int _cursorIndexOfExAudioLocalPath = ViewBindings.q(_cursor, "ex_audio_local_path");
          final int _cursorIndexOfImageLocalPath = ViewBindings.q(_cursor, "image_local_path");
          final int _cursorIndexOfAudioState = ViewBindings.q(_cursor, "audio_state");
          final int _cursorIndexOfExAudioState = ViewBindings.q(_cursor, "ex_audio_state");
          final int _cursorIndexOfImageState = ViewBindings.q(_cursor, "image_state");
          final int _cursorIndexOfAudioBytes = ViewBindings.q(_cursor, "audio_bytes");
          final int _cursorIndexOfExAudioBytes = ViewBindings.q(_cursor, "ex_audio_bytes");
          final int _cursorIndexOfImageBytes = ViewBindings.q(_cursor, "image_bytes");
          final int _cursorIndexOfAudioEtag = ViewBindings.q(_cursor, "audio_etag");
          final int _cursorIndexOfAudioLastModified = ViewBindings.q(_cursor, "audio_last_modified");
          final int _cursorIndexOfExAudioEtag = ViewBindings.q(_cursor, "ex_audio_etag");
          final int _cursorIndexOfExAudioLastModified = ViewBindings.q(_cursor, "ex_audio_last_modified");
          final int _cursorIndexOfImageEtag = ViewBindings.q(_cursor, "image_etag");
          final int _cursorIndexOfImageLastModified = ViewBindings.q(_cursor, "image_last_modified");
          final int _cursorIndexOfInLeitner = ViewBindings.q(_cursor, "in_leitner");
          final List<VocabWithLeitner> _result = new ArrayList<VocabWithLeitner>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VocabWithLeitner _item;
            final boolean _tmpInLeitner;
            final int _tmp;
            // in_leitner is read before the Vocabulary fields. Since CASE yields only 0 or 1, the
            // != 0 test maps 1 to true; a word with one leitner_item row gives true.
            _tmp = _cursor.getInt(_cursorIndexOfInLeitner);
            _tmpInLeitner = _tmp != 0;
            final Vocabulary _tmpVocab;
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
            // The temporaries are shifted by one (_tmp_1 to _tmp_4) because _tmp already holds the
            // in_leitner int; the NULL-date rule is the same as in the other reads.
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
            _tmpVocab = new Vocabulary(_tmpId,_tmpTitle,_tmpPron,_tmpGrCat,_tmpTitleFa,_tmpEx,_tmpExFa,_tmpLessonDetailId,_tmpAudioUrl,_tmpExAudioUrl,_tmpOrder,_tmpImageUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpAudioLocalPath,_tmpExAudioLocalPath,_tmpImageLocalPath,_tmpAudioState,_tmpExAudioState,_tmpImageState,_tmpAudioBytes,_tmpExAudioBytes,_tmpImageBytes,_tmpAudioEtag,_tmpAudioLastModified,_tmpExAudioEtag,_tmpExAudioLastModified,_tmpImageEtag,_tmpImageLastModified);
            // Each Vocabulary is paired with its flag in a VocabWithLeitner, and list order
            // follows v.`order` ascending.
            _item = new VocabWithLeitner(_tmpVocab,_tmpInLeitner);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in observeById, the statement is kept for reruns, and l() waits for finalize.
      @Override
      public void finalize() {
        _statement.l();
      }
    });
  }

  /**
   * Despite its name, this only reads: it counts the vocabulary rows of one lesson detail and
   * returns the number as an Integer through the raw Continuation. A detail with 3 rows yields 3,
   * and an unknown detailId yields 0.
   */
  @Override
  public Object updateById(final int detailId, Continuation $completion) {
    final String _sql = "SELECT COUNT(*) FROM vocabulary WHERE lesson_detail_id = ?";
    final QueryStatement _statement = QueryStatement.a(1, _sql);
    CancellationSignal cancellationSignal = f_2.i(_statement, 1, detailId);
    // inTransaction is false, as for the other reads, and the CancellationSignal built alongside
    // the statement is passed so that execute can cancel the query.
    return androidx.room.CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = BundleKt.y(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) returns one row even when nothing matches, so moveToFirst is normally true
          // and column 0 holds the count; the else branch yields 0 if the cursor is empty anyway.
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
          _statement.l();
        }
      }
    }, $completion);
  }
}
