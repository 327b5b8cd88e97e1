// Maps server DTOs to Room rows: ISO-8601 date strings to Date, JSON fields through one Gson.
package app.mapper

import com.google.gson.Gson
import ir.zalrotec.data.local.table.Vocabulary
import ir.zalrotec.data.remote.dto.VocabularyDto
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object VocabularyMapper {

    val gson = lazy { Gson() }

    private val patterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd",
    )

    /** Null for a null, blank or unparseable string; a format counts only if it reads the whole string. */
    fun parseDate(value: String?): Date? {
        if (value.isNullOrBlank()) return null
        for (pattern in patterns) {
            val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val position = ParsePosition(0)
            val date = format.parse(value, position)
            if (date != null && position.index == value.length) return date
        }
        return null
    }

    /** As parseDate, with the current time where the string gives no date. */
    fun parseTimestamp(value: String?): Date = parseDate(value) ?: Date()

    /** A fresh row: no local files yet, every asset in state 0. */
    fun toVocabulary(dto: VocabularyDto): Vocabulary = Vocabulary(
        dto.id, dto.title, dto.pron, dto.grCat, dto.titleFa, dto.ex, dto.exFa, dto.lessonDetailId,
        dto.audioUrl, dto.exAudioUrl, dto.order, dto.imageUrl,
        parseTimestamp(dto.createdAt), parseTimestamp(dto.updatedAt),
        null, null, null, 0, 0, 0, null, null, null, null, null, null, null, null, null,
    )
}
