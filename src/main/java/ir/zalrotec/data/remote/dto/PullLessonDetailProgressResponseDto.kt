/*
 * Wraps pulled lesson detail progress items with the server time as a Long.
 */
package ir.zalrotec.data.remote.dto

data class PullLessonDetailProgressResponseDto(
    val items: List<RemoteLessonDetailProgressDto>,
    val serverTime: Long,
)
