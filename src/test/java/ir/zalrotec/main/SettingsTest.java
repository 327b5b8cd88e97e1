/*
 * Drives the settings screen inside a Robolectric MainActivity. Each test starts signed in, with
 * the activity built and the settings destination reached through the drawer. The switch test
 * writes through the UI and reads the value back from the preferences DataStore. It then edits the
 * store directly and checks that the UI follows. The sound and vibration test seeds lesson and
 * practice data through the app's own injected component, then launches a practice screen after
 * each switch change and counts opened media sources and vibration milliseconds. The reset test
 * writes progress rows straight into the SQLite file and counts them after cancel and after
 * confirm.
 */
package ir.zalrotec.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.content.Intent;
import android.os.VibratorManager;
import app.di.SingletonComponentImpl;
import app.lesson2.LessonDetailHelper;
import app.practice.ui.QuizItemView;
import app.repository.PracticeRepository;
import ir.zalrotec.MyApplication;
import ir.zalrotec.data.remote.api.ApiService;
import ir.zalrotec.practice.PracticeTest;
import ir.zalrotec.ui.activity.PracticeActivity;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;
import kotlin.coroutines.Continuation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.datastore.preferences.core.Preferences;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.materialswitch.MaterialSwitch;

import ir.zalrotec.AppDriver;
import ir.zalrotec.R;
import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.ui.fragment.setting.SettingsFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import prefs.PreferenceStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The settings screen, reached from the drawer: sync switches, the info icon and the history reset. */
@RunWith(RobolectricTestRunner.class)
public final class SettingsTest {
    /**
     * Built fresh before every test and torn down after it, so no activity state carries over
     * between tests.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openSettings() throws Exception {
        // Sign-in happens before the activity is built, so the user is in place when MainActivity
        // starts.
        CurrentUser.signIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.settle();
        main = controller.get();
        // Two clicks through the drawer, each followed by click()'s settling, must end on the
        // settings destination checked below.
        click(R.id.bookmarksIcon);
        click(R.id.supportDevItem);
        assertEquals(R.id.nav_setting, a.a_2.k(main).controller.getCurrentDestination().getId());
    }

    @After
    public void destroy() {
        // Pause, stop and destroy run in lifecycle order, the reverse of setup(), so what the
        // activity started is ended before the next test builds a new one.
        controller.pause().stop().destroy();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        // Each of the 20 rounds advances the main looper by 50 ms and calls computeScroll by hand,
        // so the drawer's settle animation takes a step as it would during drawing. That is 20 ×
        // 50 = 1000 ms in all, and then settle drains whatever remains.
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ((DrawerLayout) main.binding.drawerLayout).computeScroll();
        }
        AppDriver.settle();
    }

    private SettingsFragment settings() {
        // Settings is the primary navigation fragment in the child manager of the main_nav_host
        // NavHostFragment; the cast throws if another destination is current.
        return (SettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Preferences stored() throws Exception {
        // Blocks on the first emission of the DataStore data flow, which is the stored snapshot at
        // that moment.
        return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(PreferenceStore.of(main).getData(), c));
    }

    @Test
    public void eachSwitchStoresItsSyncSettingAndShowsTheStoredOne() throws Exception {
        SettingsFragment fragment = settings();
        MaterialSwitch lessons = fragment.binding.secondaryView, progress = fragment.binding.primaryView, results = fragment.binding.tertiaryView;

        // Each switch is flipped from whatever it shows, so the test holds whether the stored
        // default is on or off.
        lessons.setChecked(!lessons.isChecked());
        // Settling lets the switch's listener finish its DataStore write before stored() reads it.
        AppDriver.settle();
        assertEquals(lessons.isChecked(), stored().get(PreferenceStore.SYNC_LESSONS));
        progress.setChecked(!progress.isChecked());
        AppDriver.settle();
        assertEquals(progress.isChecked(), stored().get(PreferenceStore.SYNC_PROGRESS));
        results.setChecked(!results.isChecked());
        AppDriver.settle();
        assertEquals(results.isChecked(), stored().get(PreferenceStore.SYNC_RESULTS));

        // The second half runs the other way: the store is set to the opposite of what the lessons
        // switch shows, and the switch must change to match.
        boolean wasLessons = lessons.isChecked();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(
                PreferenceStore.of(main), (prefs, c2) -> {
                    ((androidx.datastore.preferences.core.MutablePreferences) prefs).set(PreferenceStore.SYNC_LESSONS, !wasLessons);
                    // The edit transform is a Kotlin suspend lambda that must return Unit, so the
                    // Java lambda returns it explicitly.
                    return kotlin.Unit.INSTANCE;
                }, c));
        // Settling lets the screen collect the new stored value before the switch is read.
        AppDriver.settle();
        assertEquals(!wasLessons, lessons.isChecked());
    }

    /** A wrong quiz answer in the first lesson's practice; the sounds it opened and the milliseconds it vibrated. */
    private static long[] wrongAnswerFeedback() {
        List<Object> sounds = new ArrayList<>();
        // Every data source handed to a ShadowMediaPlayer is recorded here and reported as 300 ms
        // long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
        // Clears vibration recorded by earlier runs, so the returned milliseconds come from this
        // practice run only.
        ShadowVibrator.reset();
        PracticeActivity practice = AppDriver.launch(PracticeActivity.class, new Intent(RuntimeEnvironment.getApplication(), PracticeActivity.class)
                .putExtra("lesson_id", 1).putExtra("lesson_detail_id", 3));
        QuizItemView quiz = PracticeTest.find(practice.getSupportFragmentManager().findFragmentByTag("f2").requireView(), QuizItemView.class);
        // The option labelled Coffee is picked and checked; the test treats this as the wrong
        // answer for this quiz.
        PracticeTest.withText(quiz.optionsContainer, ThreeDButton.class, "Coffee").performClick();
        AppDriver.settle();
        quiz.checkButton.performClick();
        AppDriver.settle();
        // The result is returned as {sources opened, ms vibrated}; for example, {0, 130} means
        // silent with vibration.
        return new long[] {sounds.size(), Shadows.shadowOf(practice.getSystemService(VibratorManager.class).getDefaultVibrator()).getMilliseconds()};
    }

