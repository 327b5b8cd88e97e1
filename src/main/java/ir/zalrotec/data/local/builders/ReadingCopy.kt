// Kotlin face of the Java row class Reading: copy() and a constructor with named arguments
// (a new row has no local files yet), as a data class has.
package ir.zalrotec.data.local.builders

import ir.zalrotec.data.local.table.Reading
import java.util.Date

/**
 * Defaults copy every field of the receiver, so r.copy(audioState = 1) changes one of the twenty
 * fields. Values go to the constructor by position, and title through audioUrl are five String? in
 * a row. If the constructor were reordered, those values would be swapped with no compile error.
 */
fun Reading.copy(
    id: Int = this.id,
    title: String? = this.title,
    titleFa: String? = this.titleFa,
    desc: String? = this.desc,
    descFa: String? = this.descFa,
    audioUrl: String? = this.audioUrl,
    lessonDetailId: Int = this.lessonDetailId,
    imageUrl: String? = this.imageUrl,
    createdAt: Date? = this.createdAt,
    updatedAt: Date? = this.updatedAt,
    audioLocalPath: String? = this.audioLocalPath,
    imageLocalPath: String? = this.imageLocalPath,
    audioState: Int = this.audioState,
    imageState: Int = this.imageState,
    audioBytes: Long? = this.audioBytes,
    imageBytes: Long? = this.imageBytes,
    audioEtag: String? = this.audioEtag,
    audioLastModified: String? = this.audioLastModified,
    imageEtag: String? = this.imageEtag,
    imageLastModified: String? = this.imageLastModified,
): Reading = Reading(id, title, titleFa, desc, descFa, audioUrl, lessonDetailId, imageUrl, createdAt, updatedAt, audioLocalPath, imageLocalPath, audioState, imageState, audioBytes, imageBytes, audioEtag, audioLastModified, imageEtag, imageLastModified)

/**
 * Named Reading so that callers write it like a constructor. Only the ten server fields, id
 * through updatedAt, are required. The ten local-file fields default to no path, state 0, no byte
 * counts and no etag or last-modified.
 */
fun Reading(
    id: Int,
    title: String?,
    titleFa: String?,
    desc: String?,
    descFa: String?,
    audioUrl: String?,
    lessonDetailId: Int,
    imageUrl: String?,
    createdAt: Date?,
    updatedAt: Date?,
    audioLocalPath: String? = null,
    imageLocalPath: String? = null,
    audioState: Int = 0,
    imageState: Int = 0,
    audioBytes: Long? = null,
    imageBytes: Long? = null,
    audioEtag: String? = null,
    audioLastModified: String? = null,
    imageEtag: String? = null,
    imageLastModified: String? = null,
): Reading = Reading(id, title, titleFa, desc, descFa, audioUrl, lessonDetailId, imageUrl, createdAt, updatedAt, audioLocalPath, imageLocalPath, audioState, imageState, audioBytes, imageBytes, audioEtag, audioLastModified, imageEtag, imageLastModified)
