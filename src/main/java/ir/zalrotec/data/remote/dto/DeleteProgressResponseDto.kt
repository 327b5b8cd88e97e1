/*
 * Deletion counts for lesson details and players, plus a numeric serverTime.
 */
package ir.zalrotec.data.remote.dto

data class DeleteProgressResponseDto(
    val deletedLessonDetails: Int,
    val deletedPlayers: Int,
    val serverTime: Long
)