    @Test
    public void soundAndVibrationSwitchesReachPracticeFeedback() throws Exception {
        // Lesson 1's details and practice 3 are fetched into Room through the app's own component,
        // so the practice screen launched later finds its data.
        SingletonComponentImpl component = (SingletonComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new LessonDetailHelper((ApiService) component.apiServiceProvider.get(),
                SingletonComponentImpl.provideLessonDetailDao(component)).fetchLessonDetails(1, (Continuation) c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ((PracticeRepository) component.practiceProvider.get()).refreshPractices(3, (Continuation) c));
        MaterialSwitch sound = (MaterialSwitch) main.findViewById(R.id.switchSound), vibration = (MaterialSwitch) main.findViewById(R.id.switchVibration);
        // Both switches start on, and each step below changes one switch at a time from that
        // state.
        assertTrue(sound.isChecked() && vibration.isChecked());

        sound.setChecked(false);
        AppDriver.settle();
        // With sound off, no source is opened and the vibration stays at 130 ms.
        assertArrayEquals(new long[] {0, 130}, wrongAnswerFeedback());
        sound.setChecked(true);
        vibration.setChecked(false);
        AppDriver.settle();
        // With sound back on and vibration off, the result is one source and zero ms; turning both
        // on again must give {1, 130}.
        assertArrayEquals(new long[] {1, 0}, wrongAnswerFeedback());
        vibration.setChecked(true);
        AppDriver.settle();
        assertArrayEquals(new long[] {1, 130}, wrongAnswerFeedback());
    }

    @Test
    public void infoIconGoesBack() {
        settings().binding.t.performClick();
        AppDriver.settle();
        assertEquals(R.id.learnFragment, a.a_2.k(main).controller.getCurrentDestination().getId());
    }

    private static int progressRows(Application app) {
        // Opens the Room file directly and counts the rows. The database is closed in finally even
        // when the query throws, and COUNT(*) yields exactly one row, so moveToFirst always finds
        // it.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("app_database.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM lesson_detail_progress", null)) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            db.close();
        }
    }

    @Test
    public void resetAsksFirstCancelKeepsHistoryConfirmDeletesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("app_database.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Two rows for lesson 5 are written straight to the table, so the counts below depend on
        // nothing the app recorded itself.
        db.execSQL("INSERT INTO lesson_detail_progress (detail_id, lesson_id, progress_pct, updated_at, started_at, dirty) VALUES (11, 5, 60, 1, 1, 0), (12, 5, 100, 1, 1, 0)");
        db.close();

        settings().binding.u.performClick();
        AppDriver.settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancelling closes the dialog and must leave both rows in place.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.settle();
        assertFalse(dialog.isShowing());
        assertEquals(2, progressRows(app));

        // The dialog is opened a second time because the first was dismissed; confirming must
        // empty the table and show the toast.
        settings().binding.u.performClick();
        AppDriver.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertEquals(0, progressRows(app));
        assertEquals("وضعیت پیشرفت\u200cها نوسازی شد.", ShadowToast.getTextOfLatestToast());
    }
}
