// Kotlin face of the Java row class Explore: copy() with named arguments, as a data class has.
package ir.zalrotec.data.local.builders

import ir.zalrotec.data.local.table.Explore

fun Explore.copy(
    id: Int = this.id,
    type: Int = this.type,
    title: String? = this.title,
    titleFa: String? = this.titleFa,
    imageUrl: String? = this.imageUrl,
    langId: Int = this.langId,
    artistName: String? = this.artistName,
    lessonLevelId: Int = this.lessonLevelId,
    totalDurationInSec: Int = this.totalDurationInSec,
    introduction: String? = this.introduction,
    totalWords: Int? = this.totalWords,
    isFree: Boolean = this.isFree,
    lastOpenedAt: Long? = this.lastOpenedAt,
): Explore = Explore(id, type, title, titleFa, imageUrl, langId, artistName, lessonLevelId, totalDurationInSec, introduction, totalWords, isFree, lastOpenedAt)
