/*
 * Reads one integer from column 0 of the first row and releases the query afterwards.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import java.util.concurrent.Callable;

class LessonDetailResultDao_Impl$17 implements Callable {
LessonDetailResultDao_Impl val$dao;
E_2 val$_statement;

@Override
public final Object call() {
    Cursor cursor = a_2.y(LessonDetailResultDao_Impl.getDb(this.val$dao), this.val$_statement, false);
    try {
        // Stays 0 when the query returns no row.
        Integer num = 0;
        if (cursor.moveToFirst()) {
            num = Integer.valueOf(cursor.getInt(0));
        }
        // The finally block still runs after this return, closing the cursor and then releasing
        // the query.
        return num;
    } finally {
        cursor.close();
        this.val$_statement.l();
    }
}
}
