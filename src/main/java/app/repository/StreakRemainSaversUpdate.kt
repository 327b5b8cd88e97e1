/*
 * Patches only the remainSavers field of a streak profile and writes the profile the server
 * returns into the local cache.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.remote.api.*
import android.util.Log
import ir.zalrotec.data.local.table.StreakProfileEntity

suspend fun StreakRepository.updateRemainSavers(
    profileId: String,
    remainSavers: Int,
): StreakProfileEntity {
    Log.i("StreakRepo", "updateRemainSavers(profileId=$profileId, remain=$remainSavers)")
    val response = api.patchProfile(profileId, mapOf("remainSavers" to remainSavers))
    Log.i("StreakRepo", "PATCH /streak/profile -> code=${response.code()} body!=null? ${response.body() != null}")
    if (!response.isSuccessful) {
        Log.i("StreakRepo", "HTTP ${response.code()} ${response.message()} errBody=${response.errorBody()?.string()}")
    }
    // The cached row is built from the server's response, not from remainSavers, so it holds
    // whatever the server returned. Nothing is stored if getBodyOrThrow throws.
    val profile = getBodyOrThrow(response).streakProfileToEntity()
    streakProfileDao.insert(profile)
    return profile
}
