/*
 * Holds one user's streak profile: best record, remaining savers and rank as integers.
 */
package ir.zalrotec.data.remote.dto

data class StreakProfileDto(
    val id: String,
    val userId: String,
    val bestRecord: Int,
    val remainSavers: Int,
    val rank: Int,
    val createdAt: String?,
    val updatedAt: String?
)
