/*
 * Carries one Leitner item for sync, with timestamps as strings; lastReviewedAt and notes may be
 * null.
 */
package ir.zalrotec.data.remote.dto

data class LeitnerItemSyncDto(
    val vocabularyId: Int,
    val box: Int,
    val nextReviewAt: String,
    val lastReviewedAt: String?,
    val createdAt: String,
    val updatedAt: String,
    val isSuspended: Boolean,
    val notes: String?,
    val direction: Int
)
