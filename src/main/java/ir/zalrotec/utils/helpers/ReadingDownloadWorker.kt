package ir.zalrotec.utils.helpers

import ir.zalrotec.data.local.table.*
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.reading.sync.FileDownloader
import app.reading.sync.LessonPolicies
import app.reading.sync.ReadingPathUpdateCoroutine
import app.reading.sync.ReadingSyncListener
import dagger.hilt.android.EntryPointAccessors
import ir.zalrotec.data.local.builders.copy
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

/**
 * Downloads a reading's missing audio and image (input "reading_id", "lesson_id"), resuming
 * partial files; records each file's path, size and validators in the reading row and reports
 * the lesson's progress.
 */
class ReadingDownloadWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val readingId = inputData.getInt("reading_id", -1)
        val lessonId = inputData.getInt("lesson_id", -1)
        if (readingId <= 0) return Result.failure()
        val dao = EntryPointAccessors.fromApplication(applicationContext, ReadingSyncListener::class.java).provideReadingDao()
        val reading = dao.getById(readingId) ?: return Result.failure()
        val downloader = FileDownloader(LessonPolicies.policy.value)
        val dir = File(File(applicationContext.filesDir, "reading"), readingId.toString()).apply { mkdirs() }

        fun complete(path: String?) = path != null && File(path).length() > 0
        val jobs = buildList {
            if (!reading.audioUrl.isNullOrBlank() && !complete(reading.audioLocalPath)) add(0)
            if (!reading.imageUrl.isNullOrBlank() && !complete(reading.imageLocalPath)) add(1)
        }
        var done = 0
        var retry = false
        for (mediaType in jobs) {
            val current = dao.getById(readingId) ?: return Result.failure()
            val url = if (mediaType == 0) current.audioUrl!! else current.imageUrl!!
            val file = File(dir, (if (mediaType == 0) "audio." else "image.") +
                com.google.android.gms.internal.measurement.h2_2.t(url, if (mediaType == 0) "mp3" else "jpg"))
            try {
                val (size, validators) = if (mediaType == 0)
                    downloader.download(url, file, current.audioEtag, current.audioLastModified, null)
                else
                    downloader.download(url, file, current.imageEtag, current.imageLastModified, null)
                ReadingPathUpdateCoroutine(dao, file, current, mediaType).update(size, validators)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Log.w(TAG, "download failed readingId=$readingId url=$url", e)
                dao.upsert(if (mediaType == 0) current.copy(audioState = 3) else current.copy(imageState = 3))
                if (e.message?.contains("HTTP 404") != true) retry = true
            }
            done++
            setProgress(workDataOf("progress" to done * 100 / jobs.size, "lesson_id" to lessonId))
        }
        if (jobs.isEmpty()) setProgress(workDataOf("progress" to 100, "lesson_id" to lessonId))
        return if (retry) Result.retry() else Result.success()
    }

    companion object {
        private const val TAG = "ReadingWorker"
    }
}
