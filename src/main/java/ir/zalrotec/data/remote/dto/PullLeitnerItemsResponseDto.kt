/*
 * Wraps pulled Leitner items together with the server time as a string.
 */
package ir.zalrotec.data.remote.dto

data class PullLeitnerItemsResponseDto(
    val items: List<LeitnerItemSyncDto>,
    val serverTime: String,
)
