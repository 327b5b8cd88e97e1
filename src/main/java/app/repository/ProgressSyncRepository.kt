/*
 * Syncs lesson-detail progress and player progress between the local DAOs and the API.
 * syncAllProgress pulls server rows and merges them by updatedAt, and the server wins ties.
 * pushProgress sends locally dirty rows and clears their flags only after the server accepts them.
 * deleteUserProgress removes a user's progress on the server and then clears both local tables.
 * Each public entry point returns early when the monitor reports no connection, and exceptions
 * from the API or DAOs reach the caller.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgress
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgressDao
import ir.zalrotec.data.local.table.localOnly.PlayerProgress
import ir.zalrotec.data.local.table.localOnly.PlayerProgressDao
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*
import ir.zalrotec.data.remote.dto.DeleteProgressResponseDto
import ir.zalrotec.data.remote.dto.LessonDetailProgressSyncDto
import ir.zalrotec.data.remote.dto.PlayerProgressSyncDto
import ir.zalrotec.data.remote.dto.PushLessonDetailProgressRequestDto
import ir.zalrotec.data.remote.dto.PushPlayerProgressRequestDto
import network.NetworkMonitor

class ProgressSyncRepository(
    private val apiService: ApiService,
    private val lessonDetailProgressDao: LessonDetailProgressDao,
    private val playerProgressDao: PlayerProgressDao,
    private val network: NetworkMonitor
) {

    /**
     * The two pulls run in sequence, and each returns on its own failure, so a failed
     * lesson-detail pull still lets the player pull run. Nothing is pushed here, so an unpushed
     * local edit survives only when it is strictly newer than the server copy.
     */
    suspend fun syncAllProgress() {
        if (!network.connected.value) return

        pullLessonDetails()
        pullPlayerProgresses()
    }

    /**
     * Timestamps arrive as strings, and a non-numeric value gives null. Callers map that to 0L, so
     * a local row stamped 500 beats it.
     */
    private fun parseTimestamp(value: String): Long? = value.toLongOrNull()

    private suspend fun pullLessonDetails() {
        val response = apiService.pullLessonDetailProgress(null)
        if (!response.isSuccessful) return
        val wrapper = response.body() ?: return

        val merged = wrapper.items.mapNotNull { dto ->
            val remoteUpdatedAt = parseTimestamp(dto.updatedAt) ?: 0L
            val startedAt = dto.startedAt?.let { parseTimestamp(it) }
            val completedAt = dto.completedAt?.let { parseTimestamp(it) }

            val local = lessonDetailProgressDao.findByDetailId(dto.detailId)
            val localUpdatedAt = local?.updatedAt ?: Long.MIN_VALUE

            // Remote wins if it is newer or equal.
            when {
                // A row with no local copy is inserted as clean, so the next push does not send it
                // back.
                local == null -> LessonDetailProgress(
                    rowId = 0L,
                    detailId = dto.detailId,
                    lessonId = dto.lessonId,
                    progressPct = dto.progressPct,
                    updatedAt = remoteUpdatedAt,
                    startedAt = startedAt,
                    completedAt = completedAt,
                    isDirty = false
                )

                // Ties go to the server: remote 500 against local 500 overwrites the local fields.
                // Remote 400 against local 500 falls through to null, and mapNotNull drops it.
                remoteUpdatedAt >= localUpdatedAt -> local.copyWithProgress(
                    lessonId = dto.lessonId,
                    progressPct = dto.progressPct,
                    updatedAt = remoteUpdatedAt,
                    startedAt = startedAt,
                    completedAt = completedAt
                )

                else -> null // local is newer
            }
        }

        // The DAO call is skipped when every item was dropped or the server returned none.
        if (merged.isNotEmpty()) {
            lessonDetailProgressDao.upsertAll(merged)
        }
    }

    private suspend fun pullPlayerProgresses() {
        val response = apiService.pullPlayerProgress(null)
        if (!response.isSuccessful) return
        val wrapper = response.body() ?: return

        val merged = wrapper.items.mapNotNull { dto ->
            val remoteUpdatedAt = parseTimestamp(dto.updatedAt) ?: 0L
            // listenedMs goes through the same string-to-Long helper, so an unparseable value
            // becomes 0 ms.
            val remoteListenedMs = parseTimestamp(dto.listenedMs) ?: 0L

            val local = playerProgressDao.findByPlayerId(dto.playerId)
            val localUpdatedAt = local?.updatedAt ?: Long.MIN_VALUE

            when {
                // needsSync = 0 marks the pulled row as already matching the server.
                local == null -> PlayerProgress(
                    playerId = dto.playerId,
                    lessonDetailId = dto.lessonDetailId,
                    listenedMs = remoteListenedMs,
                    isCompleted = dto.isCompleted,
                    updatedAt = remoteUpdatedAt,
                    needsSync = 0
                )

                remoteUpdatedAt >= localUpdatedAt -> local.copyWithProgress(
                    lessonDetailId = dto.lessonDetailId,
                    listenedMs = remoteListenedMs,
                    isCompleted = dto.isCompleted,
                    updatedAt = remoteUpdatedAt
                )

                else -> null // local is newer
            }
        }

        if (merged.isNotEmpty()) {
            playerProgressDao.upsertAll(merged)
        }
    }

    /**
     * Lesson details are pushed before player progress. A failed lesson push does not stop the
     * player push.
     */
    suspend fun pushProgress() {
        if (!network.connected.value) return

        pushLessonDetails()
        pushPlayerProgresses()
    }

    private suspend fun pushLessonDetails() {
        val dirty = lessonDetailProgressDao.getDirty()
        if (dirty.isEmpty()) return

        val payload = PushLessonDetailProgressRequestDto(
            items = dirty.map {
                LessonDetailProgressSyncDto(
                    detailId = it.detailId,
                    lessonId = it.lessonId,
                    progressPct = it.progressPct,
                    updatedAt = it.updatedAt,
                    startedAt = it.startedAt,
                    completedAt = it.completedAt
                )
            }
        )

        val response = apiService.pushLessonDetailProgress(payload)
        // On a failed response the rows stay dirty and are sent again on the next push.
        if (!response.isSuccessful) return

        // Only the ids in the snapshot that was sent are cleared.
        lessonDetailProgressDao.clearDirtyByIds(dirty.map { it.detailId })
    }

    private suspend fun pushPlayerProgresses() {
        val dirty = playerProgressDao.getDirtyProgress()
        if (dirty.isEmpty()) return

        val payload = PushPlayerProgressRequestDto(
            items = dirty.map {
                PlayerProgressSyncDto(
                    playerId = it.playerId,
                    lessonDetailId = it.lessonDetailId,
                    listenedMs = it.listenedMs,
                    isCompleted = it.isCompleted,
                    updatedAt = it.updatedAt
                )
            }
        )

        val response = apiService.pushPlayerProgress(payload)
        if (!response.isSuccessful) return

        playerProgressDao.clearDirtyByPlayerIds(dirty.map { it.playerId })
    }

    /**
     * Returns null without touching local data when offline, when the call fails or when the body
     * is missing. The local tables are wiped only after the server answers with a body.
     */
    suspend fun deleteUserProgress(userId: Long): DeleteProgressResponseDto? {
        if (!network.connected.value) return null

        val response = apiService.deleteAllProgressForUser(userId)
        if (!response.isSuccessful) return null

        val body = response.body() ?: return null

        // Clear local progress as well.
        lessonDetailProgressDao.deleteAll()
        playerProgressDao.deleteAll()

        return body
    }
}
