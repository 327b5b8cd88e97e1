/*
 * Runs a Room query through DBUtil.query, passes maybeCopy through unchanged and gives no
 * cancellation signal, then returns the resulting cursor.
 */
package dbutil;

/** Room's DBUtil under another name. */
public final class DbQueries {
    private DbQueries() {
    }

    public static android.database.Cursor query(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(db, query, maybeCopy, null);
    }
}
