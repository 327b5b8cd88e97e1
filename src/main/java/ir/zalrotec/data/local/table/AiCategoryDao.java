package ir.zalrotec.data.local.table;

import P6.i_2;

import java.util.List;

import app.repository.RefreshAiCategoriesContinuation;

/**
 * Implemented by AiCategoryDao_Impl; inserting a category that conflicts with an existing row
 * replaces that row.
 */
public interface AiCategoryDao {
    i_2 observeByLangId(Integer langId);

    Object insertAll(List items, RefreshAiCategoriesContinuation continuation);
}
