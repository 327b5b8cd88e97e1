/*
 * Holds one lesson detail, tied to its lesson by lessonId and ranked by order.
 */
package ir.zalrotec.data.remote.dto

data class LessonDetailDto(
    val id: Int,
    val lessonId: Int,
    val type: Int,
    val order: Int,
    val title: String,
    val titleFa: String
)
