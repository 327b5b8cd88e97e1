/*
 * Holds one audio item with its URL and durationSec; lessonDetailId, titleFa, order and exploreId
 * may be null, and createdAt and updatedAt are Date values rather than strings or Longs.
 */
package ir.zalrotec.data.remote.dto

import java.util.Date

data class PlayerDto(
    val id: Int,
    val lessonDetailId: Int?,    // optional, may be null
    val title: String,
    val titleFa: String?,
    val level: String,
    val audioUrl: String,
    val durationSec: Int,
    val order: Int?,
    val exploreId: Int?,
    val createdAt: Date,
    val updatedAt: Date
)
