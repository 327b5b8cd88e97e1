/*
 * Creates a streak item on the server for a profile, caches the item the server returns in Room
 * and hands it back.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.remote.api.*
import android.util.Log
import ir.zalrotec.data.local.table.StreakItemEntity

private const val TAG = "StreakRepo"

suspend fun StreakRepository.createStreak(profileId: String, startDate: String): StreakItemEntity {
    Log.i(TAG, "createStreak(profileId=$profileId, start=$startDate)")

    val payload = mapOf(
        "streakProfileId" to profileId,
        "startDate" to startDate,
        "endDate" to startDate,
        "savedDays" to emptyList<String>()
    )
    val resp = streakApiService.createItem(payload)
    Log.i(TAG, "POST /streak/items -> code=${resp.code()} body!=null? ${resp.body() != null}")

    // The error body is only logged here; what happens on failure is left to getBodyOrThrow below.
    if (!resp.isSuccessful) {
        val err = resp.errorBody()?.string()
        Log.i(TAG, "HTTP ${resp.code()} ${resp.message()} err=${err}")
    }
    val dto = resp.getBodyOrThrow()
    val entity = dto.toEntity()
    streakItemDao.upsert(entity)
    return entity
}
