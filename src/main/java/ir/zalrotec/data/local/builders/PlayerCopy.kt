// Kotlin face of the Java row class Player: copy() with named arguments, as a data class has.
package ir.zalrotec.data.local.builders

import ir.zalrotec.data.local.table.Player
import java.util.Date

/**
 * Each default is the receiver's current value, so p.copy(downloadState = 2, localPath = path)
 * keeps the other fourteen fields. Arguments reach the constructor by position, so this order must
 * match the constructor's order.
 */
fun Player.copy(
    id: Int = this.id,
    lessonDetailId: Int? = this.lessonDetailId,
    title: String? = this.title,
    titleFa: String? = this.titleFa,
    level: String? = this.level,
    audioUrl: String? = this.audioUrl,
    durationSec: Int = this.durationSec,
    orderNum: Int? = this.orderNum,
    exploreId: Int? = this.exploreId,
    createdAt: Date? = this.createdAt,
    updatedAt: Date? = this.updatedAt,
    localPath: String? = this.localPath,
    downloadState: Int = this.downloadState,
    bytes: Long? = this.bytes,
    etag: String? = this.etag,
    lastModified: String? = this.lastModified,
): Player = Player(id, lessonDetailId, title, titleFa, level, audioUrl, durationSec, orderNum, exploreId, createdAt, updatedAt, localPath, downloadState, bytes, etag, lastModified)
