/*
 * Gives the SQL through c. a acquires Room's shared statement wrapped for the short binders, and d
 * hands it back by its inner statement, so each a pairs with a later d.
 */
package C0;

/** Another shrunk name of Room's SharedSQLiteStatement (see J_2), acquiring I0.SupportSQLiteStatement. */
public abstract class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    public final I0.SupportSQLiteStatement a() {
        return new I0.SupportSQLiteStatement(acquire());
    }

    public final void d(I0.j statement) {
        release(statement.statement);
    }
}
