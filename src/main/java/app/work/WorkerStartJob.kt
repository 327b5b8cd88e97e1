/*
 * Awaits the worker's foreground info and sets it as the controller's future result.
 */
package app.work

import androidx.work.CoroutineWorker

class WorkerStartJob(private val controller: WorkController, private val worker: CoroutineWorker) {
    suspend operator fun invoke() {
        controller.future.set(worker.getForegroundInfo())
    }
}
