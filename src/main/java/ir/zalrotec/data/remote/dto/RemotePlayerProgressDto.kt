/*
 * Records progress on one lesson detail, with listened time as a string; rowId, userId, createdAt
 * and serverUpdatedAt may be left null.
 */
package ir.zalrotec.data.remote.dto

data class RemotePlayerProgressDto(
    val rowId: Long? = null,

    val userId: Int? = null,

    val playerId: Int,

    val lessonDetailId: Int,

    val listenedMs: String,

    val isCompleted: Boolean,

    val updatedAt: String,

    val createdAt: String? = null,

    val serverUpdatedAt: String? = null
)
