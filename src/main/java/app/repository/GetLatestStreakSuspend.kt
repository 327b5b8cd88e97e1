/*
 * Looks up the single streak row stored under a profile id through the repository's DAO, logs the
 * query and the found id with its date range, and returns the row or null.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.remote.api.*
import android.util.Log
import ir.zalrotec.data.local.table.StreakItemEntity

suspend fun getLatestStreakSuspend(
    repository: StreakRepository,
    profileId: String
): StreakItemEntity? {
    Log.i("StreakRepo", "getLatestStreak(profileId=$profileId)")
    val entity = repository.streakItemDao.getByKey(profileId)
    Log.i(
        "StreakRepo",
        "getLatestStreak -> ${entity?.id ?: "NONE"} " +
                "[${entity?.startDate}..${entity?.endDate}]"
    )
    return entity
}
