/*
 * Implements ExploreDao over the explore table of AppDatabase_Impl. Writes use one insert adapter
 * and two reusable statement holders, all built in the constructor; reads turn Cursor rows into
 * Explore or ExploreLocalFields objects. Each write or lookup wraps its work in a Callable passed
 * to CoroutinesRoom.execute: true for writes, false for the id lookup. The two Flow methods bind
 * their arguments once, then give CoroutinesRoom.createFlow a Callable that re-reads the table
 * each time it runs. The static getters expose the private fields to ClearExploreCallable, which
 * clear delegates to.
 */
package ir.zalrotec.data.local.table;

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

import androidx.annotation.NonNull;


import ir.zalrotec.data.local.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import q3.e_2;


import x.f_2;

public final class ExploreDao_Impl implements ExploreDao {
  /**
   * The AppDatabase_Impl given to the constructor; every adapter, statement holder and
   * CoroutinesRoom call in this class is tied to it.
   */
  private final x_2 __db;

  /**
   * Binds one Explore into the 13 placeholders of the INSERT OR REPLACE text returned by its c().
   */
  private final k __insertionAdapterOfExplore;

  /**
   * Holds the DELETE FROM explore text; ClearExploreCallable takes a statement from it with a()
   * and gives it back with d().
   */
  private final J_2 __preparedStmtOfClear;

  /**
   * Holds the UPDATE text for last_opened_at; updateLastOpenedAt fills slot 1 with the time and
   * slot 2 with the id.
   */
  private final J_2 __preparedStmtOfMarkOpened;

