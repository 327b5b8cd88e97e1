package a;

/** Room's DBUtil under another name: y runs a query and gives its cursor. */
public final class DBUtil {
    private DBUtil() {
    }

    public static android.database.Cursor y(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(db, query, maybeCopy, null);
    }
}
