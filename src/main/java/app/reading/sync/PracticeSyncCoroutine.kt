/*
 * Downloads the audio and image files of one practice record as a background job. It reads the
 * practice and lesson ids from the worker's input and loads the row through the DAO. It then
 * fetches each media file that is not already on disk with a nonzero length. Each download's
 * outcome is written back to the row through the DAO, followed by a percent progress update on the
 * worker. The image step re-reads the row after the audio step. The job returns retry only when a
 * transient failure occurred; otherwise it returns success.
 */
package app.reading.sync

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.builders.copy

import android.util.Log
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import com.google.android.gms.internal.measurement.E1_2
import ir.zalrotec.utils.helpers.PracticeDownloadWorker
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

class PracticeSyncCoroutine(private val worker: PracticeDownloadWorker) {

    private val tag = "PracticeWorker"
    companion object {
        /**
         * A zero-byte leftover from an interrupted download counts as incomplete, so it is fetched
         * again rather than skipped.
         */
        fun isCompleteFile(path: String?): Boolean =
            path != null && File(path).exists() && File(path).length() > 0
    }

    suspend fun run(): Result {
        val practiceId = worker.inputData.getInt("practice_id", -1)
        val lessonId = worker.inputData.getInt("lesson_id", -1)
        // The -1 defaults make a missing key fail here, as do zero and negative ids.
        if (practiceId <= 0 || lessonId <= 0) return Result.failure()

        Log.d(tag, "start practiceId=$practiceId lessonId=$lessonId")
        val context = worker.applicationContext
        val dao = a.a_2.m(context, ReadingSyncListener::class.java).providePracticeDao()
        val practice = dao.getById(practiceId) ?: return Result.failure()

        val downloader = FileDownloader(AudioPolicies.policy.value)
        var completedSteps = 0
        var totalSteps = 0
        // Set from inside the nested downloadFile; it is the only input that turns the final
        // result into retry.
        var transientFailed = false

        // Downloads one file, restarting once from scratch on HTTP 416. On failure the file is
        // marked as failed (status 3); anything other than HTTP 404/416 counts as transient.
        suspend fun downloadFile(
            url: String,
            file: File,
            etag: String?,
            lastModified: String?,
            onSuccess: suspend (Long, CacheValidators) -> Unit,
            onFailure: suspend (Int) -> Unit,
        ) {
            // runCatching also captures an exception thrown by the restart inside the catch block,
            // so the restart happens at most once per call.
            val result = runCatching {
                try {
                    val (size, validators) = downloader.download(url, file, etag, lastModified, null)
                    onSuccess(size, validators)
                } catch (error: Exception) {
                    val message = error.message.orEmpty()
                    if (message.contains("HTTP 416")) {
                        Log.w(tag, "HTTP 416 \u2192 deleting partial and restarting practiceId=$practiceId")
                        file.delete()
                        val (size, validators) = downloader.download(url, file)
                        onSuccess(size, validators)
                    } else {
                        throw error
                    }
                }
            }
            val failure = result.exceptionOrNull() ?: return
            // Rethrowing cancellation keeps a stopped worker from being recorded as a failed
            // download with status 3.
            if (failure is CancellationException) throw failure
            val message = failure.message.orEmpty()
            // The check is a substring match on the exception message, so a 416 raised by the
            // restart also counts as permanent; permanent failures are still marked with status 3
            // but do not trigger a retry.
            val permanent = message.contains("HTTP 404") || message.contains("HTTP 416")
            onFailure(3)
            Log.w(tag, "Download failed practiceId=$practiceId url=$url", failure)
            if (!permanent) {
                transientFailed = true
            }
        }

        // The total uses the same conditions as the download steps below, so the progress
        // denominator matches the steps actually run; for example, a complete audio file and a
        // missing image give totalSteps 1.
        if (!practice.audioUrl.isNullOrBlank() && !isCompleteFile(practice.audioLocalPath)) totalSteps++
        if (!practice.imageUrl.isNullOrBlank() && !isCompleteFile(practice.imageLocalPath)) totalSteps++

        val audioUrl = practice.audioUrl
            ?.takeUnless { it.isBlank() || isCompleteFile(practice.audioLocalPath) }
        if (audioUrl != null) {
            val audioFile = File(E1_2.n(context, practice.id), "audio.${E1_2.v(audioUrl, "mp3")}")
            downloadFile(
                audioUrl,
                audioFile,
                practice.audioEtag,
                practice.audioLastModified,
                onSuccess = { size, validators ->
                    dao.insert(
                        practice.copy(
                            audioLocalPath = audioFile.absolutePath,
                            audioState = 2,
                            audioBytes = size,
                            audioEtag = validators.etag ?: practice.audioEtag,
                            audioLastModified = validators.lastModified ?: practice.audioLastModified,
                        )
                    )
                },
                onFailure = { status -> dao.insert(practice.copy(audioState = status)) },
            )
            // Counted whether the download succeeded or failed, so progress still reaches 100
            // percent after failures.
            completedSteps++
            reportProgress(lessonId, completedSteps, totalSteps)
        }

        // The audio write stored a copy of the first row, so building the image write from that
        // same stale copy would erase the audio path, state and validators just saved. If the row
        // is gone by now, the job fails.
        val refreshedPractice = dao.getById(practiceId) ?: return Result.failure()
        val imageUrl = refreshedPractice.imageUrl
            ?.takeUnless { it.isBlank() || isCompleteFile(refreshedPractice.imageLocalPath) }
        if (imageUrl != null) {
            val imageFile = File(E1_2.n(context, refreshedPractice.id), "image.${E1_2.v(imageUrl, "jpg")}")
            downloadFile(
                imageUrl,
                imageFile,
                refreshedPractice.imageEtag,
                refreshedPractice.imageLastModified,
                onSuccess = { size, validators ->
                    dao.insert(
                        refreshedPractice.copy(
                            imageLocalPath = imageFile.absolutePath,
                            imageState = 2,
                            imageBytes = size,
                            imageEtag = validators.etag ?: refreshedPractice.imageEtag,
                            imageLastModified = validators.lastModified ?: refreshedPractice.imageLastModified,
                        )
                    )
                },
                onFailure = { status -> dao.insert(refreshedPractice.copy(imageState = status)) },
            )
            completedSteps++
            reportProgress(lessonId, completedSteps, totalSteps)
        }

        Log.i(
            tag,
            "finish practiceId=$practiceId completed=$completedSteps/$totalSteps" +
                " transientFailed=$transientFailed",
        )
        // With nothing to fetch, no download ran and transientFailed is still false, so this
        // branch returns success without consulting it.
        return when {
            totalSteps == 0 -> Result.success()
            transientFailed -> Result.retry()
            else -> Result.success()
        }
    }

    private suspend fun reportProgress(
        lessonId: Int,
        completed: Int,
        total: Int,
    ) {
        // Integer division truncates; for example, 1 of 3 gives 33 and 2 of 2 gives 100. A total
        // of 0 is mapped to 100 to avoid dividing by zero.
        val progress = if (total == 0) 100 else completed * 100 / total
        Log.d(tag, "setProgress lessonId=$lessonId percent=$progress steps=$completed/$total")
        // Observers read the keys "progress" and "lesson_id", so renaming either breaks them.
        worker.setProgress(
            workDataOf(
                "progress" to progress,
                "lesson_id" to lessonId
            )
        )
    }
}
