/*
 * Result of deleting a Leitner item; serverTime may be absent, giving null.
 */
package ir.zalrotec.data.remote.dto

data class DeleteLeitnerItemResponseDto(
    val deleted: Boolean,
    val serverTime: String? = null
)
