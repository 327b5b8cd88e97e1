/*
 * Backs findExistingIds by running the IN query and collecting column 0 of every row as an
 * Integer. Requested ids with no stored row produce no row, so only stored ids come back, in the
 * order the query returns them.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class AiPromptDao_Impl$5 implements Callable<List<Integer>> {
    final AiPromptDao_Impl dao;
    final E_2 statement;

    public AiPromptDao_Impl$5(AiPromptDao_Impl aiPromptDao_Impl, E_2 queryStatement) {
        this.dao = aiPromptDao_Impl;
        this.statement = queryStatement;
    }

    @Override
    public List<Integer> call() {
        Cursor cursor = a_2.y(AiPromptDao_Impl.getDb(this.dao), this.statement, false);
        try {
            // An empty result gives an empty list, never null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(Integer.valueOf(cursor.getInt(0)));
            }
            return list;
        } finally {
            cursor.close();
            this.statement.l();
        }
    }
}
