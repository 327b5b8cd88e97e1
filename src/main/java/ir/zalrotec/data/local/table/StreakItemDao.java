package ir.zalrotec.data.local.table;

import P6.i_2;

import java.util.ArrayList;

import app.repository.GetLatestStreakSuspend;
import app.repository.StreakSyncSuspend;

import u6.h_2;

/**
 * Lookups and deletes take a string key. Writes take an ArrayList of items or a single entity.
 */
public interface StreakItemDao {
    i_2 observeByKey(String key);

    Object getByKey(String key, GetLatestStreakSuspend continuation);

    Object deleteAll(String key, ArrayList items, StreakSyncSuspend continuation);

    Object insertAll(ArrayList items, StreakSyncSuspend continuation);

    Object upsert(StreakItemEntity entity, h_2 continuation);
}
