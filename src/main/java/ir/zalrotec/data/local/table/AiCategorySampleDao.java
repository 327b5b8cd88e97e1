/*
 * Declares a Flow of samples filtered by a nullable category id, and a suspending batch insert of
 * samples.
 */
package ir.zalrotec.data.local.table;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;


public interface AiCategorySampleDao {
    Flow<List<AiCategorySample>> observeByCategoryId(Integer categoryId);

    Object insertAll(List items, Continuation<? super Unit> continuation);
}
