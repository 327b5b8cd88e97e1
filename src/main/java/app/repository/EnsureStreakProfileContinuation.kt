/*
 * Returns the user's streak profile, looking in Room first, then asking the server, and creating
 * the profile remotely when the server answers 404. Any profile that comes from the server is
 * stored in Room before it is returned. Null comes back when neither the lookup nor the creation
 * yields a profile.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.remote.api.*
import android.util.Log
import ir.zalrotec.data.local.table.StreakProfileEntity

private const val TAG = "StreakRepo"

suspend fun StreakRepository.ensureStreakProfile(userId: String): StreakProfileEntity? {
        Log.i(TAG, "ensureProfile(userId=$userId)")
        streakProfileDao.getById(userId)?.let {
            Log.i(TAG, "Profile hit from Room: ${it.id}")
            return it
        }

        // A thrown network error becomes null, so it ends in a null result instead of propagating.
        val profileResp = runCatching { streakApiService.getProfile(userId) }.getOrNull()
        val dto = when {
            profileResp == null -> null
            profileResp.isSuccessful -> profileResp.body()
            // Only a missing profile (404) gets created
            profileResp.code() != 404 -> null
            else -> runCatching {
                // A newly created profile starts with three savers.
                val resp = streakApiService.createProfile(
                    mapOf(
                        "userId" to userId,
                        "remainSavers" to 3
                    )
                )
                // A create that fails or throws also yields null.
                if (resp.isSuccessful) resp.body() else null
            }.getOrNull()
        }

        if (dto == null) return null

        val entity = dto.toEntity()
        streakProfileDao.insert(entity)
        return entity
    }