  public ExploreDao_Impl(@NonNull final AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfExplore = new k(__db, 0) {
      @Override
      @NonNull
      public String c() {
        // With OR REPLACE, a row that clashes with a stored row on a unique or primary key
        // replaces that row instead of failing. The column list fixes the slot order that e()
        // follows.
        return "INSERT OR REPLACE INTO `explore` (`id`,`type`,`title`,`title_fa`,`imageUrl`,`lang_id`,`artistName`,`lesson_level_id`,`total_duration_sec`,`introduction`,`total_words`,`is_free`,`last_opened_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(@NonNull final j statement, @NonNull final Object item) {
        // The cast makes any item that is not an Explore throw ClassCastException before anything
        // is bound.
        final Explore entity = (Explore) item;
        statement.D(1, entity.getId());
        statement.D(2, entity.getType());
        statement.h(3, entity.getTitle());
        // title_fa, imageUrl, introduction, total_words and last_opened_at are the nullable
        // columns: a null value goes to p(index), any other value to h or D. title and artistName
        // go to h without a null check.
        if (entity.getTitleFa() == null) {
          statement.p(4);
        } else {
          statement.h(4, entity.getTitleFa());
        }
        if (entity.getImageUrl() == null) {
          statement.p(5);
        } else {
          statement.h(5, entity.getImageUrl());
        }
        statement.D(6, entity.getLangId());
        statement.h(7, entity.getArtistName());
        statement.D(8, entity.getLessonLevelId());
        statement.D(9, entity.getTotalDurationInSec());
        if (entity.getIntroduction() == null) {
          statement.p(10);
        } else {
          statement.h(10, entity.getIntroduction());
        }
        if (entity.getTotalWords() == null) {
          statement.p(11);
        } else {
          statement.D(11, entity.getTotalWords());
        }
        // The boolean is stored as 1 or 0, which the read side turns back with != 0.
        final int _tmp = entity.isFree() ? 1 : 0;
        statement.D(12, _tmp);
        if (entity.getLastOpenedAt() == null) {
          statement.p(13);
        } else {
          statement.D(13, entity.getLastOpenedAt());
        }
      }
    };
    // Only SQL text is defined here; callers get the actual statement objects from a() on the
    // holder.
    this.__preparedStmtOfClear = new J_2(__db) {
      @NonNull
      @Override
      public String c() {
        final String _query = "DELETE FROM explore";
        return _query;
      }
    };
    this.__preparedStmtOfMarkOpened = new J_2(__db) {
      @NonNull
      @Override
      public String c() {
        final String _query = "UPDATE explore SET last_opened_at = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * These static accessors let ClearExploreCallable, a separate class, reach the private fields of
   * a given instance; passing a null impl throws NullPointerException.
   */
  public static x_2 getDb(ExploreDao_Impl impl) {
    return impl.__db;
  }

  public static k getInsertionAdapterOfExplore(ExploreDao_Impl impl) {
    return impl.__insertionAdapterOfExplore;
  }

  public static J_2 getPreparedStmtOfClear(ExploreDao_Impl impl) {
    return impl.__preparedStmtOfClear;
  }

  public static J_2 getPreparedStmtOfMarkOpened(ExploreDao_Impl impl) {
    return impl.__preparedStmtOfMarkOpened;
  }

  @Override
  public Object insertAll(final ArrayList list, Continuation continuation) {
    // true is the inTransaction flag of CoroutinesRoom.execute; the callable also brackets the
    // adapter call with c(), q() and l() itself.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.c();
        try {
          // q() is reached only if f returns normally; l() in the finally runs either way, so a
          // failure partway through the list skips q().
          __insertionAdapterOfExplore.f(list);
          __db.q();
          return Unit.INSTANCE;
        } finally {
          __db.l();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateLastOpenedAt(final int exploreId, final long ts,
      Continuation continuation) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A statement is taken per call and both slots are filled before the try. Example:
        // exploreId 7 and ts 1000 run UPDATE explore SET last_opened_at = 1000 WHERE id = 7.
        final j _stmt = __preparedStmtOfMarkOpened.a();
        int _argIndex = 1;
        _stmt.D(_argIndex, ts);
        _argIndex = 2;
        _stmt.D(_argIndex, exploreId);
        // The inner finally runs l() first, then the outer finally gives the statement back with
        // d(). An id that matches no row updates nothing and still returns Unit.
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
          __preparedStmtOfMarkOpened.d(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow getExploreFlow(final Integer langId) {
    // Only rows with a last_opened_at are returned, newest first, capped by the third placeholder.
    // The (? IS NULL OR lang_id = ?) pair makes a null language mean no language filter.
    final String _sql = "\n"
            + "        SELECT * FROM explore\n"
            + "        WHERE last_opened_at IS NOT NULL\n"
            + "          AND (? IS NULL OR lang_id = ?)\n"
            + "        ORDER BY last_opened_at DESC\n"
            + "        LIMIT ?\n"
            + "    ";
    // 3 is the placeholder count of _sql, and langId fills both of the first two slots. Example:
    // with langId null, null is bound twice, so ? IS NULL holds for every row; with langId 2, only
    // rows with lang_id = 2 remain.
    final E_2 _statement = E_2.a(3, _sql);
    int _argIndex = 1;
    if (langId == null) {
      _statement.p(_argIndex);
    } else {
      _statement.D(_argIndex, langId);
    }
    _argIndex = 2;
    if (langId == null) {
      _statement.p(_argIndex);
    } else {
      _statement.D(_argIndex, langId);
    }
    _argIndex = 3;
    // The limit is fixed here, so the flow never emits more than 50 rows.
    _statement.D(_argIndex, 50);
    // createFlow gets the explore table name, so call() runs again after changes to that table;
    // false means no transaction wraps the read.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"explore"}, new Callable<List<Explore>>() {
      @Override
      @NonNull
      public List<Explore> call() throws Exception {
        // Every run of call() reuses this same _statement, which was bound once above.
        final Cursor _cursor = a_2.y(__db, _statement, false);
        try {
          // Each column index is computed once per run from the column name and then reused for
          // every row.
          final int _cursorIndexOfId = e_2.q(_cursor, "id");
          final int _cursorIndexOfType = e_2.q(_cursor, "type");
          final int _cursorIndexOfTitle = e_2.q(_cursor, "title");
          final int _cursorIndexOfTitleFa = e_2.q(_cursor, "title_fa");
          final int _cursorIndexOfImageUrl = e_2.q(_cursor, "imageUrl");
          final int _cursorIndexOfLangId = e_2.q(_cursor, "lang_id");
          final int _cursorIndexOfArtistName = e_2.q(_cursor, "artistName");
          final int _cursorIndexOfLessonLevelId = e_2.q(_cursor, "lesson_level_id");
          final int _cursorIndexOfTotalDurationInSec = e_2.q(_cursor, "total_duration_sec");
          final int _cursorIndexOfIntroduction = e_2.q(_cursor, "introduction");
          final int _cursorIndexOfTotalWords = e_2.q(_cursor, "total_words");
          final int _cursorIndexOfIsFree = e_2.q(_cursor, "is_free");
          final int _cursorIndexOfLastOpenedAt = e_2.q(_cursor, "last_opened_at");
          // The list is sized from getCount(), so an empty result yields an empty list, not null.
          final List<Explore> _result = new ArrayList<Explore>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Explore _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTitleFa;
            // Nullable columns are checked with isNull first so they map to null; the other
            // columns are read directly.
            if (_cursor.isNull(_cursorIndexOfTitleFa)) {
              _tmpTitleFa = null;
            } else {
              _tmpTitleFa = _cursor.getString(_cursorIndexOfTitleFa);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final int _tmpLangId;
            _tmpLangId = _cursor.getInt(_cursorIndexOfLangId);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            final int _tmpLessonLevelId;
            _tmpLessonLevelId = _cursor.getInt(_cursorIndexOfLessonLevelId);
            final int _tmpTotalDurationInSec;
            _tmpTotalDurationInSec = _cursor.getInt(_cursorIndexOfTotalDurationInSec);
            final String _tmpIntroduction;
            if (_cursor.isNull(_cursorIndexOfIntroduction)) {
              _tmpIntroduction = null;
            } else {
              _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
            }
            final Integer _tmpTotalWords;
            if (_cursor.isNull(_cursorIndexOfTotalWords)) {
              _tmpTotalWords = null;
            } else {
              _tmpTotalWords = _cursor.getInt(_cursorIndexOfTotalWords);
            }
            final boolean _tmpIsFree;
            final int _tmp;
            // Any nonzero stored value reads as true; for example, 2 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp != 0;
            final Long _tmpLastOpenedAt;
            if (_cursor.isNull(_cursorIndexOfLastOpenedAt)) {
              _tmpLastOpenedAt = null;
            } else {
              _tmpLastOpenedAt = _cursor.getLong(_cursorIndexOfLastOpenedAt);
            }
            _item = new Explore(_tmpId,_tmpType,_tmpTitle,_tmpTitleFa,_tmpImageUrl,_tmpLangId,_tmpArtistName,_tmpLessonLevelId,_tmpTotalDurationInSec,_tmpIntroduction,_tmpTotalWords,_tmpIsFree,_tmpLastOpenedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // l() is called only here, not after each query, because createFlow may run call() many
      // times with this same _statement.
      @Override
      protected void finalize() {
        _statement.l();
      }
    });
  }

  @Override
  public Flow getFilteredExploreFlow(final Integer lessonLevelId,
      final Integer type, final Integer langId) {
    // Each nullable argument has its own pair of placeholders, so leaving any argument null drops
    // that filter. Results come in ascending id order with no limit.
    final String _sql = "\n"
            + "        SELECT * FROM explore\n"
            + "        WHERE (? IS NULL OR lesson_level_id = ?)\n"
            + "          AND (?    IS NULL OR type = ?)\n"
            + "          AND (?  IS NULL OR lang_id = ?)\n"
            + "        ORDER BY id ASC\n"
            + "    ";
    // Example: lessonLevelId 1, type null and langId 2 bind 1, 1, null, null, 2, 2. That matches
    // rows of level 1 and language 2 of any type.
    final E_2 _statement = E_2.a(6, _sql);
    int _argIndex = 1;
    if (lessonLevelId == null) {
      _statement.p(_argIndex);
    } else {
      _statement.D(_argIndex, lessonLevelId);
    }
    _argIndex = 2;
    if (lessonLevelId == null) {
      _statement.p(_argIndex);
    } else {
      _statement.D(_argIndex, lessonLevelId);
    }
    _argIndex = 3;
    if (type == null) {
      _statement.p(_argIndex);
    } else {
      _statement.D(_argIndex, type);
    }
    _argIndex = 4;
    if (type == null) {
      _statement.p(_argIndex);
    } else {
      _statement.D(_argIndex, type);
    }
    _argIndex = 5;
    if (langId == null) {
      _statement.p(_argIndex);
    } else {
      _statement.D(_argIndex, langId);
    }
    _argIndex = 6;
    if (langId == null) {
      _statement.p(_argIndex);
    } else {
      _statement.D(_argIndex, langId);
    }
    // Table watching, row mapping and finalize handling match getExploreFlow.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"explore"}, new Callable<List<Explore>>() {
      @Override
      @NonNull
      public List<Explore> call() throws Exception {
        final Cursor _cursor = a_2.y(__db, _statement, false);
        try {
          final int _cursorIndexOfId = e_2.q(_cursor, "id");
          final int _cursorIndexOfType = e_2.q(_cursor, "type");
          final int _cursorIndexOfTitle = e_2.q(_cursor, "title");
          final int _cursorIndexOfTitleFa = e_2.q(_cursor, "title_fa");
          final int _cursorIndexOfImageUrl = e_2.q(_cursor, "imageUrl");
          final int _cursorIndexOfLangId = e_2.q(_cursor, "lang_id");
          final int _cursorIndexOfArtistName = e_2.q(_cursor, "artistName");
          final int _cursorIndexOfLessonLevelId = e_2.q(_cursor, "lesson_level_id");
          final int _cursorIndexOfTotalDurationInSec = e_2.q(_cursor, "total_duration_sec");
          final int _cursorIndexOfIntroduction = e_2.q(_cursor, "introduction");
          final int _cursorIndexOfTotalWords = e_2.q(_cursor, "total_words");
          final int _cursorIndexOfIsFree = e_2.q(_cursor, "is_free");
          final int _cursorIndexOfLastOpenedAt = e_2.q(_cursor, "last_opened_at");
          final List<Explore> _result = new ArrayList<Explore>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Explore _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTitleFa;
            if (_cursor.isNull(_cursorIndexOfTitleFa)) {
              _tmpTitleFa = null;
            } else {
              _tmpTitleFa = _cursor.getString(_cursorIndexOfTitleFa);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final int _tmpLangId;
            _tmpLangId = _cursor.getInt(_cursorIndexOfLangId);
            final String _tmpArtistName;
            _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            final int _tmpLessonLevelId;
            _tmpLessonLevelId = _cursor.getInt(_cursorIndexOfLessonLevelId);
            final int _tmpTotalDurationInSec;
            _tmpTotalDurationInSec = _cursor.getInt(_cursorIndexOfTotalDurationInSec);
            final String _tmpIntroduction;
            if (_cursor.isNull(_cursorIndexOfIntroduction)) {
              _tmpIntroduction = null;
            } else {
              _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
            }
            final Integer _tmpTotalWords;
            if (_cursor.isNull(_cursorIndexOfTotalWords)) {
              _tmpTotalWords = null;
            } else {
              _tmpTotalWords = _cursor.getInt(_cursorIndexOfTotalWords);
            }
            final boolean _tmpIsFree;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFree);
            _tmpIsFree = _tmp != 0;
            final Long _tmpLastOpenedAt;
            if (_cursor.isNull(_cursorIndexOfLastOpenedAt)) {
              _tmpLastOpenedAt = null;
            } else {
              _tmpLastOpenedAt = _cursor.getLong(_cursorIndexOfLastOpenedAt);
            }
            _item = new Explore(_tmpId,_tmpType,_tmpTitle,_tmpTitleFa,_tmpImageUrl,_tmpLangId,_tmpArtistName,_tmpLessonLevelId,_tmpTotalDurationInSec,_tmpIntroduction,_tmpTotalWords,_tmpIsFree,_tmpLastOpenedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.l();
      }
    });
  }

  @Override
  public Object getLocalFieldsByIds(final ArrayList ids,
      Continuation continuation) {
    // The SQL text depends on ids.size(), so a new statement is built on every call. _argCount
    // gives one slot per id: three ids give slots 1 to 3, bound in list order.
    final StringBuilder _stringBuilder = f_2.b("SELECT id, last_opened_at FROM explore WHERE id IN (");
    final int _inputSize = ids.size();
    b_2.b(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final E_2 _statement = E_2.a(_argCount, _sql);
    int _argIndex = 1;
    for (Object _item : ids) {
      // Each element is cast to Integer, so a non-Integer element throws ClassCastException and a
      // null element throws NullPointerException.
      _statement.D(_argIndex, ((Integer) _item).intValue());
      _argIndex++;
    }
    // The CancellationSignal goes to execute along with false, so this read runs without a
    // transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExploreLocalFields>>() {
      @Override
      @NonNull
      public List<ExploreLocalFields> call() throws Exception {
        final Cursor _cursor = a_2.y(__db, _statement, false);
        try {
          final List<ExploreLocalFields> _result = new ArrayList<ExploreLocalFields>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExploreLocalFields _item_1;
            final int _tmpId;
            // Positions 0 and 1 are read directly because the SELECT names exactly id, then
            // last_opened_at. Ids with no row are absent from the result.
            _tmpId = _cursor.getInt(0);
            final Long _tmpLastOpenedAt;
            if (_cursor.isNull(1)) {
              _tmpLastOpenedAt = null;
            } else {
              _tmpLastOpenedAt = _cursor.getLong(1);
            }
            _item_1 = new ExploreLocalFields(_tmpId,_tmpLastOpenedAt);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the flows, this statement serves a single run, so l() follows the cursor close
          // in the same finally.
          _statement.l();
        }
      }
    }, continuation);
  }
  /** Deletes every explore row, through the shared clear statement. */
  @Override
  @SuppressWarnings("unchecked")
  public Object clear(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    // A fresh callable is made per call. dao must be set before execute because call() reaches
    // every field through it.
    ClearExploreCallable callable = new ClearExploreCallable();
    callable.dao = this;
    return androidx.room.CoroutinesRoom.execute(__db, true, (java.util.concurrent.Callable) callable, (kotlin.coroutines.Continuation) continuation);
  }
}
