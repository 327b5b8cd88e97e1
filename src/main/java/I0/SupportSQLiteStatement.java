package I0;

/** Another shrunk name of SupportSQLiteStatement (see j). */
public class SupportSQLiteStatement extends j {
    public SupportSQLiteStatement(androidx.sqlite.db.SupportSQLiteStatement statement) {
        super(statement);
    }
}
