/*
 * Carries sync progress for one lesson detail; times are Long values, and startedAt and
 * completedAt may be null.
 */
package ir.zalrotec.data.remote.dto

data class LessonDetailProgressSyncDto(
    val detailId: Int,
    val lessonId: Int,
    val progressPct: Int,
    val updatedAt: Long,
    val startedAt: Long?,
    val completedAt: Long?
)
