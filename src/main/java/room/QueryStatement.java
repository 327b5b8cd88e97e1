/*
 * Wraps Room's pooled query acquisition in this type. Both acquire and a call
 * RoomSQLiteQuery.acquire, passing the SQL first and the argument count second, the reverse of
 * their own parameter order.
 */
package room;

/** Another shrunk name of Room's RoomSQLiteQuery (see C0.E_2). */
public class QueryStatement extends C0.RoomSQLiteQuery {
    protected QueryStatement(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    public static QueryStatement acquire(int argumentCount, String sql) {
        return new QueryStatement(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public static QueryStatement a(int argumentCount, String sql) {
        return acquire(argumentCount, sql);
    }
}
