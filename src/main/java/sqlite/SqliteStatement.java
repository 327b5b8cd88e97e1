package sqlite;

/** Another shrunk name of SupportSQLiteStatement (see I0.j). */
public class SqliteStatement extends I0.j {
    public SqliteStatement(androidx.sqlite.db.SupportSQLiteStatement statement) {
        super(statement);
    }

    public final int executeUpdate() {
        return executeUpdateDelete();
    }
}
