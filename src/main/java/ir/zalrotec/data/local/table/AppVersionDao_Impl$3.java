/*
 * Writes every column of an existing app_versions row from an AppVersion and serves as the update
 * adapter of AppVersionDao_Impl. bind fills the seven SET values in the same order, and with the
 * same null handling, as AppVersionDao_Impl$1, then binds the WHERE key.
 */
package ir.zalrotec.data.local.table;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import ir.zalrotec.data.local.database.AppDatabase_Impl;
import ir.zalrotec.data.local.database.Converters;

class AppVersionDao_Impl$3 extends EntityDeletionOrUpdateAdapter {
    final AppVersionDao_Impl dao;

    public AppVersionDao_Impl$3(AppVersionDao_Impl dao_impl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.dao = dao_impl;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // OR ABORT stops the statement and undoes its changes if a constraint fails. Unlike the
        // insert, id is not passed through nullif, so an id of 0 is written as 0.
        return "UPDATE OR ABORT `app_versions` SET `id` = ?,`versionCode` = ?,`versionName` = ?,`changelog` = ?,`is_force_update` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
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
        // Stored as 1 or 0.
        sqliteStatement.bindLong(5, version.isForceUpdate() ? 1L : 0L);
        Converters converters = Converters.INSTANCE;
        // A null timestamp for either date becomes SQL NULL.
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
        // Placeholder 8 is the WHERE key. It repeats the id bound in placeholder 1, so the row is
        // matched by the version's own id and its id does not change.
        sqliteStatement.bindLong(8, version.getId());
    }
}
