/*
 * Room data access for the subscriptions table: it inserts or replaces Subscription rows, deletes
 * them all, and exposes a Flow of every row ordered by total cost. All work goes through the x_2
 * database passed to the constructor. The insertion adapter and the delete statement are built
 * once there and reused by every call. Writes call __db.c() first, __db.q() only after the work
 * succeeds, and __db.l() in finally. The separate query callables reach the database through the
 * static getDb.
 */
package ir.zalrotec.data.local.table;

import kotlin.coroutines.Continuation;

import app.practice.ui.DispatchFunction;

import C0.E_2;
import C0.J_2;
import C0.k;
import C0.x_2;

import kotlinx.coroutines.flow.Flow;

import com.google.android.gms.internal.measurement.E1_2;

import ir.zalrotec.data.local.database.AppDatabase_Impl;
import ir.zalrotec.data.local.database.Converters;

import I0.j;

import a.a_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;


import app.repository.ProfileSyncContinuation;


@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriptionDao_Impl implements SubscriptionDao {
  // This field is shared by every method and is read by getDb for the standalone query callables.
  private final x_2 __db;

  // Built once in the constructor, this adapter supplies the SQL from c() and the binder e() for
  // each list insert.
  private final k __insertionAdapterOfSubscription;

  // deleteAll uses this statement: a() supplies the statement and d() is called with it afterward.
  private final J_2 __preparedStmtOfDeleteAll;

  public SubscriptionDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose key conflicts with a stored row replaces that row
    // instead of making the insert fail.
    this.__insertionAdapterOfSubscription = new k(__db, 0) {
      @Override
      public String c() {
        return "INSERT OR REPLACE INTO `subscriptions` (`id`,`title`,`validMonth`,`costTotal`,`perMonthCost`,`discountPercentage`,`type`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final j statement, final Object item) {
        final Subscription entity = (Subscription) item;
        statement.D(1, entity.getId());
        statement.h(2, entity.getTitle());
        statement.D(3, entity.getValidMonth());
        statement.t(4, entity.getCostTotal());
        statement.t(5, entity.getPerMonthCost());
        statement.D(6, entity.getDiscountPercentage());
        statement.D(7, entity.getType());
        final Long _tmp = Converters.INSTANCE.dateToTimestamp(entity.getCreatedAt());
        // When the converter gives null for createdAt, position 8 is bound with p instead of D,
        // and updatedAt is handled the same way at position 9.
        if (_tmp == null) {
          statement.p(8);
        } else {
          statement.D(8, _tmp);
        }
        final Long _tmp_1 = Converters.INSTANCE.dateToTimestamp(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.p(9);
        } else {
          statement.D(9, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new J_2(__db) {
      @Override
      public String c() {
        // There is no WHERE clause, so every subscription row is removed.
        final String _query = "DELETE FROM subscriptions";
        return _query;
      }
    };
  }

  /** Gives the standalone query callables access to the database. */
  public static x_2 getDb(SubscriptionDao_Impl impl) {
    return impl.__db;
  }

  @Override
  public Object insertList(final List<Subscription> subscriptions,
      Continuation<? super kotlin.Unit> $completion) {
    return E1_2.o(__db, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // If any insert throws, q() is skipped, but l() still runs in finally.
        __db.c();
        try {
          final List<Long> _result = __insertionAdapterOfSubscription.i(subscriptions);
          __db.q();
          return _result;
        } finally {
          __db.l();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation $completion) {
    // The true argument is Room's inTransaction flag for CoroutinesRoom.execute.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is taken before c() and passed to d() in the outer finally. This happens
        // even when the delete or q() throws.
        final j _stmt = __preparedStmtOfDeleteAll.a();
        try {
          __db.c();
          try {
            // _result is the Integer from the statement's c(), and it is returned only after q()
            // has run.
            final Integer _result = _stmt.c();
            __db.q();
            return _result;
          } finally {
            __db.l();
          }
        } finally {
          __preparedStmtOfDeleteAll.d(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ArrayList<Subscription> subscription,
      final Continuation<? super kotlin.Unit> $completion) {
    // insert hands this DAO and the list to DispatchFunction with code 8 and runs it through
    // o3.a_2.u, without using the insertion adapter directly.
    return o3.a_2.u(__db, new DispatchFunction(8, this, subscription), $completion);
  }

  @Override
  public Flow observeAll() {
    // Ascending costTotal puts the cheapest subscription first. The aliases keep the result
    // columns in the order that the positional reads below rely on.
    final String _sql = "SELECT `subscriptions`.`id` AS `id`, `subscriptions`.`title` AS `title`, `subscriptions`.`validMonth` AS `validMonth`, `subscriptions`.`costTotal` AS `costTotal`, `subscriptions`.`perMonthCost` AS `perMonthCost`, `subscriptions`.`discountPercentage` AS `discountPercentage`, `subscriptions`.`type` AS `type`, `subscriptions`.`createdAt` AS `createdAt`, `subscriptions`.`updatedAt` AS `updatedAt` FROM subscriptions ORDER BY costTotal ASC";
    final E_2 dao = E_2.a(0, _sql);
    // false is Room's inTransaction flag. Listing subscriptions makes the Flow run this callable
    // again after that table changes.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"subscriptions"}, new Callable<List<Subscription>>() {
      @Override
      public List<Subscription> call() throws Exception {
        final Cursor _cursor = a_2.y(__db, dao, false);
        try {
          // Indices 0 to 8 follow the select list above, and an empty table emits an empty list.
          final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Subscription _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(1);
            final int _tmpValidMonth;
            _tmpValidMonth = _cursor.getInt(2);
            final double _tmpCostTotal;
            _tmpCostTotal = _cursor.getDouble(3);
            final double _tmpPerMonthCost;
            _tmpPerMonthCost = _cursor.getDouble(4);
            final int _tmpDiscountPercentage;
            _tmpDiscountPercentage = _cursor.getInt(5);
            final int _tmpType;
            _tmpType = _cursor.getInt(6);
            final Date _tmpCreatedAt;
            final Long _tmp;
            if (_cursor.isNull(7)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(7);
            }
            final Date _tmp_1 = Converters.INSTANCE.fromTimestamp(_tmp);
            // A null date makes this emission fail with IllegalStateException rather than skipping
            // the row.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreatedAt = _tmp_1;
            }
            final Date _tmpUpdatedAt;
            final Long _tmp_2;
            if (_cursor.isNull(8)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(8);
            }
            final Date _tmp_3 = Converters.INSTANCE.fromTimestamp(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpUpdatedAt = _tmp_3;
            }
            _item = new Subscription(_tmpId,_tmpTitle,_tmpValidMonth,_tmpCostTotal,_tmpPerMonthCost,_tmpDiscountPercentage,_tmpType,_tmpCreatedAt,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run, and the query object dao stays usable for later
          // re-runs.
          _cursor.close();
        }
      }

      // The query is released only once the observing callable is collected.
      @Override
      protected void finalize() {
        dao.l();
      }
    });
  }
  @Override
  public Object insertAll(ArrayList<Subscription> items, Continuation<? super kotlin.Unit> continuation) {
    // Forwards to the interface's DefaultImpls, with this DAO as the receiver.
    return SubscriptionDao.DefaultImpls.insertAll(this, items, continuation);
  }
}
