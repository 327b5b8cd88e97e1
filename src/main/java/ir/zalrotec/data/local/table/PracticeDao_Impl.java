/*
 * Stores and reads Practice rows in the `practices` table. Writes go through one insert adapter
 * whose SQL is INSERT OR REPLACE over 27 columns. A second holder carries a DELETE by
 * lessonDetailId, which a separate Callable runs through the static accessors. Each read builds a
 * one-argument query and runs it through CoroutinesRoom.execute or createFlow, looks up column
 * indexes by name, then copies each cursor row field by field into a Practice. Write callables
 * bracket their work with __db.c() and a finally __db.l(), reaching __db.q() only when the adapter
 * call returns normally.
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
import ir.zalrotec.data.local.database.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;


import q3.e_2;



/**
 * The three fields are built once in the constructor and shared by every call, so each method
 * reuses the same insert adapter and DELETE holder instead of creating new ones per operation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PracticeDao_Impl implements PracticeDao {
  // Database that every callable here runs against; write paths call c(), q() and l() on it in
  // that order, with l() placed in a finally.
  private final x_2 __db;

  // Insert adapter whose c() supplies the INSERT text and whose e() fills one Practice into a
  // statement; insertAll hands a collection to f() and insert hands one entity to g().
  private final k __insertionAdapterOfPractice;

  // Holder whose c() returns the DELETE-by-lessonDetailId text; the delete Callable reaches it
  // through getDeleteStatement, takes a statement with a() and returns it with d().
  private final J_2 __preparedStmtOfClearByDetail;

  // Takes the concrete AppDatabase_Impl but keeps it as x_2, the type that the adapters'
  // constructors and all the callables receive.
  public PracticeDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // Anonymous k built with the database and 0; its c() and e() overrides define the SQL text and
    // the per-entity value placement for every insert.
    this.__insertionAdapterOfPractice = new k(__db, 0) {
      @Override
      public final String c() {
        // INSERT OR REPLACE replaces a row whose key conflicts instead of failing the insert.
        // nullif(?, 0) turns an id of 0 into NULL, so id 0 is sent as NULL while id 42 is sent as
        // 42. The 27 placeholders follow the column list order, which e() must match position by
        // position.
        return "INSERT OR REPLACE INTO `practices` (`id`,`lessonDetailId`,`ai_prompt_id`,`type`,`audioUrl`,`prompt`,`title`,`transcript`,`correctAnswer`,`options`,`wordsPool`,`hint`,`pairs`,`order`,`image_url`,`createdAt`,`updatedAt`,`audio_local_path`,`image_local_path`,`audio_state`,`image_state`,`audio_bytes`,`image_bytes`,`audio_etag`,`audio_last_modified`,`image_etag`,`image_last_modified`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void e(final j statement, final Object o) {
        final Practice entity = (Practice) o;
        // Position 1 feeds nullif(?, 0) in the SQL, so an id of 0 is not stored as 0.
        statement.D(1, entity.getId());
        statement.D(2, entity.getLessonDetailId());
        statement.D(3, entity.getAiPromptId());
        statement.D(4, entity.getType());
        if (entity.getAudioUrl() == null) {
          statement.p(5);
        } else {
          statement.h(5, entity.getAudioUrl());
        }
        if (entity.getPrompt() == null) {
          statement.p(6);
        } else {
          statement.h(6, entity.getPrompt());
        }
        if (entity.getTitle() == null) {
          statement.p(7);
        } else {
          statement.h(7, entity.getTitle());
        }
        if (entity.getTranscript() == null) {
          statement.p(8);
        } else {
          statement.h(8, entity.getTranscript());
        }
        // correctAnswer has no null branch here, and the read methods likewise call getString on
        // it without an isNull check.
        statement.h(9, entity.getCorrectAnswer());
        if (entity.getOptions() == null) {
          statement.p(10);
        } else {
          statement.h(10, entity.getOptions());
        }
        if (entity.getWordsPool() == null) {
          statement.p(11);
        } else {
          statement.h(11, entity.getWordsPool());
        }
        if (entity.getHint() == null) {
          statement.p(12);
        } else {
          statement.h(12, entity.getHint());
        }
        if (entity.getPairs() == null) {
          statement.p(13);
        } else {
          statement.h(13, entity.getPairs());
        }
        // This order value is the one getByLesson and observeByLessonDetail sort on, ascending.
        statement.D(14, entity.getOrder());
        if (entity.getImageUrl() == null) {
          statement.p(15);
        } else {
          statement.h(15, entity.getImageUrl());
        }
        // Dates are stored as Long timestamps from Converters.dateToTimestamp, and a null Long
        // takes the p branch. The read methods throw IllegalStateException when either date
        // converts back to null, so a row is readable only if both dates come back non-null.
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.p(16);
        } else {
          statement.D(16, _tmp);
        }
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.p(17);
        } else {
          statement.D(17, _tmp_1);
        }
        if (entity.getAudioLocalPath() == null) {
          statement.p(18);
        } else {
          statement.h(18, entity.getAudioLocalPath());
        }
        if (entity.getImageLocalPath() == null) {
          statement.p(19);
        } else {
          statement.h(19, entity.getImageLocalPath());
        }
        // Audio and image state are primitive ints and always passed with D; the byte counts that
        // follow are Long and take the p branch when null.
        statement.D(20, entity.getAudioState());
        statement.D(21, entity.getImageState());
        if (entity.getAudioBytes() == null) {
          statement.p(22);
        } else {
          statement.D(22, entity.getAudioBytes());
        }
        if (entity.getImageBytes() == null) {
          statement.p(23);
        } else {
          statement.D(23, entity.getImageBytes());
        }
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
        if (entity.getImageEtag() == null) {
          statement.p(26);
        } else {
          statement.h(26, entity.getImageEtag());
        }
        if (entity.getImageLastModified() == null) {
          statement.p(27);
        } else {
          statement.h(27, entity.getImageLastModified());
        }
      }
    };
    // Holder for the delete; its SQL takes a single lessonDetailId argument at position 1, which
    // the delete Callable passes before running it.
    this.__preparedStmtOfClearByDetail = new J_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM practices WHERE lessonDetailId = ?";
        return _query;
      }
    };
  }

  // Accessors for callables declared outside this class.
  public static x_2 getDatabase(PracticeDao_Impl impl) {
    return impl.__db;
  }

  // Hands the shared insert adapter to callables outside this class; every entity it writes goes
  // through the same e() placement.
  public static k getInsertionAdapter(PracticeDao_Impl impl) {
    return impl.__insertionAdapterOfPractice;
  }

  // Callers take a statement from this holder with a() and give it back with d() in a finally, as
  // PracticeDao_Impl$5 does, so a failing delete still returns the statement.
  public static J_2 getDeleteStatement(PracticeDao_Impl impl) {
    return impl.__preparedStmtOfClearByDetail;
  }

  // Passes true as CoroutinesRoom.execute's inTransaction flag and returns its result as Object,
  // the compiled form of a suspend function, which may be the suspension marker rather than Unit.
  @Override
  public Object insertAll(final ArrayList practices,
      Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // __db.l() sits in the finally so it runs even when f() throws; __db.q() is reached only
        // after f() returns for the whole collection, so one failing element keeps q() from
        // running for the batch.
        __db.c();
        try {
          // f() receives the raw ArrayList as passed in, and e() casts each object it is given to
          // Practice.
          __insertionAdapterOfPractice.f(practices);
          __db.q();
          return Unit.INSTANCE;
        } finally {
          __db.l();
        }
      }
    }, $completion);
  }

  // Same c()/q()/l() bracket and inTransaction true as insertAll, for a single Practice handed to
  // g().
  @Override
  public Object insert(final Practice practice, Continuation $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          __insertionAdapterOfPractice.g(practice);
          __db.q();
          return Unit.INSTANCE;
        } finally {
          __db.l();
        }
      }
    }, $completion);
  }

  // Reads every practice of one lesson detail, ordered by `order` ascending. The query runs with
  // inTransaction false and with a CancellationSignal that f_2.i builds from the statement,
  // argument position 1 and lessonDetailId.
  @Override
  public Object getByLesson(final int lessonDetailId, Continuation $completion) {
    final String _sql = "SELECT * FROM practices WHERE lessonDetailId = ? ORDER BY `order` ASC";
    // E_2.a gets the argument count 1 and the SQL; the Callable's finally ends with l() on this
    // statement, so each call of this method builds a fresh one.
    final E_2 _statement = E_2.a(1, _sql);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = f_2.i(_statement, _argIndex, lessonDetailId);
    // inTransaction is false for this read, and the Callable has no c()/l() bracket of its own.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Practice>>() {
      @Override
      public List<Practice> call() throws Exception {
        // a_2.y returns the cursor for this statement on __db; the rest of the Callable only reads
        // from it.
        final Cursor _cursor = a_2.y(__db, _statement, false);
        try {
          // Indexes are looked up by column name once per query, so the mapping does not depend on
          // the table's physical column order; the loop then reads by index only.
          final int _cursorIndexOfId = e_2.q(_cursor, "id");
          final int _cursorIndexOfLessonDetailId = e_2.q(_cursor, "lessonDetailId");
          final int _cursorIndexOfAiPromptId = e_2.q(_cursor, "ai_prompt_id");
          final int _cursorIndexOfType = e_2.q(_cursor, "type");
          final int _cursorIndexOfAudioUrl = e_2.q(_cursor, "audioUrl");
          final int _cursorIndexOfPrompt = e_2.q(_cursor, "prompt");
          final int _cursorIndexOfTitle = e_2.q(_cursor, "title");
          final int _cursorIndexOfTranscript = e_2.q(_cursor, "transcript");
          final int _cursorIndexOfCorrectAnswer = e_2.q(_cursor, "correctAnswer");
          final int _cursorIndexOfOptions = e_2.q(_cursor, "options");
          final int _cursorIndexOfWordsPool = e_2.q(_cursor, "wordsPool");
          final int _cursorIndexOfHint = e_2.q(_cursor, "hint");
          final int _cursorIndexOfPairs = e_2.q(_cursor, "pairs");
          final int _cursorIndexOfOrder = e_2.q(_cursor, "order");
          final int _cursorIndexOfImageUrl = e_2.q(_cursor, "image_url");
          final int _cursorIndexOfCreatedAt = e_2.q(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = e_2.q(_cursor, "updatedAt");
          final int _cursorIndexOfAudioLocalPath = e_2.q(_cursor, "audio_local_path");
          final int _cursorIndexOfImageLocalPath = e_2.q(_cursor, "image_local_path");
          final int _cursorIndexOfAudioState = e_2.q(_cursor, "audio_state");
          final int _cursorIndexOfImageState = e_2.q(_cursor, "image_state");
          final int _cursorIndexOfAudioBytes = e_2.q(_cursor, "audio_bytes");
          final int _cursorIndexOfImageBytes = e_2.q(_cursor, "image_bytes");
          final int _cursorIndexOfAudioEtag = e_2.q(_cursor, "audio_etag");
          final int _cursorIndexOfAudioLastModified = e_2.q(_cursor, "audio_last_modified");
          final int _cursorIndexOfImageEtag = e_2.q(_cursor, "image_etag");
          final int _cursorIndexOfImageLastModified = e_2.q(_cursor, "image_last_modified");
          // Presized to the row count; no matching rows gives an empty list, never null.
          final List<Practice> _result = new ArrayList<Practice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Practice _item;
            final int _tmpId;
            // Integer columns are read with getInt into int locals without an isNull check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLessonDetailId;
            _tmpLessonDetailId = _cursor.getInt(_cursorIndexOfLessonDetailId);
            final int _tmpAiPromptId;
            _tmpAiPromptId = _cursor.getInt(_cursorIndexOfAiPromptId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpAudioUrl;
            // Nullable text columns pair isNull with getString, so a SQL NULL becomes a Java null
            // in the Practice.
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpPrompt;
            if (_cursor.isNull(_cursorIndexOfPrompt)) {
              _tmpPrompt = null;
            } else {
              _tmpPrompt = _cursor.getString(_cursorIndexOfPrompt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTranscript;
            if (_cursor.isNull(_cursorIndexOfTranscript)) {
              _tmpTranscript = null;
            } else {
              _tmpTranscript = _cursor.getString(_cursorIndexOfTranscript);
            }
            final String _tmpCorrectAnswer;
            // correctAnswer is read without an isNull check, unlike the other text columns.
            _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
            final String _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
            }
            final String _tmpWordsPool;
            if (_cursor.isNull(_cursorIndexOfWordsPool)) {
              _tmpWordsPool = null;
            } else {
              _tmpWordsPool = _cursor.getString(_cursorIndexOfWordsPool);
            }
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            final String _tmpPairs;
            if (_cursor.isNull(_cursorIndexOfPairs)) {
              _tmpPairs = null;
            } else {
              _tmpPairs = _cursor.getString(_cursorIndexOfPairs);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            // createdAt: a NULL column becomes a null Long, Converters.fromTimestamp turns that
            // Long into a Date or null, and a null Date throws below.
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              // getLong runs only after isNull is false, which keeps a NULL timestamp distinct
              // from a stored 0.
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmp_1 = Converters.INSTANCE.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              // Throwing here aborts the whole list, not only this row; the finally still closes
              // the cursor and calls l() on the statement.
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
            final String _tmpImageLocalPath;
            if (_cursor.isNull(_cursorIndexOfImageLocalPath)) {
              _tmpImageLocalPath = null;
            } else {
              _tmpImageLocalPath = _cursor.getString(_cursorIndexOfImageLocalPath);
            }
            final int _tmpAudioState;
            _tmpAudioState = _cursor.getInt(_cursorIndexOfAudioState);
            final int _tmpImageState;
            _tmpImageState = _cursor.getInt(_cursorIndexOfImageState);
            // Byte counts are read into Long so a NULL column stays null, mirroring the p branch
            // used when inserting.
            final Long _tmpAudioBytes;
            if (_cursor.isNull(_cursorIndexOfAudioBytes)) {
              _tmpAudioBytes = null;
            } else {
              _tmpAudioBytes = _cursor.getLong(_cursorIndexOfAudioBytes);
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
            // Argument order here is the same as the INSERT column list, so a new column must be
            // added at the matching place in both.
            _item = new Practice(_tmpId,_tmpLessonDetailId,_tmpAiPromptId,_tmpType,_tmpAudioUrl,_tmpPrompt,_tmpTitle,_tmpTranscript,_tmpCorrectAnswer,_tmpOptions,_tmpWordsPool,_tmpHint,_tmpPairs,_tmpOrder,_tmpImageUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpAudioLocalPath,_tmpImageLocalPath,_tmpAudioState,_tmpImageState,_tmpAudioBytes,_tmpImageBytes,_tmpAudioEtag,_tmpAudioLastModified,_tmpImageEtag,_tmpImageLastModified);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before l() on the statement; both run whether the mapping
          // finished or threw.
          _cursor.close();
          _statement.l();
        }
      }
    }, $completion);
  }

  // Looks up one practice by id and returns it, or null when no row matches; it uses the same
  // execute setup and CancellationSignal as getByLesson.
  @Override
  public Object getById(final int id, Continuation $completion) {
    // The id filter with LIMIT 1 yields at most one row, so moveToFirst is the only cursor move
    // needed below.
    final String _sql = "SELECT * FROM practices WHERE id = ? LIMIT 1";
    final E_2 _statement = E_2.a(1, _sql);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = f_2.i(_statement, _argIndex, id);
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Practice>() {
      @Override
      public Practice call() throws Exception {
        final Cursor _cursor = a_2.y(__db, _statement, false);
        try {
          // These index lookups and the field mapping below repeat the list readers exactly; any
          // column change must be mirrored here too.
          final int _cursorIndexOfId = e_2.q(_cursor, "id");
          final int _cursorIndexOfLessonDetailId = e_2.q(_cursor, "lessonDetailId");
          final int _cursorIndexOfAiPromptId = e_2.q(_cursor, "ai_prompt_id");
          final int _cursorIndexOfType = e_2.q(_cursor, "type");
          final int _cursorIndexOfAudioUrl = e_2.q(_cursor, "audioUrl");
          final int _cursorIndexOfPrompt = e_2.q(_cursor, "prompt");
          final int _cursorIndexOfTitle = e_2.q(_cursor, "title");
          final int _cursorIndexOfTranscript = e_2.q(_cursor, "transcript");
          final int _cursorIndexOfCorrectAnswer = e_2.q(_cursor, "correctAnswer");
          final int _cursorIndexOfOptions = e_2.q(_cursor, "options");
          final int _cursorIndexOfWordsPool = e_2.q(_cursor, "wordsPool");
          final int _cursorIndexOfHint = e_2.q(_cursor, "hint");
          final int _cursorIndexOfPairs = e_2.q(_cursor, "pairs");
          final int _cursorIndexOfOrder = e_2.q(_cursor, "order");
          final int _cursorIndexOfImageUrl = e_2.q(_cursor, "image_url");
          final int _cursorIndexOfCreatedAt = e_2.q(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = e_2.q(_cursor, "updatedAt");
          final int _cursorIndexOfAudioLocalPath = e_2.q(_cursor, "audio_local_path");
          final int _cursorIndexOfImageLocalPath = e_2.q(_cursor, "image_local_path");
          final int _cursorIndexOfAudioState = e_2.q(_cursor, "audio_state");
          final int _cursorIndexOfImageState = e_2.q(_cursor, "image_state");
          final int _cursorIndexOfAudioBytes = e_2.q(_cursor, "audio_bytes");
          final int _cursorIndexOfImageBytes = e_2.q(_cursor, "image_bytes");
          final int _cursorIndexOfAudioEtag = e_2.q(_cursor, "audio_etag");
          final int _cursorIndexOfAudioLastModified = e_2.q(_cursor, "audio_last_modified");
          final int _cursorIndexOfImageEtag = e_2.q(_cursor, "image_etag");
          final int _cursorIndexOfImageLastModified = e_2.q(_cursor, "image_last_modified");
          final Practice _result;
          // moveToFirst returns false when no row has this id, which leads to the null result
          // below.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLessonDetailId;
            _tmpLessonDetailId = _cursor.getInt(_cursorIndexOfLessonDetailId);
            final int _tmpAiPromptId;
            _tmpAiPromptId = _cursor.getInt(_cursorIndexOfAiPromptId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpPrompt;
            if (_cursor.isNull(_cursorIndexOfPrompt)) {
              _tmpPrompt = null;
            } else {
              _tmpPrompt = _cursor.getString(_cursorIndexOfPrompt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTranscript;
            if (_cursor.isNull(_cursorIndexOfTranscript)) {
              _tmpTranscript = null;
            } else {
              _tmpTranscript = _cursor.getString(_cursorIndexOfTranscript);
            }
            final String _tmpCorrectAnswer;
            _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
            final String _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
            }
            final String _tmpWordsPool;
            if (_cursor.isNull(_cursorIndexOfWordsPool)) {
              _tmpWordsPool = null;
            } else {
              _tmpWordsPool = _cursor.getString(_cursorIndexOfWordsPool);
            }
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            final String _tmpPairs;
            if (_cursor.isNull(_cursorIndexOfPairs)) {
              _tmpPairs = null;
            } else {
              _tmpPairs = _cursor.getString(_cursorIndexOfPairs);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // Same date rule as the list readers: a null from fromTimestamp throws instead of
            // returning a Practice.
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
            final String _tmpImageLocalPath;
            if (_cursor.isNull(_cursorIndexOfImageLocalPath)) {
              _tmpImageLocalPath = null;
            } else {
              _tmpImageLocalPath = _cursor.getString(_cursorIndexOfImageLocalPath);
            }
            final int _tmpAudioState;
            _tmpAudioState = _cursor.getInt(_cursorIndexOfAudioState);
            final int _tmpImageState;
            _tmpImageState = _cursor.getInt(_cursorIndexOfImageState);
            final Long _tmpAudioBytes;
            if (_cursor.isNull(_cursorIndexOfAudioBytes)) {
              _tmpAudioBytes = null;
            } else {
              _tmpAudioBytes = _cursor.getLong(_cursorIndexOfAudioBytes);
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
            _result = new Practice(_tmpId,_tmpLessonDetailId,_tmpAiPromptId,_tmpType,_tmpAudioUrl,_tmpPrompt,_tmpTitle,_tmpTranscript,_tmpCorrectAnswer,_tmpOptions,_tmpWordsPool,_tmpHint,_tmpPairs,_tmpOrder,_tmpImageUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpAudioLocalPath,_tmpImageLocalPath,_tmpAudioState,_tmpImageState,_tmpAudioBytes,_tmpImageBytes,_tmpAudioEtag,_tmpAudioLastModified,_tmpImageEtag,_tmpImageLastModified);
          } else {
            // A missing id gives null rather than an exception, so callers must handle a null
            // Practice.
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

  // Same query and ordering as getByLesson, returned through CoroutinesRoom.createFlow instead of a one-shot call.
  @Override
  public Flow observeByLessonDetail(final int lessonDetailId) {
    final String _sql = "SELECT * FROM practices WHERE lessonDetailId = ? ORDER BY `order` ASC";
    final E_2 _statement = E_2.a(1, _sql);
    int _argIndex = 1;
    // The argument goes straight to D and no CancellationSignal is made, since createFlow takes
    // none; the statement is built once and reused on every emission.
    _statement.D(_argIndex, lessonDetailId);
    // createFlow watches the practices table, so the Callable re-runs and emits a fresh list
    // whenever that table changes, including after inserts or deletes by this DAO.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"practices"}, new Callable<List<Practice>>() {
      @Override
      public List<Practice> call() throws Exception {
        // Each re-run opens a new cursor on the same statement with the same lessonDetailId.
        final Cursor _cursor = a_2.y(__db, _statement, false);
        try {
          final int _cursorIndexOfId = e_2.q(_cursor, "id");
          final int _cursorIndexOfLessonDetailId = e_2.q(_cursor, "lessonDetailId");
          final int _cursorIndexOfAiPromptId = e_2.q(_cursor, "ai_prompt_id");
          final int _cursorIndexOfType = e_2.q(_cursor, "type");
          final int _cursorIndexOfAudioUrl = e_2.q(_cursor, "audioUrl");
          final int _cursorIndexOfPrompt = e_2.q(_cursor, "prompt");
          final int _cursorIndexOfTitle = e_2.q(_cursor, "title");
          final int _cursorIndexOfTranscript = e_2.q(_cursor, "transcript");
          final int _cursorIndexOfCorrectAnswer = e_2.q(_cursor, "correctAnswer");
          final int _cursorIndexOfOptions = e_2.q(_cursor, "options");
          final int _cursorIndexOfWordsPool = e_2.q(_cursor, "wordsPool");
          final int _cursorIndexOfHint = e_2.q(_cursor, "hint");
          final int _cursorIndexOfPairs = e_2.q(_cursor, "pairs");
          final int _cursorIndexOfOrder = e_2.q(_cursor, "order");
          final int _cursorIndexOfImageUrl = e_2.q(_cursor, "image_url");
          final int _cursorIndexOfCreatedAt = e_2.q(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = e_2.q(_cursor, "updatedAt");
          final int _cursorIndexOfAudioLocalPath = e_2.q(_cursor, "audio_local_path");
          final int _cursorIndexOfImageLocalPath = e_2.q(_cursor, "image_local_path");
          final int _cursorIndexOfAudioState = e_2.q(_cursor, "audio_state");
          final int _cursorIndexOfImageState = e_2.q(_cursor, "image_state");
          final int _cursorIndexOfAudioBytes = e_2.q(_cursor, "audio_bytes");
          final int _cursorIndexOfImageBytes = e_2.q(_cursor, "image_bytes");
          final int _cursorIndexOfAudioEtag = e_2.q(_cursor, "audio_etag");
          final int _cursorIndexOfAudioLastModified = e_2.q(_cursor, "audio_last_modified");
          final int _cursorIndexOfImageEtag = e_2.q(_cursor, "image_etag");
          final int _cursorIndexOfImageLastModified = e_2.q(_cursor, "image_last_modified");
          // Each emission builds a new list; a lesson detail with no practices emits an empty
          // list.
          final List<Practice> _result = new ArrayList<Practice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Practice _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLessonDetailId;
            _tmpLessonDetailId = _cursor.getInt(_cursorIndexOfLessonDetailId);
            final int _tmpAiPromptId;
            _tmpAiPromptId = _cursor.getInt(_cursorIndexOfAiPromptId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpAudioUrl;
            if (_cursor.isNull(_cursorIndexOfAudioUrl)) {
              _tmpAudioUrl = null;
            } else {
              _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            }
            final String _tmpPrompt;
            if (_cursor.isNull(_cursorIndexOfPrompt)) {
              _tmpPrompt = null;
            } else {
              _tmpPrompt = _cursor.getString(_cursorIndexOfPrompt);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpTranscript;
            if (_cursor.isNull(_cursorIndexOfTranscript)) {
              _tmpTranscript = null;
            } else {
              _tmpTranscript = _cursor.getString(_cursorIndexOfTranscript);
            }
            final String _tmpCorrectAnswer;
            _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
            final String _tmpOptions;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmpOptions = null;
            } else {
              _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
            }
            final String _tmpWordsPool;
            if (_cursor.isNull(_cursorIndexOfWordsPool)) {
              _tmpWordsPool = null;
            } else {
              _tmpWordsPool = _cursor.getString(_cursorIndexOfWordsPool);
            }
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            final String _tmpPairs;
            if (_cursor.isNull(_cursorIndexOfPairs)) {
              _tmpPairs = null;
            } else {
              _tmpPairs = _cursor.getString(_cursorIndexOfPairs);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Date _tmp_1 = Converters.INSTANCE.fromTimestamp(_tmp);
            if (_tmp_1 == null) {
              // An exception thrown inside the Flow's query reaches the collector, ending that
              // collection rather than skipping the row.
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
            final String _tmpImageLocalPath;
            if (_cursor.isNull(_cursorIndexOfImageLocalPath)) {
              _tmpImageLocalPath = null;
            } else {
              _tmpImageLocalPath = _cursor.getString(_cursorIndexOfImageLocalPath);
            }
            final int _tmpAudioState;
            _tmpAudioState = _cursor.getInt(_cursorIndexOfAudioState);
            final int _tmpImageState;
            _tmpImageState = _cursor.getInt(_cursorIndexOfImageState);
            final Long _tmpAudioBytes;
            if (_cursor.isNull(_cursorIndexOfAudioBytes)) {
              _tmpAudioBytes = null;
            } else {
              _tmpAudioBytes = _cursor.getLong(_cursorIndexOfAudioBytes);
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
            _item = new Practice(_tmpId,_tmpLessonDetailId,_tmpAiPromptId,_tmpType,_tmpAudioUrl,_tmpPrompt,_tmpTitle,_tmpTranscript,_tmpCorrectAnswer,_tmpOptions,_tmpWordsPool,_tmpHint,_tmpPairs,_tmpOrder,_tmpImageUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpAudioLocalPath,_tmpImageLocalPath,_tmpAudioState,_tmpImageState,_tmpAudioBytes,_tmpImageBytes,_tmpAudioEtag,_tmpAudioLastModified,_tmpImageEtag,_tmpImageLastModified);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the same statement is queried again on the
          // next emission; l() on it happens in finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // finalize runs when the garbage collector reclaims this Callable, so l() on the statement
        // comes only after the Flow and its Callable become unreachable, at a time the collector
        // chooses.
        _statement.l();
      }
    });
  }

  // Counts the practices with the given lessonDetailId via SELECT COUNT(*) and returns the number
  // as an Integer; for example, three stored practices for lesson detail 7 yield 3.
  @Override
  public Object updateById(final int lessonDetailId,
      Continuation $completion) {
    final String _sql = "SELECT COUNT(*) FROM practices WHERE lessonDetailId = ?";
    final E_2 _statement = E_2.a(1, _sql);
    int _argIndex = 1;
    // f_2.i again receives the statement, position 1 and lessonDetailId, and the
    // CancellationSignal it returns goes to execute.
    final CancellationSignal _cancellationSignal = f_2.i(_statement, _argIndex, lessonDetailId);
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = a_2.y(__db, _statement, false);
        try {
          final Integer _result;
          // The count is read from column 0 of the first row; if the cursor has no row, the result
          // falls back to 0.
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
          // l() on the one-shot statement follows the cursor close, as in the other execute-based
          // reads.
          _statement.l();
        }
      }
    }, $completion);
  }
}
