package room;

import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.SqliteStatement;

/**
 * Another shrunk name of Room's EntityInsertionAdapter (see C0.k): its users give the INSERT as
 * createQuery or c and bind an entity as bind or e, through sqlite.SqliteStatement.
 */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public final int kind;

    public EntityInsertionAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    public String c() {
        throw new IllegalStateException("no INSERT given");
    }

    public void e(SqliteStatement statement, T entity) {
        throw new IllegalStateException("no binding given");
    }

    public void bind(SqliteStatement statement, T entity) {
        e(statement, entity);
    }

    @Override
    public String createQuery() {
        return c();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        bind(new SqliteStatement(statement), entity);
    }

    public final void g(T entity) {
        insert(entity);
    }

    public final void f(Iterable<? extends T> entities) {
        insert(entities);
    }
}
