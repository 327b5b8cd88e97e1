/*
 * Updates the AppVersion held in version through the update adapter of dao inside a transaction.
 * Both fields must be assigned before call runs.
 */
package ir.zalrotec.data.local.table;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

class AppVersionDao_Impl$6 implements Callable {
    AppVersionDao_Impl dao;
    AppVersion version;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = AppVersionDao_Impl.getDb(this.dao);
        roomDatabase.beginTransaction();
        try {
            // handle reports the number of rows changed, which is 0 when no row has the version's
            // id. A throw skips setTransactionSuccessful, so the change is rolled back.
            Object handle = AppVersionDao_Impl.getUpdateAdapter(this.dao).handle(this.version);
            AppVersionDao_Impl.getDb(this.dao).setTransactionSuccessful();
            return handle;
        } finally {
            AppVersionDao_Impl.getDb(this.dao).endTransaction();
        }
    }
}
