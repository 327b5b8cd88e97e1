/*
 * Sends a partial profile update that carries only bestRecord, logs the response status, and
 * caches and returns the profile the server sends back.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.remote.api.*
import android.util.Log
import ir.zalrotec.data.local.table.StreakProfileEntity

suspend fun StreakRepository.updateBestRecord(profileId: String, bestRecord: Int): StreakProfileEntity {
    Log.i("StreakRepo", "updateBestRecord(profileId=$profileId, best=$bestRecord)")
    val response = api.patchProfile(profileId, mapOf("bestRecord" to bestRecord))
    Log.i("StreakRepo", "PATCH /streak/profile -> code=${response.code()} body!=null? ${response.body() != null}")
    if (!response.isSuccessful) {
        Log.i("StreakRepo", "HTTP ${response.code()} ${response.message()} err=${response.errorBody()?.string()}")
    }
    // A failed response is only logged above. The DAO insert runs only when getBodyOrThrow returns
    // rather than throws.
    val profile = getBodyOrThrow(response).streakProfileToEntity()
    streakProfileDao.insert(profile)
    return profile
}
