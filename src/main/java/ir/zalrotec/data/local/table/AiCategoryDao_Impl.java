/*
 * Implements the category DAO on the app database. Reads become a Flow that re-queries whenever
 * ai_category changes. Inserts run as a suspending call through the adapter from
 * AiCategoryDao_Impl$1.
 */
package ir.zalrotec.data.local.table;

import kotlin.coroutines.Continuation;

import C0.E_2;
import C0.k;
import C0.x_2;

import kotlinx.coroutines.flow.Flow;


import ir.zalrotec.data.local.database.AppDatabase_Impl;

import java.util.List;


public final class AiCategoryDao_Impl implements AiCategoryDao {
    private final x_2 __db;
    private final k __insertionAdapterOfAiCategory;

    public AiCategoryDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.__db = appDatabase_Impl;
        this.__insertionAdapterOfAiCategory = new AiCategoryDao_Impl$1(this, appDatabase_Impl);
    }

    // Accessors used by the adapter and callable classes.
    public static x_2 access$getDb$p(AiCategoryDao_Impl dao) {
        return dao.__db;
    }

    public static k access$getInsertionAdapterOfAiCategory$p(AiCategoryDao_Impl dao) {
        return dao.__insertionAdapterOfAiCategory;
    }

    @Override
    public Flow observeByLangId(Integer langId) {
        // Both placeholders receive the same value. With langId null, the test ? IS NULL holds and
        // every row is returned. With langId 3, only rows whose lang_id is 3 are returned, ordered
        // by id.
        E_2 statement = E_2.a(2, "\n        SELECT * FROM ai_category\n        WHERE (? IS NULL OR lang_id = ?)\n        ORDER BY id\n    ");
        if (langId == null) {
            statement.p(1);
            statement.p(2);
        } else {
            statement.D(1, langId.intValue());
            statement.D(2, langId.intValue());
        }
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"ai_category"}, new AiCategoryDao_Impl$3(this, statement));
    }

    @Override
    public Object insertAll(List items, Continuation continuation) {
        // Passing true asks Room to run the batch inside a transaction; the callable in
        // AiCategoryDao_Impl$2 performs the insert.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new AiCategoryDao_Impl$2(this, items), continuation);
    }
}
