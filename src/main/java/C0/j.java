package C0;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Room's EntityDeletionOrUpdateAdapter under its shrunk member names: c gives the statement, e binds one entity, f handles one. */
public abstract class j<T> extends androidx.room.EntityDeletionOrUpdateAdapter<T> {
    public j(androidx.room.RoomDatabase database) {
        super(database);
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

    public final int f(T entity) {
        return handle(entity);
    }
}
