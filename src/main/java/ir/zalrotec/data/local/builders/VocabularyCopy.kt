// Kotlin face of the Java row class Vocabulary: copy() with named arguments, as a data class has.
package ir.zalrotec.data.local.builders

import ir.zalrotec.data.local.table.Vocabulary
import java.util.Date

/**
 * Every default is the receiver's own value, so v.copy(audioLocalPath = path, audioState = s)
 * changes two of the twenty-nine fields and keeps the rest. Values reach the constructor by
 * position. Local paths, states and byte counts each come as a group of three (audio, example
 * audio, image), while etag and last-modified alternate for each media. This order has to stay in
 * step with the constructor, because swapping two neighbours of the same type would still compile.
 */
fun Vocabulary.copy(
    id: Int = this.id,
    title: String? = this.title,
    pron: String? = this.pron,
    grCat: String? = this.grCat,
    titleFa: String? = this.titleFa,
    ex: String? = this.ex,
    exFa: String? = this.exFa,
    lessonDetailId: Int = this.lessonDetailId,
    audioUrl: String? = this.audioUrl,
    exAudioUrl: String? = this.exAudioUrl,
    order: Int = this.order,
    imageUrl: String? = this.imageUrl,
    createdAt: Date? = this.createdAt,
    updatedAt: Date? = this.updatedAt,
    audioLocalPath: String? = this.audioLocalPath,
    exAudioLocalPath: String? = this.exAudioLocalPath,
    imageLocalPath: String? = this.imageLocalPath,
    audioState: Int = this.audioState,
    exAudioState: Int = this.exAudioState,
    imageState: Int = this.imageState,
    audioBytes: Long? = this.audioBytes,
    exAudioBytes: Long? = this.exAudioBytes,
    imageBytes: Long? = this.imageBytes,
    audioEtag: String? = this.audioEtag,
    audioLastModified: String? = this.audioLastModified,
    exAudioEtag: String? = this.exAudioEtag,
    exAudioLastModified: String? = this.exAudioLastModified,
    imageEtag: String? = this.imageEtag,
    imageLastModified: String? = this.imageLastModified,
): Vocabulary = Vocabulary(id, title, pron, grCat, titleFa, ex, exFa, lessonDetailId, audioUrl, exAudioUrl, order, imageUrl, createdAt, updatedAt, audioLocalPath, exAudioLocalPath, imageLocalPath, audioState, exAudioState, imageState, audioBytes, exAudioBytes, imageBytes, audioEtag, audioLastModified, exAudioEtag, exAudioLastModified, imageEtag, imageLastModified)
