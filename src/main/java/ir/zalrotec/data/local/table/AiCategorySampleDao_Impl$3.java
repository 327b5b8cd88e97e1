/*
 * Maps every row matched by the observeByCategoryId statement into an AiCategorySample.
 * CoroutinesRoom.createFlow calls it again each time the ai_category_samples table changes.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import q3.e_2;

class AiCategorySampleDao_Impl$3 implements Callable<List<AiCategorySample>> {
    final AiCategorySampleDao_Impl dao;
    final E_2 statement;

    public AiCategorySampleDao_Impl$3(AiCategorySampleDao_Impl aiCategorySampleDao_Impl, E_2 queryStatement) {
        this.dao = aiCategorySampleDao_Impl;
        this.statement = queryStatement;
    }

    /**
     * l runs only at finalization and not in call's finally block, unlike the one-shot query
     * callables. createFlow may run call many times with this same statement.
     */
    @Override
    public final void finalize() {
        this.statement.l();
    }

    @Override
    public List<AiCategorySample> call() {
        Cursor cursor = a_2.y(AiCategorySampleDao_Impl.getDb(this.dao), this.statement, false);
        try {
            int idIndex = e_2.q(cursor, "id");
            int titleIndex = e_2.q(cursor, "title");
            int titleFarsiIndex = e_2.q(cursor, "titleFarsi");
            int imageUrlIndex = e_2.q(cursor, "imageUrl");
            int descriptionIndex = e_2.q(cursor, "description");
            int categoryIdIndex = e_2.q(cursor, "category_id");
            // The list is sized from getCount, so a query with no matching rows returns an empty
            // list, never null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes id, then category_id, then the four strings, which differs
                // from the table's column order. The three nullable text columns are checked with
                // isNull first, so SQL NULL becomes Java null.
                list.add(new AiCategorySample(cursor.getInt(idIndex), cursor.getInt(categoryIdIndex), cursor.getString(titleIndex), cursor.isNull(titleFarsiIndex) ? null : cursor.getString(titleFarsiIndex), cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex)));
            }
            return list;
        } finally {
            cursor.close();
        }
    }
}
