/*
 * Downloads up to three media files for one vocabulary row (word audio, example audio and image)
 * and records each result back into that row. doWork reads the ids from the input data, loads the
 * row, counts the assets that have a URL but no non-empty local file, then handles them in a fixed
 * order. Each step reloads the row, downloads through the local download helper, and updates
 * progress. The local flags and counters are shared by the nested helpers, and together they
 * decide between success and retry.
 */
package ir.zalrotec.utils.helpers

import ir.zalrotec.data.local.table.*
import a.a_2
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.android.gms.internal.measurement.h2_2
import download.AppDatabase2
import app.reading.sync.AudioPolicies
import app.reading.sync.CacheValidators
import app.reading.sync.FileDownloader
import ir.zalrotec.data.local.builders.copy
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

class VocabularyDownloadWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // Missing keys default to -1. The lesson id is never checked and is only echoed into the
        // progress data.
        val vocabularyId = inputData.getInt("vocab_id", -1)
        val lessonId = inputData.getInt("lesson_id", -1)

        Log.i(TAG, "start doWork vocabId=$vocabularyId lessonId=$lessonId")

        if (vocabularyId <= 0) {
            return Result.failure()
        }
        val dao = a_2.m(
            applicationContext,
            AppDatabase2::class.java
        ).provideVocabularyDao()
        // A missing row ends the work with failure, not retry, so the work is not attempted again.
        val vocabulary = dao.findById(vocabularyId) ?: return Result.failure()

        val downloader = FileDownloader(AudioPolicies.policy.value)

        // Set only by download, for errors other than 404 or 416. A true value turns the final
        // result into a retry.
        var transientFailed = false
        var totalItems = 0
        var completedItems = 0

        // A file that exists but has length zero counts as missing, so a truncated earlier
        // download is fetched again.
        fun nonEmptyFile(path: String?): Boolean =
            path != null && File(path).exists() && File(path).length() > 0

        // For example, a row with a blank word-audio URL and an image URL but no image file gives
        // totalItems = 1.
        if (!vocabulary.audioUrl.isNullOrBlank() && !nonEmptyFile(vocabulary.audioLocalPath)) totalItems++
        if (!vocabulary.exAudioUrl.isNullOrBlank() && !nonEmptyFile(vocabulary.exAudioLocalPath)) totalItems++
        if (!vocabulary.imageUrl.isNullOrBlank() && !nonEmptyFile(vocabulary.imageLocalPath)) totalItems++

        if (totalItems == 0) {
            // Progress is still published at 100 so observers see a finished state when no
            // download was needed.
            setProgress(Data.Builder().put("progress", 100).put("lesson_id", lessonId).build())
            Log.i(TAG, "nothing to download, success")
            return Result.success()
        }

        suspend fun reportProgress() {
            // totalItems is at least 1 here because the zero case returned above. With 1 of 3
            // done, 1/3 × 100 = 33.33, which truncates to 33.
            val pct = ((completedItems.toFloat() / totalItems) * 100).toInt()
            Log.d(TAG, "Progress: $pct% (completed=$completedItems/$totalItems)")
            setProgress(
                Data.Builder()
                    .put("progress", pct)
                    .put("lesson_id", lessonId)
                    .build()
            )
        }

        // HTTP 404 and 416 are treated as permanent failures; any other error asks for a retry.
        suspend fun download(
            url: String,
            file: File,
            etag: String?,
            lastModified: String?,
            onResult: suspend (Long, CacheValidators) -> Unit,
            onFail: suspend () -> Unit
        ) {
            // The inner try gives one recovery for HTTP 416: it deletes the partial file and
            // downloads again, passing only the URL and file. Any other exception, or a second
            // failure, reaches the outer catch.
            try {
                try {
                    val (length, validators) = downloader.download(url, file, etag, lastModified, null)
                    onResult(length, validators)
                } catch (e: Exception) {
                    if (e.message?.contains("HTTP 416") == true) {
                        Log.w(TAG, "HTTP 416 → deleting partial and restarting id=$vocabularyId")
                        file.delete()
                        val (length, validators) = downloader.download(url, file)
                        onResult(length, validators)
                    } else {
                        throw e
                    }
                }
            } catch (e: Throwable) {
                // Cancellation is rethrown so a stopped worker is not recorded as a failed
                // download and its validators are not cleared.
                if (e is CancellationException) throw e
                // Clears the stored etag and last-modified values, so the next attempt passes null
                // validators for this asset.
                onFail()
                // A 416 that survives the restart also counts as permanent, so it does not set
                // transientFailed.
                val notFound = e.message?.contains("HTTP 404") == true ||
                        e.message?.contains("HTTP 416") == true
                Log.w(TAG, "Download failed id=$vocabularyId url=$url", e)
                if (!notFound) transientFailed = true
            }
        }

        (dao.findById(vocabularyId) ?: return Result.failure()).let { v ->
            val url = v.audioUrl
            // The row is re-read just before each step. Each insert writes a copy of the whole
            // row, so copying a stale row would erase the path, state and bytes saved by the
            // previous step.
            if (!url.isNullOrBlank() && !nonEmptyFile(v.audioLocalPath)) {
                val file = File(h2_2.l(applicationContext, v.id), "word_audio.${h2_2.t(url, "mp3")}")
                download(
                    url = url,
                    file = file,
                    etag = v.audioEtag,
                    lastModified = v.audioLastModified,
                    onResult = { length, validators ->
                        dao.insert(
                            v.copy(
                                audioLocalPath = file.absolutePath,
                                audioState = 2,
                                audioBytes = length,
                                audioEtag = validators.etag,
                                audioLastModified = validators.lastModified
                            )
                        )
                    },
                    onFail = { dao.insert(v.copy(audioEtag = null, audioLastModified = null)) }
                )
                // The counter rises whether the download succeeded or failed, so progress measures
                // attempted items, not saved files.
                completedItems++
                reportProgress()
            }
        }

        (dao.findById(vocabularyId) ?: return Result.failure()).let { v ->
            val url = v.exAudioUrl
            // This follows the word-audio step but uses the example-audio fields. On success it
            // sets the example state to 2, the same as the other assets.
            if (!url.isNullOrBlank() && !nonEmptyFile(v.exAudioLocalPath)) {
                val file = File(h2_2.l(applicationContext, v.id), "example_audio.${h2_2.t(url, "mp3")}")
                download(
                    url = url,
                    file = file,
                    etag = v.exAudioEtag,
                    lastModified = v.exAudioLastModified,
                    onResult = { length, validators ->
                        dao.insert(
                            v.copy(
                                exAudioLocalPath = file.absolutePath,
                                exAudioState = 2,
                                exAudioBytes = length,
                                exAudioEtag = validators.etag,
                                exAudioLastModified = validators.lastModified
                            )
                        )
                    },
                    onFail = { dao.insert(v.copy(exAudioEtag = null, exAudioLastModified = null)) }
                )
                completedItems++
                reportProgress()
            }
        }

        (dao.findById(vocabularyId) ?: return Result.failure()).let { v ->
            val url = v.imageUrl
            if (!url.isNullOrBlank() && !nonEmptyFile(v.imageLocalPath)) {
                // This uses the same parent as the audio files with the name image and "jpg" as
                // the second argument, where the audio steps pass "mp3".
                val file = File(h2_2.l(applicationContext, v.id), "image.${h2_2.t(url, "jpg")}")
                download(
                    url = url,
                    file = file,
                    etag = v.imageEtag,
                    lastModified = v.imageLastModified,
                    onResult = { length, validators ->
                        dao.insert(
                            v.copy(
                                imageLocalPath = file.absolutePath,
                                imageState = 2,
                                imageBytes = length,
                                imageEtag = validators.etag,
                                imageLastModified = validators.lastModified
                            )
                        )
                    },
                    onFail = { dao.insert(v.copy(imageEtag = null, imageLastModified = null)) }
                )
                completedItems++
                reportProgress()
            }
        }

        // completed can equal total even when some items failed, because failures also advance the
        // counter.
        Log.i(TAG, "finish vocabId=$vocabularyId completed=$completedItems/$totalItems transientFailed=$transientFailed")
        // Items that failed only with 404 or 416 still end in success, and their validators stay
        // cleared. Any other failure retries the whole worker, and then the items already saved
        // are skipped by the non-empty file checks.
        return if (transientFailed) Result.retry() else Result.success()
    }

    companion object {
        /**
         * This tag is used on every log line this worker writes.
         */
        private const val TAG = "VocabWorker"
    }
}
