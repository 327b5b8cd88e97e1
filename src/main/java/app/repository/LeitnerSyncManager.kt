/*
 * Keeps a local Leitner review schedule and exchanges it with a remote API. submitReview moves an
 * item between boxes and sets its next review date. pullItems merges server items into the DAO by
 * comparing updatedAt times. pushItems sends the items the DAO returns and reports their ids back
 * only when the server accepts them. Pull and push share one UTC formatter, so the date strings
 * written and read use the same pattern.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.table.LeitnerDao
import ir.zalrotec.data.local.table.LeitnerItem
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*
import ir.zalrotec.data.remote.dto.DeleteLeitnerItemResponseDto
import ir.zalrotec.data.remote.dto.LeitnerItemSyncDto
import ir.zalrotec.data.remote.dto.PushLeitnerItemsRequestDto
import network.NetworkMonitor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.ceil

class LeitnerSyncManager(
    val dao: LeitnerDao,
    private val api: ApiService,
    val network: NetworkMonitor
) {
    val reviewFlow = dao.observeAll()
    val historyFlow = dao.observeCount()

    // Days until the next review for an item promoted into the given box
    private val boxIntervals = mapOf(2 to 1, 3 to 2, 4 to 4, 5 to 7)
    /**
     * The pattern has no zone suffix or milliseconds, so the zone is fixed here to UTC for both
     * formatting and parsing.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") } }

    /**
     * Returns 0 when the DAO has no due date or it is not after t; otherwise it rounds partial
     * days up, so 25 hours gives ceil(1.04) = 2.
     */
    suspend fun daysUntil(t: Date): Int {
        val dateTime = dao.getNextDueDate(t)?.time ?: return 0
        val diff = dateTime - t.time
        return if (diff <= 0) 0 else ceil(diff.toDouble() / (1000 * 60 * 60 * 24)).toInt()
    }

    /**
     * A missing item is ignored. A correct answer promotes one box, so box 4 goes to 5 and is due
     * in 7 days. Box 5 or higher goes to 6, due now. A wrong answer resets to box 1, due in one
     * day.
     */
    suspend fun submitReview(i: Int, n: Boolean) {
        val existing = dao.findByVocabularyId(i) ?: return
        val now = Date()
        if (n) {
            if (existing.box < 5) {
                val newBox = existing.box + 1
                dao.updateAfterReview(i, newBox, Date(now.time + (boxIntervals[newBox] ?: 1) * 86400000L), now)
            } else {
                dao.updateAfterReview(i, 6, now, now)
            }
        } else {
            dao.updateAfterReview(i, 1, Date(now.time + 86400000L), now)
        }
    }

    suspend fun pullItems() {
        val response = api.pullLeitnerItems(null)
        if (!response.isSuccessful) return
        val body = response.body() ?: return
        val toInsert = mutableListOf<LeitnerItem>()
        for (dto in body.items) {
            // A missing or unparsable server time becomes 0, so it loses to any local time after
            // the epoch.
            val serverTime = parseDate(dto.updatedAt)?.time ?: 0L
            val local = dao.findByVocabularyId(dto.vocabularyId)
            val localTime = local?.updatedAt?.time ?: Long.MIN_VALUE
            // New rows get id 0L and false as the last field. Existing rows are replaced only when
            // the server time is equal or newer, so ties favour the server.
            if (local == null) {
                toInsert.add(
                    LeitnerItem(0L, dto.vocabularyId, dto.box,
                        parseDate(dto.nextReviewAt) ?: Date(),
                        dto.lastReviewedAt?.let { parseDate(it) },
                        parseDate(dto.createdAt) ?: Date(),
                        parseDate(dto.updatedAt) ?: Date(),
                        dto.isSuspended, dto.notes, dto.direction, false)
                )
            } else if (serverTime >= localTime) {
                toInsert.add(
                    LeitnerItem.copyWithReviewState(local, dto.box,
                        parseDate(dto.nextReviewAt) ?: local.nextReviewAt,
                        dto.lastReviewedAt?.let { parseDate(it) },
                        parseDate(dto.createdAt) ?: local.createdAt,
                        parseDate(dto.updatedAt) ?: local.updatedAt,
                        dto.isSuspended, dto.notes, dto.direction)
                )
            }
        }
        // New and replacement rows go to the DAO in one batch.
        if (toInsert.isNotEmpty()) dao.insertItems(toInsert)
    }

    suspend fun pushItems() {
        val dirty = dao.updateItem()
        if (dirty.isEmpty()) return
        val dtos = dirty.map { item ->
            LeitnerItemSyncDto(vocabularyId = item.vocabularyId, box = item.box,
                nextReviewAt = dateFormat.format(item.nextReviewAt),
                lastReviewedAt = item.lastReviewedAt?.let { dateFormat.format(it) },
                createdAt = dateFormat.format(item.createdAt),
                updatedAt = dateFormat.format(item.updatedAt),
                isSuspended = item.isSuspended, notes = item.notes, direction = item.direction)
        }
        // On a failed response the ids are not passed to the DAO, so the same items are returned
        // again on the next push.
        val response = api.pushLeitnerItems(PushLeitnerItemsRequestDto(dtos))
        if (response.isSuccessful) dao.updateItems(dirty.map { it.vocabularyId })
    }

    suspend fun deleteItem(id: Int): DeleteLeitnerItemResponseDto? {
        // The local row is removed before any network call. Offline, a response with deleted =
        // true is built locally. When online, a failed server call returns null.
        dao.remove(id)
        return if (network.connected.value) {
            val response = api.deleteLeitnerItem(id)
            if (response.isSuccessful) response.body() else null
        } else DeleteLeitnerItemResponseDto(deleted = true)
    }

    /**
     * Any parse exception becomes null, and the callers then fall back to another date.
     */
    fun parseDate(s: String): Date? = try { dateFormat.parse(s) } catch (e: Exception) { null }
}
