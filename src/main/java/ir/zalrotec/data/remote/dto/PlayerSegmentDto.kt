/*
 * One text segment of a player, timed by a start and an optional end.
 */
package ir.zalrotec.data.remote.dto

import java.util.Date

data class PlayerSegmentDto(
    val id: Int,
    val playerId: Int,
    val startTime: Float,
    val endTime: Float?,
    val text: String,
    val type: Int,
    val textFa: String?,
    val userId: Int,
    val createdAt: Date,
    val updatedAt: Date,
)
