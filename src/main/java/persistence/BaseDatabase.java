/*
 * Maps Room's RoomDatabase hooks onto abstract methods that a subclass implements. Each Room
 * override just calls its counterpart, wrapping the configuration in DatabaseConfig or copying the
 * spec map on the way. It also empties all schema tables, and its static helpers attach an opened
 * database, start invalidation tracking and run the open callbacks.
 */
package persistence;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import android.database.Cursor;

import sqlite.OpenHelper;

/**
 * Room's RoomDatabase as the generated AppDatabase_Impl sees it: its overrides go by the shrunk
 * names (createTracker, getMigrations, ...), which this class hands Room's own hooks to.
 */
public abstract class BaseDatabase extends Database {

    public abstract TableTracker createTracker();

    public abstract OpenHelper createOpenHelper(DatabaseConfig config);

    public abstract List getMigrations(LinkedHashMap specs);

    public abstract Set getMigrationSpecs();

    public abstract Map getRequiredConverters();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return createTracker();
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
        return createOpenHelper(new DatabaseConfig(config));
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // The copy keeps the caller's iteration order and hands the subclass its own map.
        return getMigrations(new LinkedHashMap(specs));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return getMigrationSpecs();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return getRequiredConverters();
    }

    /** Empties every table of the schema in one transaction, as Room's generated clearAllTables does. */
    @Override
    public void clearAllTables() {
        // Fails fast on the main thread, unless Room allows main-thread queries, before any SQL
        // runs.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        // Names are read first, skipping Android's locale table, SQLite's autoincrement table and
        // Room's schema-hash table, so only app tables get emptied.
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'sqlite_sequence', 'room_master_table')");
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        try {
            // All deletes share one transaction, so a failed delete leaves every table as it was
            // because setTransactionSuccessful is never reached.
            beginTransaction();
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint and VACUUM run even after a failed delete. The checkpoint pushes the
            // WAL into the main file, and VACUUM, which SQLite refuses inside a transaction,
            // shrinks the file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** What Room's generated onOpen does: keeps the opened database and starts table tracking on it. */
    public static void attach(RoomDatabase database, SupportSQLiteDatabase db) {
        // database must be a BaseDatabase; anything else throws ClassCastException.
        BaseDatabase base = (BaseDatabase) database;
        base.mDatabase = db;
        // Tracking is set up on db before any callback's onOpen runs; a null callback list is
        // skipped.
        base.internalInitInvalidationTracker(db);
        List<? extends RoomDatabase.Callback> callbacks = base.mCallbacks;
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    public static List<? extends RoomDatabase.Callback> callbacks(RoomDatabase database) {
        return ((BaseDatabase) database).mCallbacks;
    }
}
