/*
 * Wraps lesson detail progress sync entries in one list for a push request.
 */
package ir.zalrotec.data.remote.dto

data class PushLessonDetailProgressRequestDto(
    val items: List<LessonDetailProgressSyncDto>,
)
