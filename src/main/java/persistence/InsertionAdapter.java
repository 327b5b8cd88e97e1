/*
 * Lets subclasses bind entity fields through SqliteStatement. Room calls the protected bind with
 * its own statement, which is wrapped and passed to the public abstract bind.
 */
package persistence;

import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.SqliteStatement;

/** Another shrunk name of Room's EntityInsertionAdapter (see C0.k), binding through sqlite.SqliteStatement. */
public abstract class InsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public final int kind;

    public InsertionAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public abstract String createQuery();

    public abstract void bind(SqliteStatement statement, T entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        // A new wrapper is made for each entity bound.
        bind(new SqliteStatement(statement), entity);
    }
}
