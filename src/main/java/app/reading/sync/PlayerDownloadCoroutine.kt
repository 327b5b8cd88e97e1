/*
 * Downloads a player's audio file inside a WorkManager worker and tracks the attempt in the stored
 * player row. The row's downloadState is set to 1 at the start, 2 on success (along with the local
 * path, size and cache validators), and 3 on failure. The ids come from the worker's input data
 * and the DAO from a Hilt entry point. Progress goes through ProgressReporter into the worker's
 * progress data.
 */
package app.reading.sync

import ir.zalrotec.data.local.table.*
import ir.zalrotec.data.local.builders.copy

import android.util.Log
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import dagger.hilt.android.EntryPointAccessors
import ir.zalrotec.utils.helpers.PlayerDownloadWorker
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

suspend fun PlayerDownloadWorker.playerDownloadCoroutine(): Result {
    val logTag = "PlayerWorker"
    val playerId = inputData.getInt("player_id", -1)
    val lessonId = inputData.getInt("lesson_id", -1)
    Log.d(logTag, "doWork start playerId=$playerId lessonId=$lessonId")

    // Missing ids default to -1, so absent or non-positive input fails before any database access.
    if (playerId <= 0 || lessonId <= 0) return Result.failure()

    val appContext = applicationContext
    val dao = EntryPointAccessors.fromApplication(appContext, ReadingSyncListener::class.java).providePlayerDao()
    val entity = dao.getById(playerId) ?: return Result.failure()

    // Every later update copies the entity read above, not this one, so each write sets its own
    // downloadState over the same snapshot.
    dao.update(entity.copy(downloadState = 1))

    try {
        val url = entity.audioUrl ?: run {
            dao.update(entity.copy(downloadState = 3))
            return Result.failure()
        }
        val downloader = FileDownloader(httpClient)
        val outputFile = outputFile(entity.id, url)

        val totalBytes = fetchContentLength(url)
        val lastPct = Ref.IntRef()
        // The holder is shared with ProgressReporter and starts at -1.
        lastPct.element = -1

        val reporter = ProgressReporter(totalBytes, lastPct, logTag, lessonId, this)
        val result = downloader.download(
            url,
            outputFile,
            entity.etag,
            entity.lastModified,
            { reporter.invoke(it) }
        )

        dao.update(
            entity.copy(
                localPath = outputFile.absolutePath,
                downloadState = 2,
                bytes = result.first,
                etag = result.second.etag ?: entity.etag,
                lastModified = result.second.lastModified ?: entity.lastModified
            )
        )

        Log.d(logTag, "setProgress final lessonId=$lessonId progress=100")
        setProgressAsync(workDataOf("progress" to 100, "lesson_id" to lessonId))
        Log.d(logTag, "doWork success playerId=$playerId")
        return Result.success()
    } catch (e: Exception) {
        // Cancellation is rethrown so it still stops the worker instead of being recorded as a
        // failed download and retried.
        if (e is CancellationException) throw e
        Log.e(logTag, "doWork fail playerId=$playerId", e)
        dao.update(entity.copy(downloadState = 3))
        return Result.retry()
    }
}
