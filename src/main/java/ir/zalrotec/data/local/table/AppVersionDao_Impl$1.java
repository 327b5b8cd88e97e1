/*
 * Turns one AppVersion into the seven parameters of an upsert on the app_versions table;
 * AppVersionDao_Impl uses it as its insertion adapter. createQuery supplies the SQL, and bind
 * fills its placeholders in the same column order, so the two must be changed together.
 */
package ir.zalrotec.data.local.table;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import ir.zalrotec.data.local.database.AppDatabase_Impl;
import ir.zalrotec.data.local.database.Converters;

class AppVersionDao_Impl$1 extends EntityInsertionAdapter {
    final AppVersionDao_Impl dao;

    public AppVersionDao_Impl$1(AppVersionDao_Impl dao_impl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.dao = dao_impl;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // nullif sends an id of 0 as NULL rather than 0. OR REPLACE overwrites any existing row
        // that conflicts on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `app_versions` (`id`,`versionCode`,`versionName`,`changelog`,`is_force_update`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        AppVersion version = (AppVersion) obj;
        sqliteStatement.bindLong(1, version.getId());
        sqliteStatement.bindLong(2, version.getVersionCode());
        sqliteStatement.bindString(3, version.getVersionName());
        if (version.getChangelog() == null) {
            sqliteStatement.bindNull(4);
        } else {
            sqliteStatement.bindString(4, version.getChangelog());
        }
        // The boolean is stored as 1 or 0; the readers in AppVersionDao_Impl$7 and $8 turn any
        // non-zero value back into true.
        sqliteStatement.bindLong(5, version.isForceUpdate() ? 1L : 0L);
        Converters converters = Converters.INSTANCE;
        // Dates go through Converters.dateToTimestamp, and a null result is bound as SQL NULL in
        // slots 6 and 7.
        Long dateToTimestamp = Converters.dateToTimestamp(version.getCreatedAt());
        if (dateToTimestamp == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindLong(6, dateToTimestamp);
        }
        Long dateToTimestamp2 = Converters.dateToTimestamp(version.getUpdatedAt());
        if (dateToTimestamp2 == null) {
            sqliteStatement.bindNull(7);
        } else {
            sqliteStatement.bindLong(7, dateToTimestamp2);
        }
    }
}
