/*
 * Runs a prepared subscriptions query on the DAO's database and maps only its first row into a
 * single Subscription, returning null when there are no rows. dao and statement must be assigned
 * before call, which reads them directly. Column positions are looked up by name through e_2.q
 * before any row is read, so the nine columns may come in any order as long as their names match.
 * The cursor is closed and statement.l() is called in finally.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import ir.zalrotec.data.local.database.Converters;

import java.util.Date;
import java.util.concurrent.Callable;

import q3.e_2;

class SubscriptionDao_Impl$7 implements Callable<Subscription> {
    SubscriptionDao_Impl dao ;
    E_2 statement ;
    @Override
    public Subscription call() throws Exception {
        final Cursor _cursor = a_2.y(SubscriptionDao_Impl.getDb(dao), statement, false);
        try {
            // The indices are resolved once, before moveToFirst, and reused for the single row
            // read below.
            final int _cursorIndexOfId = e_2.q(_cursor, "id");
            final int _cursorIndexOfTitle = e_2.q(_cursor, "title");
            final int _cursorIndexOfValidMonth = e_2.q(_cursor, "validMonth");
            final int _cursorIndexOfCostTotal = e_2.q(_cursor, "costTotal");
            final int _cursorIndexOfPerMonthCost = e_2.q(_cursor, "perMonthCost");
            final int _cursorIndexOfDiscountPercentage = e_2.q(_cursor, "discountPercentage");
            final int _cursorIndexOfType = e_2.q(_cursor, "type");
            final int _cursorIndexOfCreatedAt = e_2.q(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = e_2.q(_cursor, "updatedAt");
            final Subscription _result;
            // Only the first row is mapped, and any further rows the statement returns are
            // ignored.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final int _tmpValidMonth;
                _tmpValidMonth = _cursor.getInt(_cursorIndexOfValidMonth);
                final double _tmpCostTotal;
                _tmpCostTotal = _cursor.getDouble(_cursorIndexOfCostTotal);
                final double _tmpPerMonthCost;
                _tmpPerMonthCost = _cursor.getDouble(_cursorIndexOfPerMonthCost);
                final int _tmpDiscountPercentage;
                _tmpDiscountPercentage = _cursor.getInt(_cursorIndexOfDiscountPercentage);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final Date _tmpCreatedAt;
                final Long _tmp;
                // If either timestamp column is NULL, or fromTimestamp returns null for it, the
                // call throws IllegalStateException instead of returning a Subscription. The
                // finally block still runs in that case.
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
                _result = new Subscription(_tmpId,_tmpTitle,_tmpValidMonth,_tmpCostTotal,_tmpPerMonthCost,_tmpDiscountPercentage,_tmpType,_tmpCreatedAt,_tmpUpdatedAt);
            } else {
                // An empty result gives null rather than an exception, so callers must handle a
                // null Subscription.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            statement.l();
        }
    }
}
