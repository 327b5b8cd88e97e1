package app.reading.sync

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
    // Type 0 writes the audio columns and any other type the video columns; each keeps its stored
    // validators when the new ones are null.
    if (type == 0) {
        dao.update(
            entity.copy(
                audioPath = outputFile.absolutePath,
                audioDownloaded = 2,
                audioSize = fileSize,
                audioEtag = validators.etag ?: entity.audioEtag,
                audioLastModified = validators.lastModified ?: entity.audioLastModified
            )
        )
        // Returning here keeps the video columns untouched.
        return
    }

    dao.update(
        entity.copy(
            videoPath = outputFile.absolutePath,
            fileDownloaded = 2,
            videoSize = fileSize,
            videoEtag = validators.etag ?: entity.videoEtag,
            videoLastModified = validators.lastModified ?: entity.videoLastModified
        )
    )
}
