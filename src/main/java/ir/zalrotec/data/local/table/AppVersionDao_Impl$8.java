/*
 * Reads at most one app_versions row from the query in statement and returns it as an AppVersion,
 * or null when the query yields no rows. Unlike AppVersionDao_Impl$7, it finds columns by name, so
 * the select list may come in any order but must include all seven names. dao and statement must
 * be assigned before call runs.
 */
package ir.zalrotec.data.local.table;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import ir.zalrotec.data.local.database.Converters;

import java.util.Date;
import java.util.concurrent.Callable;

class AppVersionDao_Impl$8 implements Callable {
    AppVersionDao_Impl dao;
    RoomSQLiteQuery statement;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = AppVersionDao_Impl.getDb(this.dao);
        Cursor query = DBUtil.query(roomDatabase, this.statement, false);
        Object result = null;
        try {
            // getColumnIndexOrThrow throws if a named column is missing, before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int versionCodeIndex = CursorUtil.getColumnIndexOrThrow(query, "versionCode");
            int versionNameIndex = CursorUtil.getColumnIndexOrThrow(query, "versionName");
            int changelogIndex = CursorUtil.getColumnIndexOrThrow(query, "changelog");
            int isForceUpdateIndex = CursorUtil.getColumnIndexOrThrow(query, "is_force_update");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(query, "updatedAt");
            // Only the first row is used; any further rows are ignored.
            if (query.moveToFirst()) {
                int id = query.getInt(idIndex);
                int versionCode = query.getInt(versionCodeIndex);
                String versionName = query.getString(versionNameIndex);
                String changelog = query.isNull(changelogIndex) ? null : query.getString(changelogIndex);
                boolean isForceUpdate = query.getInt(isForceUpdateIndex) != 0;
                // As in AppVersionDao_Impl$7, a null createdAt or updatedAt throws
                // IllegalStateException instead of returning a partial object.
                Date createdAt = Converters.fromTimestamp(query.isNull(createdAtIndex) ? null : Long.valueOf(query.getLong(createdAtIndex)));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Long updatedAtTimestamp = query.isNull(updatedAtIndex) ? null : Long.valueOf(query.getLong(updatedAtIndex));
                Date updatedAt = Converters.fromTimestamp(updatedAtTimestamp);
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                result = new AppVersion(id, versionCode, versionName, changelog, isForceUpdate, createdAt, updatedAt);
            }
        } finally {
            // The cursor and pooled statement are freed before the result is returned, including
            // when a column lookup or date check throws.
            query.close();
            this.statement.release();
        }
        return result;
    }
}
