package C0;

/** Room's RoomDatabase under its shrunk member names: c/q/l begin, mark successful and end a transaction. */
public abstract class x_2 extends androidx.room.RoomDatabase {
    public final void c() {
        beginTransaction();
    }

    public final void q() {
        setTransactionSuccessful();
    }

    public final void l() {
        endTransaction();
    }

    public final void d() {
        assertNotSuspendingTransaction();
    }
    public final I0.SupportSQLiteStatement d(String sql) {
        return new I0.SupportSQLiteStatement(compileStatement(sql));
    }
}
