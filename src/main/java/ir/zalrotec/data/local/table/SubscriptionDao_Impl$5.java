/*
 * Runs a prepared subscriptions query on the DAO's database and turns every row of the cursor into
 * a Subscription, collecting the results in a list. Both dao and statement must be assigned before
 * call runs, because call reads them directly. Columns are read by position 0 to 8, so the
 * statement's select list must give id, title, validMonth, costTotal, perMonthCost,
 * discountPercentage, type, createdAt and updatedAt in that order.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import ir.zalrotec.data.local.database.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

class SubscriptionDao_Impl$5 implements Callable<List<Subscription>> {
    SubscriptionDao_Impl dao ;
    E_2 statement ;

    @Override
    public List<Subscription> call() throws Exception {
        // getDb is needed because the database field is private. The cursor is opened before the
        // try, so if this call throws, the finally block is never entered.
        final Cursor _cursor = a_2.y(SubscriptionDao_Impl.getDb(dao), statement, false);
        try {
            // The list is sized from the row count, and a query with no rows yields an empty list,
            // never null.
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
                // A SQL NULL here becomes a null Long for fromTimestamp. If that gives back a null
                // Date, the whole call throws IllegalStateException and drops the rows built so
                // far, and the same applies to updatedAt below.
                if (_cursor.isNull(7)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(7);
                }
                final Date _tmp_1 = Converters.INSTANCE.fromTimestamp(_tmp);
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
            // This runs on both the return and the throw paths, so the cursor is closed and
            // statement.l() is called either way.
            _cursor.close();
            statement.l();
        }
    }
}
