package C0;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's EntityInsertionAdapter under its shrunk member names: c gives the INSERT, e binds one
 * entity, g inserts one, f inserts many, i inserts many and gives their row ids.
 */
public abstract class k<T> extends androidx.room.EntityInsertionAdapter<T> {
    public final int kind;

    public k(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    public abstract String c();

    public abstract void e(I0.j statement, T entity);

    @Override
    protected final String createQuery() {
        return c();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        e(new I0.j(statement), entity);
    }

    public final void g(T entity) {
        insert(entity);
    }

    public final void f(Iterable<? extends T> entities) {
        insert(entities);
    }

    public final java.util.List<Long> i(java.util.Collection<? extends T> entities) {
        return insertAndReturnIdsList(entities);
    }
    public final long h(T entity) {
        return insertAndReturnId(entity);
    }
}
