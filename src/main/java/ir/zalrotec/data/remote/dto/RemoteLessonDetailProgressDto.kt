/*
 * Holds one remote lesson detail progress row, in which only the detail id, lesson id, percentage
 * and updatedAt must be present.
 */
package ir.zalrotec.data.remote.dto

data class RemoteLessonDetailProgressDto(
    val rowId: Long? = null,
    val userId: Int? = null,
    val detailId: Int,
    val lessonId: Int,
    val progressPct: Int,
    val updatedAt: String,
    val startedAt: String? = null,
    val completedAt: String? = null,
    val createdAt: String? = null,
    val serverUpdatedAt: String? = null,
)
