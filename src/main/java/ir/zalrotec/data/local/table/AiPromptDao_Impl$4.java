/*
 * Reads the first column of the first row as a Boolean. A non-zero value gives TRUE, while 0 or an
 * empty result gives FALSE. The finally block closes the cursor and runs l on the statement.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;
import C0.x_2;

import a.a_2;

import android.database.Cursor;

import java.util.concurrent.Callable;

class AiPromptDao_Impl$4 implements Callable<Boolean> {
    AiPromptDao_Impl dao;
    E_2 statement;

    @Override
    public final Boolean call() {
        x_2 database = AiPromptDao_Impl.getDb(this.dao);
        E_2 query = this.statement;
        Cursor cursor = a_2.y(database, query, false);
        try {
            return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
        } finally {
            cursor.close();
            this.statement.l();
        }
    }
}
