package ir.zalrotec.utils.helpers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.reading.sync.PracticeSyncCoroutine

/** Downloads one practice's audio and image (input "practice_id", "lesson_id"). */
class PracticeDownloadWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result = PracticeSyncCoroutine(this).run()
}
