/*
 * Subclasses give the reusable statement's SQL through c, which createQuery returns. Method a
 * acquires Room's shared statement wrapped as a SqliteStatement, and d releases the statement
 * inside such a wrapper, so each call to a should be paired with d.
 */
package room;

/** Another shrunk name of Room's SharedSQLiteStatement (see C0.J_2), acquiring sqlite.SqliteStatement. */
public abstract class SharedStatement extends androidx.room.SharedSQLiteStatement {
    public SharedStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    public final sqlite.SqliteStatement a() {
        return new sqlite.SqliteStatement(acquire());
    }

    public final void d(I0.j statement) {
        release(statement.statement);
    }
}
