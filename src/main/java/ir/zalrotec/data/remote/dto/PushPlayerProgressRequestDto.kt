/*
 * Wraps player progress sync entries in one list for a push request.
 */
package ir.zalrotec.data.remote.dto

data class PushPlayerProgressRequestDto(
    val items: List<PlayerProgressSyncDto>,
)
