/*
 * Completes a coroutine worker's future with doWork's result, or exceptionally with whatever it
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import android.annotation.SuppressLint
import androidx.work.CoroutineWorker

class WorkerResultJob(private val worker: CoroutineWorker) {
    @SuppressLint("RestrictedApi")
    suspend operator fun invoke() {
        val future = worker.future
        try {
            future.set(worker.doWork())
        } catch (e: Throwable) {
            future.setException(e)
        }
    }
}
