/*
 * Writes a finished media download into a reading row with one upsert. The upsert records the
 * file's absolute path, state 2 and the byte count. The stored etag and last-modified values are
 * kept unless the new validators supply replacements. The row, file and media kind are fixed at
 * construction, so one instance serves one download.
 */
package app.reading.sync

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.builders.copy

import ir.zalrotec.data.local.table.Reading
import ir.zalrotec.data.local.table.ReadingDao
import java.io.File

internal class ReadingPathUpdateCoroutine(
    private val readingDao: ReadingDao,
    private val mediaFile: File,
    private val reading: Reading,
    private val mediaType: Int,
) {
    // mediaType 0 updates the audio columns, any other value the image columns.
    suspend fun update(downloadedBytes: Long, overrides: CacheValidators) {
        // The upsert is built from the reading captured at construction, so any column changed in
        // the stored row since then is overwritten with the captured values.
        val filePath = mediaFile.absolutePath
        if (mediaType == 0) {
            readingDao.upsert(
                reading.copy(
                    audioLocalPath = filePath,
                    audioState = 2,
                    audioBytes = downloadedBytes,
                    audioEtag = overrides.etag ?: reading.audioEtag,
                    audioLastModified = overrides.lastModified ?: reading.audioLastModified,
                )
            )
        } else {
            readingDao.upsert(
                reading.copy(
                    imageLocalPath = filePath,
                    imageState = 2,
                    imageBytes = downloadedBytes,
                    imageEtag = overrides.etag ?: reading.imageEtag,
                    imageLastModified = overrides.lastModified ?: reading.imageLastModified,
                )
            )
        }
    }
}
