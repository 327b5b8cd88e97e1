/*
 * Forwards to Room's DBUtil.query with no cancellation signal and maybeCopy passed through
 * unchanged.
 */
package util;

/** Room's DBUtil under another name. */
public final class DBUtil {
    private DBUtil() {
    }

    public static android.database.Cursor query(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(db, query, maybeCopy, null);
    }
}
