/*
 * Deletes one app_versions row by its id and serves as the deletion adapter of AppVersionDao_Impl.
 * Only the id of the given AppVersion is bound, so its other fields have no effect.
 */
package ir.zalrotec.data.local.table;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import ir.zalrotec.data.local.database.AppDatabase_Impl;

class AppVersionDao_Impl$2 extends EntityDeletionOrUpdateAdapter {
    final AppVersionDao_Impl dao;

    public AppVersionDao_Impl$2(AppVersionDao_Impl dao_impl, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl);
        this.dao = dao_impl;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "DELETE FROM `app_versions` WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // The single placeholder gets the id; a version whose id matches no row deletes nothing.
        sqliteStatement.bindLong(1, ((AppVersion) obj).getId());
    }
}
