/*
 * Declares suspend-style lookup of a streak profile by id and insertion of one, each through a
 * Continuation.
 */
package ir.zalrotec.data.local.table;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StreakProfileDao {
    Object getById(String id, Continuation<? super StreakProfileEntity> continuation);

    Object insert(StreakProfileEntity entity, Continuation<? super Unit> continuation);
}
