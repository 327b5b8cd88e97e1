/*
 * Subclasses supply the SQL. acquire wraps Room's reused statement in a new SqliteStatement each
 * time, and release hands Room the inner statement of an I0.j argument, or else the argument
 * itself.
 */
package persistence;

/** Another shrunk name of Room's SharedSQLiteStatement (see C0.J_2), acquiring sqlite.SqliteStatement. */
public abstract class SharedStatement extends androidx.room.SharedSQLiteStatement {
    public SharedStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public abstract String createQuery();

    /**
     * Short alias of acquire.
     */
    public final sqlite.SqliteStatement a() {
        return acquire();
    }

    public final void d(I0.j statement) {
        release(statement.statement);
    }
    @Override
    public sqlite.SqliteStatement acquire() {
        return new sqlite.SqliteStatement(super.acquire());
    }

    @Override
    public void release(androidx.sqlite.db.SupportSQLiteStatement statement) {
        super.release(statement instanceof I0.j ? ((I0.j) statement).statement : statement);
    }
}
