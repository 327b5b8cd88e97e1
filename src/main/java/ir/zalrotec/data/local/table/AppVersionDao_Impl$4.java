/*
 * Runs one insert of an AppVersion inside a database transaction; insertVersion in
 * AppVersionDao_Impl hands this work to CoroutinesRoom.execute.
 */
package ir.zalrotec.data.local.table;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

class AppVersionDao_Impl$4 implements Callable {
    final AppVersionDao_Impl dao;
    final AppVersion version;

    public AppVersionDao_Impl$4(AppVersionDao_Impl dao_impl, AppVersion appVersion) {
        this.dao = dao_impl;
        this.version = appVersion;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = AppVersionDao_Impl.getDb(this.dao);
        // The insert commits only if setTransactionSuccessful is reached. If the insert throws,
        // endTransaction in the finally block rolls it back.
        roomDatabase.beginTransaction();
        try {
            // insertAndReturnId yields the new row id, which becomes the Long result of
            // insertVersion.
            Object insertAndReturnId = AppVersionDao_Impl.getInsertionAdapter(this.dao).insertAndReturnId(this.version);
            AppVersionDao_Impl.getDb(this.dao).setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            AppVersionDao_Impl.getDb(this.dao).endTransaction();
        }
    }
}
