/*
 * Records a finished practice download by writing the practice row back through insert, with the
 * local path, state 2, byte size and cache validators. A type of 0 fills the audio fields, and any
 * other value fills the image fields. A validator missing from the download keeps the entity's
 * stored value.
 */
package app.reading.sync

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.builders.copy
import app.reading.sync.PracticeSyncCoroutine as PracticeFileSyncManager

import ir.zalrotec.data.local.table.Practice
import ir.zalrotec.data.local.table.PracticeDao
import java.io.File

// type 0 stores the audio download, any other type the video download
suspend fun PracticeFileSyncManager.practiceFileSync(
    type: Int,
    fileSize: Long,
    validators: CacheValidators,
    dao: PracticeDao,
    outputFile: File,
    entity: Practice
) {
    if (type == 0) {
        dao.insert(
            entity.copy(
                audioLocalPath = outputFile.absolutePath,
                audioState = 2,
                audioBytes = fileSize,
                audioEtag = validators.etag ?: entity.audioEtag,
                audioLastModified = validators.lastModified ?: entity.audioLastModified
            )
        )
        // The early return keeps an audio result from also overwriting the image fields.
        return
    }

    dao.insert(
        entity.copy(
            imageLocalPath = outputFile.absolutePath,
            imageState = 2,
            imageBytes = fileSize,
            imageEtag = validators.etag ?: entity.imageEtag,
            imageLastModified = validators.lastModified ?: entity.imageLastModified
        )
    )
}
