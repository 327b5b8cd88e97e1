/*
 * Sends a later end date and extra saved days for an existing streak item to the server, then
 * caches in Room the item the server returns and hands it back.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.remote.api.*
import android.util.Log
import ir.zalrotec.data.local.table.StreakItemEntity

private const val TAG = "StreakRepo"

suspend fun StreakRepository.extendStreakItem(
	item: StreakItemEntity,
	addSavedDays: List<String>,
	newEndDate: String
): StreakItemEntity {
	// Old and new saved days are merged, de-duplicated and sorted as strings, so [b, a] plus [a,
	// c] gives [a, b, c].
	val mergedSaved = (item.savedDays + addSavedDays).distinct().sorted()
	Log.i(TAG, "extendStreakTo(id=${item.id}, newEnd=$newEndDate, addSaved=${addSavedDays.size}, mergedSaved=${mergedSaved.size})")

	val payload = mapOf(
		"endDate" to newEndDate,
		"savedDays" to mergedSaved
	)
	Log.i(TAG, "PATCH /streak/items/${item.id} -> endDate=$newEndDate, savedDays=[${mergedSaved.joinToString()}]")
	val resp = streakApiService.updateItem(item.id, payload)
	Log.i(TAG, "PATCH /streak/items -> code=${resp.code()} body!=null? ${resp.body() != null}")

	// A failed response is only logged here; whether the call throws is left to getBodyOrThrow.
	if (!resp.isSuccessful) {
		val errBody = resp.errorBody()?.string()
		Log.i(TAG, "HTTP ${resp.code()} ${resp.message()} errBody=${errBody}")
	}
	val dto = resp.getBodyOrThrow()
	val entity = dto.toEntity()
	streakItemDao.upsert(entity)
	return entity
}
