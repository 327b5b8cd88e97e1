/*
 * Keeps lesson readings in Room and schedules background downloads of their audio and image.
 * fetchReading returns the local reading when the DAO reports an updated row; otherwise it loads
 * the reading from the API and upserts it. enqueueReadingAssets finds which media files are
 * missing, sets their state to 1 in Room and passes the reading and lesson ids to
 * ReadingDownloadWorker through WorkManager. refreshReadingAssets first resolves the reading by
 * lesson detail id, then takes the same path.
 */
package app.repository

import ir.zalrotec.data.local.builders.*
import ir.zalrotec.data.local.table.*
import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import ir.zalrotec.data.local.table.Reading
import ir.zalrotec.data.local.table.ReadingDao
import ir.zalrotec.data.remote.api.ApiService
import ir.zalrotec.data.remote.api.*
import ir.zalrotec.utils.helpers.ReadingDownloadWorker
import app.mapper.VocabularyMapper
import java.io.File
import java.util.concurrent.TimeUnit

class ReadingAssetRepository(
    val api: ApiService,
    val readingDao: ReadingDao,
) {

    companion object {
        private const val TAG = "VocabAssets"

        /**
         * A path counts as downloaded only if the file exists and holds at least one byte. A null
         * path or a zero-length file means the asset has to be fetched again.
         */
        fun isNonEmptyFile(path: String?): Boolean {
            return path != null && File(path).let { it.exists() && it.length() > 0 }
        }
    }

    suspend fun enqueueReadingAssets(context: Context, readingId: Int, lessonId: Int) {
        val reading = readingDao.getById(readingId) ?: return
        // An asset is needed only when it has a non-blank URL and no usable local file, so a
        // reading with neither URL enqueues nothing.
        val needAudio = !reading.audioUrl.isNullOrBlank() && !isNonEmptyFile(reading.audioLocalPath)
        val needImage = !reading.imageUrl.isNullOrBlank() && !isNonEmptyFile(reading.imageLocalPath)
        if (!needAudio && !needImage) {
            return
        }
        // Flag the assets that still have to be downloaded
        readingDao.upsert(
            reading.copy(
                audioState = if (needAudio) 1 else reading.audioState,
                imageState = if (needImage) 1 else reading.imageState,
            ),
        )
        // The work runs only while a network connection is available.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Retries back off exponentially, starting at 10 seconds.
        val request = OneTimeWorkRequestBuilder<ReadingDownloadWorker>()
            .setConstraints(constraints)
            .setInputData(
                workDataOf(
                    "reading_id" to readingId,
                    "lesson_id" to lessonId,
                ),
            )
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10,
                TimeUnit.SECONDS,
            )
            // Lesson tag ("lesson-<id>")
            .addTag(com.bumptech.glide.d_2.o(lessonId))
            .build()
        // One unique name per reading combined with REPLACE means a second call replaces any
        // pending download for the same reading, so the two never run side by side.
        val unique = "reading_assets_$readingId"
        Log.d(
            TAG,
            "enqueue readingId=$readingId lessonTag=lesson-$lessonId workId=${request.id} tags=${request.tags}",
        )
        WorkManager.getInstance(context).enqueueUniqueWork(unique, ExistingWorkPolicy.REPLACE, request)
    }

    suspend fun refreshReadingAssets(context: Context, lessonDetailId: Int, lessonId: Int) {
        val reading = readingDao.getByLessonDetailId(lessonDetailId) ?: return
        enqueueReadingAssets(context, reading.id, lessonId)
    }

    suspend fun fetchReading(id: Int): Reading? {
        if (readingDao.updateById(id) > 0) {
            return readingDao.getByLessonDetailId(id)
        }
        // A non-success response or an empty body returns null without touching Room.
        val response = api.getReadingByDetailId(id)
        if (!response.isSuccessful) return null
        val dto = response.body() ?: return null
        // Both timestamps are converted from the DTO fields by VocabularyMapper.parseTimestamp.
        val reading = Reading(
            id = dto.id,
            title = dto.title,
            titleFa = dto.titleFa,
            desc = dto.desc,
            descFa = dto.descFa,
            audioUrl = dto.audioUrl,
            lessonDetailId = dto.lessonDetailId,
            imageUrl = dto.imageUrl,
            createdAt = VocabularyMapper.parseTimestamp(dto.createdAt),
            updatedAt = VocabularyMapper.parseTimestamp(dto.updatedAt),
        )
        readingDao.upsert(reading)
        return reading
    }
}
