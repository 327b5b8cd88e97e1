package ir.zalrotec.data.local.table;

import P6.i_2;

import java.util.List;

import repository.RefreshAiCategorySamplesContinuation;

/**
 * Counterpart of AiCategoryDao for samples, filtered by category id instead of language.
 */
public interface AiCategorySampleDao {
    i_2 observeByCategoryId(Integer categoryId);

    Object insertAll(List items, RefreshAiCategorySamplesContinuation continuation);
}
