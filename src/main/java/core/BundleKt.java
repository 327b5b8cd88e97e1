/*
 * Runs a query on a Room database through DBUtil with no cancellation signal and returns the open
 * cursor, which the caller must close.
 */
package core;

/** Room's DBUtil.query under another shrunk name. */
public final class BundleKt {
    private BundleKt() {
    }

    public static android.database.Cursor y(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(db, query, maybeCopy, null);
    }
}
