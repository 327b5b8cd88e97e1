/*
 * Implements AiCategorySampleDao over the app database. insertAll hands a batch-insert callable to
 * CoroutinesRoom.execute, and observeByCategoryId returns a Flow over a filtered query. Both paths
 * reach the private database and insertion adapter through the static accessors.
 */
package ir.zalrotec.data.local.table;

import kotlin.coroutines.Continuation;

import C0.E_2;
import C0.k;
import C0.x_2;

import kotlinx.coroutines.flow.Flow;


import ir.zalrotec.data.local.database.AppDatabase_Impl;

import java.util.List;


public final class AiCategorySampleDao_Impl implements AiCategorySampleDao {
    private final x_2 __db;
    private final k __insertionAdapterOfAiCategorySample;

    // Accessors used by the generated callable and adapter classes
    public static x_2 getDb(AiCategorySampleDao_Impl dao) {
        return dao.__db;
    }

    public static k getInsertionAdapter(AiCategorySampleDao_Impl dao) {
        return dao.__insertionAdapterOfAiCategorySample;
    }

    @Override
    public final Object insertAll(List list, Continuation fileDownloader) {
        // The flag true runs the callable in a transaction context. The continuation resumes with
        // Unit once AiCategorySampleDao_Impl$2 finishes.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new AiCategorySampleDao_Impl$2(this, list), fileDownloader);
    }

    @Override
    public final Flow observeByCategoryId(Integer categoryId) {
        // The same value fills both placeholders. A null categoryId makes "? IS NULL" true, so
        // every row is returned ordered by id. A categoryId of 3 returns only rows whose
        // category_id = 3.
        E_2 statement = E_2.a(2, "\n        SELECT * FROM ai_category_samples\n        WHERE (? IS NULL OR category_id = ?)\n        ORDER BY id\n    ");
        if (categoryId == null) {
            statement.p(1);
            statement.p(2);
        } else {
            statement.D(1, categoryId.intValue());
            statement.D(2, categoryId.intValue());
        }
        // The table array names ai_category_samples as the table whose changes re-run the query.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"ai_category_samples"}, new AiCategorySampleDao_Impl$3(this, statement));
    }

    public AiCategorySampleDao_Impl(AppDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfAiCategorySample = new AiCategorySampleDao_Impl$1(this, database);
    }
}
