package C0;

/** Another shrunk name of Room's RoomSQLiteQuery (see E_2). */
public class RoomSQLiteQuery extends E_2 {
    protected RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    public static RoomSQLiteQuery a(int argumentCount, String sql) {
        return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public final void release() {
        l();
    }
}
