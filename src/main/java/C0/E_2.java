/*
 * Wraps one pooled RoomSQLiteQuery. a acquires a query sized for the SQL and argument count, and
 * the short binders fill its arguments. The object is then passed wherever a SupportSQLiteQuery or
 * program is needed, and each interface method hands straight to the wrapped query. Once the rows
 * are read, l returns the query to Room's pool. Binding or reading after l touches a query the
 * pool may already have handed to another caller.
 */
package C0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's RoomSQLiteQuery under its shrunk member names: a acquires a pooled query, D/p/h/t bind a
 * long, NULL, text or double, l releases it to the pool. Hands itself to DBUtil as the query.
 */
public class E_2 implements SupportSQLiteQuery, SupportSQLiteProgram {
    protected final RoomSQLiteQuery query;

    protected E_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * acquire takes the SQL first and the count second, the reverse of this method's parameters.
     * For example, a(2, sql) gives a query with two argument slots.
     */
    public static E_2 a(int argumentCount, String sql) {
        return new E_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /**
     * index is a 1-based SQLite parameter position, so the first ? is index 1.
     */
    public final void D(int index, long value) {
        query.bindLong(index, value);
    }

    public final void p(int index) {
        query.bindNull(index);
    }

    public final void h(int index, String value) {
        query.bindString(index, value);
    }

    public final void t(int index, double value) {
        query.bindDouble(index, value);
    }

    public final void l() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    /**
     * Room calls this when it runs the query, copying the values bound here onto the real
     * statement.
     */
    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }
}
