package ir.zalrotec.data.local.table;

import coroutines.CoroutineContinuation;

import app.repository.EnsureStreakProfileContinuation;

/**
 * Lookup by id and insert for streak profiles, both suspending.
 */
public interface StreakProfileDao {
    Object getById(String id, EnsureStreakProfileContinuation continuation);

    Object insert(StreakProfileEntity entity, CoroutineContinuation continuation);
}
