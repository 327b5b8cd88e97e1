/*
 * Declares a Flow of categories filtered by a nullable language id, and a suspending batch insert.
 */
package ir.zalrotec.data.local.table;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;


public interface AiCategoryDao {
    Flow<List<AiCategory>> observeByLangId(Integer langId);

    Object insertAll(List items, Continuation<? super Unit> continuation);
}
