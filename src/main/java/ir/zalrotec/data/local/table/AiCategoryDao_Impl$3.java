/*
 * Maps every row of the category query to an AiCategory list. The DAO wraps this callable in a
 * Flow that calls it again when ai_category changes, reusing the same statement each time.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import q3.e_2;

class AiCategoryDao_Impl$3 implements Callable {
    final AiCategoryDao_Impl dao;
    final E_2 statement;

    public AiCategoryDao_Impl$3(AiCategoryDao_Impl aiCategoryDao_Impl, E_2 statement) {
        this.dao = aiCategoryDao_Impl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = a_2.y(AiCategoryDao_Impl.access$getDb$p(this.dao), this.statement, false);
        try {
            // Column positions are resolved by name once, before the loop, so each row is read by
            // index. An empty result returns an empty list.
            int idIndex = e_2.q(cursor, "id");
            int titleIndex = e_2.q(cursor, "title");
            int titleFarsiIndex = e_2.q(cursor, "title_farsi");
            int aiPromptIdIndex = e_2.q(cursor, "ai_prompt_id");
            int imageUrlIndex = e_2.q(cursor, "imageUrl");
            int langIdIndex = e_2.q(cursor, "lang_id");
            ArrayList<AiCategory> categories = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // title is read without a null check, and the AiCategory constructor rejects a
                // null title. title_farsi and imageUrl map SQL NULL to null.
                String title = cursor.getString(titleIndex);
                String titleFarsi = cursor.isNull(titleFarsiIndex) ? null : cursor.getString(titleFarsiIndex);
                int aiPromptId = cursor.getInt(aiPromptIdIndex);
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                int langId = cursor.getInt(langIdIndex);
                categories.add(new AiCategory(id, aiPromptId, langId, title, titleFarsi, imageUrl));
            }
            return categories;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.l();
    }
}
