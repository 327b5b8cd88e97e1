/*
 * Wraps Leitner item sync entries in one list for a push request.
 */
package ir.zalrotec.data.remote.dto

data class PushLeitnerItemsRequestDto(
    val items: List<LeitnerItemSyncDto>,
)
