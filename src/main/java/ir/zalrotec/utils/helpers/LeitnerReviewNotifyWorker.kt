package ir.zalrotec.utils.helpers

import ir.zalrotec.data.local.table.*
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.reading.sync.LeitnerNotifier
import app.reading.sync.ReadingSyncListener
import dagger.hilt.android.EntryPointAccessors
import ir.zalrotec.R
import ir.zalrotec.ui.activity.MainActivity
import java.util.Date

/**
 * Runs at the study time LeitnerNotifier scheduled: when Leitner cards are due, shows the review
 * notification; then schedules the next one.
 */
class LeitnerReviewNotifyWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val dao = EntryPointAccessors.fromApplication(applicationContext, ReadingSyncListener::class.java).provideLeitnerDao()
        val now = Date()
        val nextDue = dao.getNextDueDate(now)
        if (nextDue != null && !nextDue.after(now)) {
            val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL) == null) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL, "Leitner review", NotificationManager.IMPORTANCE_HIGH))
            }
            val intent = Intent(applicationContext, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            val pending = PendingIntent.getActivity(applicationContext, NOTIFICATION_ID, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val notification = NotificationCompat.Builder(applicationContext, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle("\u0645\u0631\u0648\u0631 \u0644\u0627\u06cc\u062a\u0646\u0631")
                .setContentText("\u06a9\u0627\u0631\u062a\u200c\u0647\u0627\u06cc \u0627\u0645\u0631\u0648\u0632 \u0622\u0645\u0627\u062f\u0647\u0654 \u0645\u0631\u0648\u0631 \u0647\u0633\u062a\u0646\u062f.")
                .setAutoCancel(true)
                .setContentIntent(pending)
                .build()
            manager.notify(NOTIFICATION_ID, notification)
        }
        LeitnerNotifier.scheduleNextReview(applicationContext)
        return Result.success()
    }

    companion object {
        private const val CHANNEL = "leitner_review"
        private const val NOTIFICATION_ID = 13000
    }
}
