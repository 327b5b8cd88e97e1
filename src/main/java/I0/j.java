/*
 * Wraps one SupportSQLiteStatement and forwards every call to it unchanged, through both the
 * short-named binders and runners and the full interface. The wrapper can therefore be passed
 * anywhere a statement is expected. It keeps no state of its own, so bindings made through either
 * set of names land on the same statement. Index arguments are 1-based SQLite parameter positions.
 */
package I0;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * SupportSQLiteStatement under its shrunk member names: D/p/h/t bind a long, NULL, text or
 * double, c runs an UPDATE/DELETE and gives the rows changed, a runs an INSERT.
 */
public class j implements SupportSQLiteStatement {
    /**
     * SharedSQLiteStatement.d and J_2.d release the statement through this field, not through the
     * wrapper.
     */
    public final SupportSQLiteStatement statement;

    public j(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public final void D(int index, long value) {
        statement.bindLong(index, value);
    }

    public final void p(int index) {
        statement.bindNull(index);
    }

    public final void h(int index, String value) {
        statement.bindString(index, value);
    }

    public final void t(int index, double value) {
        statement.bindDouble(index, value);
    }

    /**
     * Gives the number of rows changed. For example, an UPDATE matching 3 rows gives 3, and one
     * matching none gives 0.
     */
    public final int c() {
        return statement.executeUpdateDelete();
    }

    /**
     * Gives the new row id, or -1 when no row was inserted, as when INSERT OR IGNORE meets a
     * conflict.
     */
    public final long a() {
        return statement.executeInsert();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        statement.close();
    }
}
