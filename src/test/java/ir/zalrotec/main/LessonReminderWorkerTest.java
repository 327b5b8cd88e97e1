/*
 * Runs LessonReminderWorker through a real WorkManager against seeded local data and checks which
 * run posts the reminder notification with id 12002. Two lesson parts are stored. Part 901 of
 * lesson 77 is started, has progress 40 and is not completed. Part 902 of lesson 78 has progress
 * 100 and is completed, while lesson 79 has no rows at all. Progress rows go in through the DAOs
 * from the Hilt entry point, and lesson_detail rows are written with raw SQL into the same
 * database file. Lessons 78 and 79 run first, so the missing notification is checked before lesson
 * 77 posts it.
 */
package ir.zalrotec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.startup.AppInitializer;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkManagerInitializer;

import app.reading.worker.WorkerEntryPoint;
import dagger.hilt.android.EntryPointAccessors;
import ir.zalrotec.AppDriver;
import ir.zalrotec.utils.notification.LessonReminderWorker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.UUID;

/** LessonReminderWorker run by WorkManager: it reminds only of a lesson that was started and not finished. */
@RunWith(RobolectricTestRunner.class)
public final class LessonReminderWorkerTest {
    /**
     * Enqueues one worker for the lesson with offset_days 2 and polls its state up to 100 times.
     * Each round advances the main looper by 100 ms so posted callbacks run, then sleeps 50 ms of
     * real time for WorkManager's background threads. The first finished state is returned, and an
     * AssertionError is thrown if none is seen.
     */
    private static WorkInfo.State run(Application app, int lessonId) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(LessonReminderWorker.class)
                .setInputData(new Data.Builder().putInt("lesson_id", lessonId).putInt("offset_days", 2).build()).build();
        WorkManager.getInstance(app).enqueue(request);
        UUID id = request.getId();
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            WorkInfo info = WorkManager.getInstance(app).getWorkInfoById(id).get();
            if (info != null && info.getState().isFinished()) return info.getState();
            Thread.sleep(50);
        }
        throw new AssertionError("work did not finish");
    }

    @Test
    public void remindsOfALessonInProgressOnly() throws Exception {
        AppDriver.server();
        Application app = RuntimeEnvironment.getApplication();
        // What the manifest's androidx.startup provider does on a phone (the host starts no providers).
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer.class);
        // Hilt entry point that reaches the DAOs from outside any injected class.
        WorkerEntryPoint daos = EntryPointAccessors.fromApplication(app, WorkerEntryPoint.class);
        long now = System.currentTimeMillis();
        // ensureRow creates the progress row for part 901 of lesson 77 before setProgress sets it
        // to 40; part 902 of lesson 78 is set to 100 the same way.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> daos.lessonDetailProgressDao().ensureRow(901, 77, now, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> daos.lessonDetailProgressDao().setProgress(901, 40, now, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> daos.lessonDetailProgressDao().ensureRow(902, 78, now, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> daos.lessonDetailProgressDao().setProgress(902, 100, now, c));
        // The lesson's parts (weight 1 each), as the lesson sync stores them.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("app_database.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Part 901 is started but not completed and part 902 is started and completed, both with
        // weight 1, matching the progress rows above.
        db.execSQL("INSERT INTO lesson_detail (id, lesson_id, type, `order`, title, title_fa, is_started, is_completed, weight) VALUES (901, 77, 1, 1, 'a', 'a', 1, 0, 1), (902, 78, 1, 1, 'b', 'b', 1, 1, 1)");
        db.close();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);

        // Both runs succeed without posting, because lesson 78 is finished and lesson 79 has
        // nothing stored.
        assertEquals(WorkInfo.State.SUCCEEDED, run(app, 78));
        assertEquals(WorkInfo.State.SUCCEEDED, run(app, 79));
        assertNull(Shadows.shadowOf(notifications).getNotification(12002));

        // Lesson 77 has a started, unfinished part, so this run posts the reminder on the
        // lesson_reminders channel.
        assertEquals(WorkInfo.State.SUCCEEDED, run(app, 77));
        Notification posted = Shadows.shadowOf(notifications).getNotification(12002);
        assertNotNull(posted);
        assertEquals("lesson_reminders", posted.getChannelId());
        assertEquals("هنوز این درس رو تموم نکردی.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
