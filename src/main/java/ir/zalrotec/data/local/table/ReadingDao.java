/*
 * Declares data access for Reading as Kotlin suspend functions seen from Java: each takes a
 * Continuation and returns Object, while observeById returns a Flow instead of suspending.
 */
package ir.zalrotec.data.local.table;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;



public interface ReadingDao {
    Object upsert(Reading reading, Continuation<? super Unit> continuation);

    Object getById(int id, Continuation<? super Reading> continuation);

    Flow<Reading> observeById(int lessonDetailId);

    Object getByLessonDetailId(int lessonDetailId, Continuation<? super Reading> continuation);

    Object updateById(int lessonDetailId, Continuation<? super Integer> continuation);
}
