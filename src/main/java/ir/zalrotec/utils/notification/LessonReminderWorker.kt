/*
 * Posts a reminder for a lesson that is started but not finished, driven by the input keys
 * lesson_id, notif_title, notif_content and offset_days. doWork takes the first emission of DAO
 * flows, obtained through the Hilt entry point, for progress and title. It returns without
 * notifying for a non-positive id or progress outside 1..99. Otherwise it fills the content's
 * blank with the lesson title and shows the notification on the lesson_reminders channel. Tapping
 * it opens MainActivity with the lesson id.
 */
package ir.zalrotec.utils.notification

import ir.zalrotec.data.local.table.*
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.reading.worker.WorkerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import ir.zalrotec.R
import ir.zalrotec.ui.activity.MainActivity
import kotlinx.coroutines.flow.first

class LessonReminderWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    private val reminderIcons = listOf(
        R.drawable.ic_notif_nudge_1,
        R.drawable.ic_notif_nudge_2,
        R.drawable.ic_notif_nudge_3
    )

    /**
     * Every path returns success, so skipping a reminder never triggers a WorkManager retry.
     */
    override suspend fun doWork(): Result {
        val lessonId = inputData.getInt("lesson_id", -1)
        if (lessonId <= 0) return Result.success()

        val entryPoint = EntryPointAccessors.fromApplication(
            applicationContext, WorkerEntryPoint::class.java
        )

        val progressFlow = entryPoint.lessonDetailProgressDao().observeLessonProgressPct(lessonId)
        // A null progress counts as 0, which falls outside 1..99 and suppresses the reminder.
        val progress = progressFlow.first() ?: 0
        // Only remind about lessons that were started but not finished.
        if (progress !in 1..99) return Result.success()

        val lessonFlow = entryPoint.lessonDao().observeLessonById(lessonId)
        val lesson = lessonFlow.first()
        val lessonTitle = lesson?.title?.takeIf { it.isNotBlank() } ?: "این درس"

        val rawTitle = inputData.getString("notif_title") ?: "یادآوری"
        val rawContent = inputData.getString("notif_content") ?: "هنوز ____ رو تموم نکردی."
        val title = rawTitle
        // Each run of underscores becomes the title, e.g. "Finish __ today" with "Lesson 3" yields
        // "Finish Lesson 3 today". escapeReplacement keeps any $ or \ in a title literal.
        val content = rawContent.replace(Regex("_+"), Regex.escapeReplacement(lessonTitle))
        // The offset separates reminders: lesson 7 with offset 3 gets request code 703 and
        // notification id 12003. Because the id omits the lesson, two lessons with the same offset
        // share one notification slot.
        val dayTarget = inputData.getInt("offset_days", 0)

        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val importance = NotificationManager.IMPORTANCE_HIGH
        // The channel is created only when absent, so its importance is fixed by the first
        // creation.
        if (notificationManager.getNotificationChannel("lesson_reminders") == null) {
            notificationManager.createNotificationChannel(
                NotificationChannel("lesson_reminders", "Lesson reminders", importance)
            )
        }

        // FLAG_UPDATE_CURRENT refreshes the lesson_id extra when a PendingIntent with the same
        // request code already exists.
        val pendingIntent =
            Intent(applicationContext, MainActivity::class.java).apply {
                putExtra("lesson_id", lessonId)
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.let { intent ->
                PendingIntent.getActivity(
                    applicationContext,
                    lessonId * 100 + dayTarget,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

        // The large icon is picked at random from the three nudge drawables on each run.
        val bitmapResId = reminderIcons.random()
        val bitmap = android.graphics.BitmapFactory.decodeResource(applicationContext.resources, bitmapResId)

        val notification = NotificationCompat.Builder(applicationContext, "lesson_reminders")
            .setSmallIcon(R.drawable.ic_notification)
            .setLargeIcon(bitmap)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        notificationManager.notify(12000 + dayTarget, notification)

        return Result.success()
    }
}
