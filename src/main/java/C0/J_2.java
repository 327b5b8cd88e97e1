package C0;

/** Room's SharedSQLiteStatement under its shrunk member names: c gives the SQL, a acquires the statement, d releases it. */
public abstract class J_2 extends androidx.room.SharedSQLiteStatement {
    public J_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    public final I0.j a() {
        return new I0.j(acquire());
    }

    public final void d(I0.j statement) {
        release(statement.statement);
    }
}
