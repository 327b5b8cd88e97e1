/*
 * Returns the integer in the first column of the first row for
 * PlayerDao_Impl.countByLessonDetailId. It closes the cursor and calls l on the statement in
 * finally.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import java.util.concurrent.Callable;

class PlayerDao_Impl$6 implements Callable<Integer> {
    final PlayerDao_Impl this$0;
    final E_2 val$_statement;

    public PlayerDao_Impl$6(PlayerDao_Impl dao, E_2 statement) {
        this.this$0 = dao;
        this.val$_statement = statement;
    }

    @Override
    public Integer call() throws Exception {
        Cursor cursor = a_2.y(PlayerDao_Impl.getDb(this.this$0), this.val$_statement, false);
        try {
            // COUNT(*) yields one row, so three matching players give 3; the 0 fallback covers a
            // cursor with no rows.
            return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
        } finally {
            cursor.close();
            this.val$_statement.l();
        }
    }
}
