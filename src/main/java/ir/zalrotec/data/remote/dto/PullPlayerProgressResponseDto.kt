/*
 * Carries pulled player progress items together with the server's time value.
 */
package ir.zalrotec.data.remote.dto

data class PullPlayerProgressResponseDto(
    val items: List<RemotePlayerProgressDto>,
    val serverTime: Long,
)
