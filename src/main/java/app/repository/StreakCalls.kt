// Kotlin forms of StreakRepository's static helpers (they take the repository first and don't use it).
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.remote.api.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.StreakItemEntity
import ir.zalrotec.data.local.table.StreakProfileEntity
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.dto.StreakItemDto
import ir.zalrotec.data.remote.dto.StreakProfileDto
import retrofit2.Response

val StreakRepository.streakApiService: ApiService get() = api

@Suppress("UNCHECKED_CAST")
fun <T> Response<T>.getBodyOrThrow(): T = StreakRepository.getBodyOrThrow(null, this) as T

fun <T> StreakRepository.getBodyOrThrow(response: Response<T>): T = response.getBodyOrThrow()

fun StreakRepository.streakItemToEntity(dto: StreakItemDto): StreakItemEntity =
    StreakRepository.streakItemToEntity(this, dto)

fun StreakItemDto.toEntity(): StreakItemEntity = StreakRepository.streakItemToEntity(null, this)

fun StreakProfileDto.toEntity(): StreakProfileEntity = StreakRepository.streakProfileToEntity(null, this)

fun StreakProfileDto.streakProfileToEntity(): StreakProfileEntity = toEntity()

/** Pulls the profile's streak items into Room (sync in its own scope). */
suspend fun StreakRepository.syncStreak(profileId: String) =
    kotlinx.coroutines.coroutineScope { sync(this, profileId) }
