/*
 * Keeps one pending review notification for the next Leitner due date, timed to the hour and
 * minute of the user's last study. rememberStudyTime stores that time in private preferences and
 * then reschedules on an IO coroutine. scheduleNextReview reads the next due date from the DAO. It
 * cancels the unique work when nothing is due, and otherwise replaces it with a delayed one-time
 * request.
 */
package app.reading.sync

import ir.zalrotec.data.local.table.*
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.EntryPointAccessors
import ir.zalrotec.data.local.table.LeitnerDao
import ir.zalrotec.utils.helpers.LeitnerReviewNotifyWorker
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LeitnerNotifier {

    /**
     * Only the hour and minute are saved, so later reminders reuse the time of day rather than the
     * date.
     */
    @JvmStatic
    fun rememberStudyTime(context: Context) {
        val now = System.currentTimeMillis()
        val cal = Calendar.getInstance().apply { this.timeInMillis = now }
        context.getSharedPreferences("leitner_notify_prefs", Context.MODE_PRIVATE)
            .edit()
            .putInt("study_hour", cal.get(Calendar.HOUR_OF_DAY))
            .putInt("study_min", cal.get(Calendar.MINUTE))
            .apply()

        // The scope is created per call and not kept, so rescheduling runs fire-and-forget off the
        // caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            scheduleNextReview(context.applicationContext)
        }
    }

    suspend fun scheduleNextReview(context: Context) {
        val app = context.applicationContext

        val dao: LeitnerDao = EntryPointAccessors.fromApplication(app, ReadingSyncListener::class.java).provideLeitnerDao()
        val nextDue = dao.getNextDueDate(Date())

        // With nothing due, cancelling removes any reminder queued for an earlier due date.
        if (nextDue == null) {
            WorkManager.getInstance(context.applicationContext)
                .cancelUniqueWork("leitner_next_review_notify")
            return
        }

        val prefs = context.getSharedPreferences("leitner_notify_prefs", Context.MODE_PRIVATE)
        val hour = prefs.getInt("study_hour", -1)
        val min  = prefs.getInt("study_min", -1)

        val now = Calendar.getInstance()
        val due = Calendar.getInstance().apply { this.timeInMillis = nextDue.time }

        // Notify at the remembered study time, never earlier than tomorrow.
        due.set(Calendar.SECOND, 0)
        due.set(Calendar.MILLISECOND, 0)
        // A value of -1 means no study time has been stored, so the due date keeps its own hour
        // and minute.
        if (hour >= 0) due.set(Calendar.HOUR_OF_DAY, hour)
        if (min  >= 0) due.set(Calendar.MINUTE, min)
        val sameDay =
            due[Calendar.YEAR] == now[Calendar.YEAR] &&
                    due[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR]
        // Example: the stored time is 09:00, something is due today and it is 08:00 now, so the
        // reminder moves to tomorrow at 09:00.
        if (sameDay) {
            due.add(Calendar.DAY_OF_YEAR, 1)
        }
        // Example: a due time of yesterday at 20:00, checked at 10:00 today, becomes today at
        // 20:00. A date two days past stays in the past, and max turns its delay into 0.
        if (due.timeInMillis <= now.timeInMillis) {
            due.add(Calendar.DAY_OF_YEAR, 1)
        }

        val delay = max(0L, due.timeInMillis - now.timeInMillis)
        val req = OneTimeWorkRequestBuilder<LeitnerReviewNotifyWorker>()
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .build()

        // REPLACE lets each call supersede the pending request, so at most one is queued under
        // this name.
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniqueWork("leitner_next_review_notify", ExistingWorkPolicy.REPLACE, req)
    }
}
