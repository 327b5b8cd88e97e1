/*
 * Implements AppVersionDao on top of Room. The constructor builds one insertion, one deletion and
 * one update adapter tied to the database, and the static getters let the helper callables reach
 * those adapters and the database. insertVersion and getAllVersions each wrap a callable in
 * CoroutinesRoom.execute, so the work runs as a suspending call.
 */
package ir.zalrotec.data.local.table;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import ir.zalrotec.data.local.database.AppDatabase_Impl;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class AppVersionDao_Impl implements AppVersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppVersion> __insertionAdapterOfAppVersion;

  private final EntityDeletionOrUpdateAdapter<AppVersion> __deletionAdapterOfAppVersion;

  private final EntityDeletionOrUpdateAdapter<AppVersion> __updateAdapterOfAppVersion;

  public AppVersionDao_Impl(final AppDatabase_Impl __db) {
    this.__db = __db;
    // The adapters are created once per dao and shared by every later call.
    this.__insertionAdapterOfAppVersion = new AppVersionDao_Impl$1(this, __db);
    this.__deletionAdapterOfAppVersion = new AppVersionDao_Impl$2(this, __db);
    this.__updateAdapterOfAppVersion = new AppVersionDao_Impl$3(this, __db);
  }

  public static RoomDatabase getDb(AppVersionDao_Impl dao) {
    return dao.__db;
  }

  public static EntityDeletionOrUpdateAdapter<AppVersion> getDeletionAdapter(AppVersionDao_Impl dao) {
    return dao.__deletionAdapterOfAppVersion;
  }

  public static EntityInsertionAdapter<AppVersion> getInsertionAdapter(AppVersionDao_Impl dao) {
    return dao.__insertionAdapterOfAppVersion;
  }

  public static EntityDeletionOrUpdateAdapter<AppVersion> getUpdateAdapter(AppVersionDao_Impl dao) {
    return dao.__updateAdapterOfAppVersion;
  }

  @Override
  public Object insertVersion(final AppVersion version, final Continuation<? super Long> continuation) {
    // true asks CoroutinesRoom to run the callable in a transaction, and the callable opens its
    // own transaction inside it. The Long result is the row id from insertAndReturnId.
    return CoroutinesRoom.execute(__db, true, new AppVersionDao_Impl$4(this, version), continuation);
  }

  @Override
  public Object getAllVersions(final Continuation<? super List<AppVersion>> continuation) {
    final String _sql = "SELECT `app_versions`.`id` AS `id`, `app_versions`.`versionCode` AS `versionCode`, `app_versions`.`versionName` AS `versionName`, `app_versions`.`changelog` AS `changelog`, `app_versions`.`is_force_update` AS `is_force_update`, `app_versions`.`createdAt` AS `createdAt`, `app_versions`.`updatedAt` AS `updatedAt` FROM app_versions";
    // The query takes zero bind arguments. AppVersionDao_Impl$7 releases the pooled statement
    // after reading, so a fresh one is acquired for each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: this read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new AppVersionDao_Impl$7(this, _statement), continuation);
  }
}
