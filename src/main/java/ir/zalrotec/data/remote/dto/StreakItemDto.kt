/*
 * Describes one streak period by its start date, an optional end date and its saved days, all as
 * strings.
 */
package ir.zalrotec.data.remote.dto

data class StreakItemDto(
    val id: String,
    val streakProfileId: String,
    val startDate: String,
    val endDate: String?,
    val savedDays: List<String>,
    val createdAt: String?,
    val updatedAt: String?
)
