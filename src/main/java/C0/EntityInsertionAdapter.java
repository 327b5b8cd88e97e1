/*
 * Lets a subclass give the INSERT SQL through c and bind each entity through e. e receives the
 * library statement wrapped in I0.SupportSQLiteStatement, so the D, p, h and t binders are
 * available. g inserts one entity and f inserts many; Room binds each entity with its own call to
 * bind.
 */
package C0;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Another shrunk name of Room's EntityInsertionAdapter (see k), binding through I0.SupportSQLiteStatement. */
public abstract class EntityInsertionAdapter<T> extends androidx.room.EntityInsertionAdapter<T> {
    public final int kind;

    public EntityInsertionAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    public abstract String c();

    public abstract void e(I0.SupportSQLiteStatement statement, T entity);

    @Override
    protected final String createQuery() {
        return c();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        e(new I0.SupportSQLiteStatement(statement), entity);
    }

    public final void g(T entity) {
        insert(entity);
    }

    public final void f(Iterable<? extends T> entities) {
        insert(entities);
    }
}
