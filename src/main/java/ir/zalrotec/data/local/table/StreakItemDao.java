/*
 * Declares operations on StreakItemEntity rows grouped by a string key: observeByKey returns a
 * Flow of lists, and the other four take a Continuation, as Kotlin suspend functions do.
 */
package ir.zalrotec.data.local.table;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StreakItemDao {
    Flow<List<StreakItemEntity>> observeByKey(String key);

    Object getByKey(String key, Continuation<? super StreakItemEntity> continuation);

    Object deleteAll(ArrayList items, Continuation<? super Unit> continuation);

    Object replaceForKey(String key, ArrayList keepIds, Continuation<? super Unit> continuation);

    Object upsert(StreakItemEntity entity, Continuation<? super Unit> continuation);
}
