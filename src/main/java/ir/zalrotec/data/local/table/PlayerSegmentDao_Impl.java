/*
 * Writes and reads player_segments rows for a player. insertAll sends a whole list through the
 * INSERT OR REPLACE adapter with execute's inTransaction flag set. observeByPlayerId returns a
 * Room Flow that reruns its SELECT, ordered by startTime, whenever player_segments changes, and
 * countByPlayer returns a row count. The delete-by-player query is held here but run by the
 * separate PlayerSegmentDao_Impl$4 Callable, which reaches __db and the statement holder through
 * the static getters. The three fields are built once in the constructor and shared by every call.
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

import androidx.datastore.preferences.protobuf.f_2;


import ir.zalrotec.data.local.database.AppDatabase_Impl;
import ir.zalrotec.data.local.database.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import q3.e_2;



@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayerSegmentDao_Impl implements PlayerSegmentDao {
  // Database passed to the constructor; every Callable in this file and in PlayerSegmentDao_Impl$4
  // runs against it.
  private final x_2 __db;

  // One adapter is shared by every insertAll call, which passes the whole list to its f().
  private final k __insertionAdapterOfPlayerSegment;

  // Holds the per-player DELETE; PlayerSegmentDao_Impl$4 reads it through
  // getClearByPlayerStatement, and no method in this class uses it directly.
  private final J_2 __preparedStmtOfClearByPlayer;

  public PlayerSegmentDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayerSegment = new k(__db, 0) {
      @Override
      public final String c() {
        // INSERT OR REPLACE makes a row whose id already exists overwrite the stored one, so
        // inserting segment id 5 again with new text updates it instead of failing; within one
        // list, a later duplicate id wins.
        return "INSERT OR REPLACE INTO `player_segments` (`id`,`playerId`,`startTime`,`endTime`,`text`,`type`,`textFa`,`userId`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 10 follow the column list in c(). The nullable values (endTime, textFa and
      // the two converted timestamps) go through p(n) when null; for example, a segment with no
      // endTime calls p(4) and still fills positions 5 onward.
      @Override
      public final void e(final j statement, final Object object) {
        final PlayerSegment entity = (PlayerSegment) object;
        statement.D(1, entity.getId());
        statement.D(2, entity.getPlayerId());
        statement.t(3, entity.getStartTime());
        if (entity.getEndTime() == null) {
          statement.p(4);
        } else {
          statement.t(4, entity.getEndTime());
        }
        statement.h(5, entity.getText());
        statement.D(6, entity.getType());
        if (entity.getTextFa() == null) {
          statement.p(7);
        } else {
          statement.h(7, entity.getTextFa());
        }
        statement.D(8, entity.getUserId());
        // Dates are written as the Long that Converters.dateToTimestamp returns; a null result
        // leaves column 9 empty instead of failing the insert.
        final Converters _converters = Converters.INSTANCE;
        final Long _tmp = _converters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.p(9);
        } else {
          statement.D(9, _tmp);
        }
        final Converters _converters_1 = Converters.INSTANCE;
        final Long _tmp_1 = _converters_1.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.p(10);
        } else {
          statement.D(10, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClearByPlayer = new J_2(__db) {
      @Override
      public final String c() {
        final String _query = "DELETE FROM player_segments WHERE playerId = ?";
        return _query;
      }
    };
  }

  // These static getters let the anonymous Callables below and PlayerSegmentDao_Impl$4 reach the
  // private fields.
  public static x_2 getDb(final PlayerSegmentDao_Impl dao) {
    return dao.__db;
  }

  public static k getInsertionAdapter(final PlayerSegmentDao_Impl dao) {
    return dao.__insertionAdapterOfPlayerSegment;
  }

  public static J_2 getClearByPlayerStatement(final PlayerSegmentDao_Impl dao) {
    return dao.__preparedStmtOfClearByPlayer;
  }

  @Override
  public Object insertAll(final ArrayList items,
      Continuation $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // c() runs before the try and l() runs in the finally, so l() still runs when f(items)
        // throws; q() is reached only after f returns normally.
        getDb(PlayerSegmentDao_Impl.this).c();
        try {
          getInsertionAdapter(PlayerSegmentDao_Impl.this).f(items);
          getDb(PlayerSegmentDao_Impl.this).q();
        } finally {
          getDb(PlayerSegmentDao_Impl.this).l();
        }
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  @Override
  public Flow observeByPlayerId(final int playerId) {
    // Rows come back sorted by startTime ascending, so the list is in startTime order whatever the
    // ids are.
    final String _sql = "\n"
            + "        SELECT * FROM player_segments \n"
            + "        WHERE playerId = ? \n"
            + "        ORDER BY startTime ASC\n"
            + "    ";
    // The statement is built once per observeByPlayerId call with playerId at index 1, and every
    // rerun of the flow uses that same object.
    final E_2 statement = E_2.a(1, _sql);
    int _argIndex = 1;
    statement.D(_argIndex, playerId);
    // createFlow watches the player_segments table, so any write to it, including the delete in
    // PlayerSegmentDao_Impl$4, makes the flow rerun call() and emit a fresh list.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"player_segments"}, new Callable<List<PlayerSegment>>() {
      @Override
      public List<PlayerSegment> call() throws Exception {
        final Cursor _cursor = a_2.y(getDb(PlayerSegmentDao_Impl.this), statement, false);

        try {
          // Each column's index comes from e_2.q by name; it is computed once before the loop and
          // reused for every row.
          final int _cursorIndexOfId = e_2.q(_cursor, "id");
          final int _cursorIndexOfPlayerId = e_2.q(_cursor, "playerId");
          final int _cursorIndexOfStartTime = e_2.q(_cursor, "startTime");
          final int _cursorIndexOfEndTime = e_2.q(_cursor, "endTime");
          final int _cursorIndexOfText = e_2.q(_cursor, "text");
          final int _cursorIndexOfType = e_2.q(_cursor, "type");
          final int _cursorIndexOfTextFa = e_2.q(_cursor, "textFa");
          final int _cursorIndexOfUserId = e_2.q(_cursor, "userId");
          final int _cursorIndexOfCreatedAt = e_2.q(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = e_2.q(_cursor, "updatedAt");
          // The list is sized from getCount; an empty cursor yields an empty list, never null.
          final ArrayList<PlayerSegment> _result = new ArrayList<PlayerSegment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PlayerSegment _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPlayerId;
            _tmpPlayerId = _cursor.getInt(_cursorIndexOfPlayerId);
            final float _tmpStartTime;
            _tmpStartTime = _cursor.getFloat(_cursorIndexOfStartTime);
            final Float _tmpEndTime;
            // isNull is checked first so that a NULL endTime stays null in the entity instead of
            // being read as a number.
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getFloat(_cursorIndexOfEndTime);
            }
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTextFa;
            if (_cursor.isNull(_cursorIndexOfTextFa)) {
              _tmpTextFa = null;
            } else {
              _tmpTextFa = _cursor.getString(_cursorIndexOfTextFa);
            }
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Converters _converters = Converters.INSTANCE;
            final Date _tmpCreatedAt = _converters.fromTimestamp(_tmp);
            // If fromTimestamp returns null for any row's createdAt or updatedAt, this exception
            // aborts the whole run, and that run emits no list.
            if (_tmpCreatedAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Converters _converters_1 = Converters.INSTANCE;
            final Date _tmpUpdatedAt = _converters_1.fromTimestamp(_tmp_1);
            if (_tmpUpdatedAt == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            // The arguments follow the PlayerSegment constructor order, which matches the column
            // order of the insert SQL.
            _item = new PlayerSegment(_tmpId,_tmpPlayerId,_tmpStartTime,_tmpEndTime,_tmpText,_tmpType,_tmpTextFa,_tmpUserId,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // statement is handed to l() only when this Callable is finalized, not after each run,
      // because later reruns of the flow still use the same statement object.
      @Override
      protected void finalize() {
        statement.l();
      }
    });
  }

  @Override
  public Object countByPlayer(final int playerId, Continuation $completion) {
    final String _sql = "SELECT COUNT(*) FROM player_segments WHERE playerId = ?";
    final E_2 statement = E_2.a(1, _sql);
    int _argIndex = 1;
    // Unlike observeByPlayerId, this method does not call D on the statement; playerId goes with
    // index 1 to f_2.i, and the CancellationSignal it returns is passed to execute.
    final CancellationSignal _cancellationSignal = f_2.i(statement, _argIndex, playerId);
    // The false argument means the count runs outside a transaction.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = a_2.y(getDb(PlayerSegmentDao_Impl.this), statement, false);
        try {
          final Integer _result;
          // COUNT(*) gives one row; if the cursor is empty anyway, the else branch returns 0, so
          // the result is never null.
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
          // Each countByPlayer call builds its own statement, so it is handed to l() right after
          // use, unlike in the flow.
          statement.l();
        }
      }
    }, $completion);
  }
}
