/*
 * Runs statement against the database from LessonDao_Impl.getDatabase and returns column 0 of each
 * row as an Integer list, sized up front to the cursor's row count. Both statement and dao must be
 * set before call runs; the finally closes the cursor and then calls statement.l(), even when
 * reading a row throws.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class LessonDao_Impl$15 implements Callable {
    E_2 statement;
    LessonDao_Impl dao;

    @Override
    public List<Integer> call() throws Exception {
        final Cursor cursor = a_2.y(LessonDao_Impl.getDatabase(dao), statement, false);
        try {
            final List<Integer> result = new ArrayList<Integer>(cursor.getCount());
            while (cursor.moveToNext()) {
                final int item;
                item = cursor.getInt(0);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.l();
        }
    }
}
