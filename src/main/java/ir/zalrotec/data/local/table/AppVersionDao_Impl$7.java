/*
 * Runs a prepared SELECT over app_versions and turns each row into an AppVersion; getAllVersions
 * in AppVersionDao_Impl uses it as its callable. Columns are read by position, so the select list
 * must keep the order id, versionCode, versionName, changelog, is_force_update, createdAt,
 * updatedAt.
 */
package ir.zalrotec.data.local.table;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import ir.zalrotec.data.local.database.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

class AppVersionDao_Impl$7 implements Callable {
    final AppVersionDao_Impl dao;
    final RoomSQLiteQuery statement;

    public AppVersionDao_Impl$7(AppVersionDao_Impl dao_impl, RoomSQLiteQuery queryStatement) {
        this.dao = dao_impl;
        this.statement = queryStatement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor query = DBUtil.query(AppVersionDao_Impl.getDb(this.dao), this.statement, false);
        try {
            // The list is sized from the row count so it need not grow; an empty table gives an
            // empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int id = query.getInt(0);
                int versionCode = query.getInt(1);
                String versionName = query.getString(2);
                String changelog = query.isNull(3) ? null : query.getString(3);
                // Any non-zero value reads as true.
                boolean isForceUpdate = query.getInt(4) != 0;
                // A NULL createdAt, or one that Converters maps to null, aborts the whole read
                // with IllegalStateException because AppVersion needs non-null dates. updatedAt
                // below follows the same rule.
                Date createdAt = Converters.fromTimestamp(query.isNull(5) ? null : Long.valueOf(query.getLong(5)));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.".toString());
                }
                Long updatedAtTimestamp = query.isNull(6) ? null : Long.valueOf(query.getLong(6));
                Date updatedAt = Converters.fromTimestamp(updatedAtTimestamp);
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.".toString());
                }
                arrayList.add(new AppVersion(id, versionCode, versionName, changelog, isForceUpdate, createdAt, updatedAt));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled statement released even when a row throws. After
            // release, the statement must not be run again.
            query.close();
            this.statement.release();
        }
    }
}
