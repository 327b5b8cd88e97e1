/*
 * Drives the main screen's learn list under Robolectric against the test server that AppDriver
 * runs. It checks which lessons each level shows, the level sheet, the download-then-open flow of
 * a lesson, the locked-lesson dialog, the one-time tour and how a part's progress reaches the
 * list. Before every test, signIn resets WorkManager and stores a token in the "auth" preferences,
 * so the app's requests at launch are made as that user. The static helpers learn, titles and
 * click are shared with ReadingTest, which finds the list fragment and taps rows through them.
 */
package ir.zalrotec.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ir.zalrotec.AppDriver;
import static ir.zalrotec.leitner.PlayersTest.await;
import app.ui.adapter.LessonViewHolder;
import ir.zalrotec.data.local.table.Lesson;
import ir.zalrotec.data.local.table.LessonDao;
import ir.zalrotec.ui.activity.LessonActivity;
import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.ui.fragment.learn.LearnFragment;

/** The learn list in MainActivity: lessons by level from the stand-in, the level sheet, opening a lesson, the tour. */
@RunWith(RobolectricTestRunner.class)
public final class LearnListTest {
    @Before
    public void signIn() throws Exception {
        startup();
        String token = AppDriver.server().tokenFor("09120000001");
        // commit writes the token synchronously, so it is in place before the first activity
        // launch reads the preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
                .edit().putString("authToken", token).commit();
    }

    /**
     * Starts WorkManager with its default configuration, as the manifest's androidx.startup provider does on a
     * phone. Robolectric gives each test a new Application but keeps WorkManager's static instance, so that
     * is dropped first.
     */
    static void startup() throws Exception {
        AppDriver.freshWorkManager();
    }

    /**
     * Searches one level deep: the activity's fragments act as hosts, and the LearnFragment sits
     * among a host's child fragments. The first match is returned; with none, the error lists the
     * fragments that were found.
     */
    static LearnFragment learn(Activity main) {
        for (Fragment host : ((FragmentActivity) main).getSupportFragmentManager().getFragments())
            for (Fragment f : host.getChildFragmentManager().getFragments())
                if (f instanceof LearnFragment l) return l;
        throw new AssertionError("no LearnFragment in " + AppDriver.fragments(main));
    }

    /**
     * Reads titles from the adapter's lessons list in adapter order rather than from views, so
     * rows not yet laid out still count; each element is cast to Lesson.
     */
    static List<String> titles(LearnFragment f) {
        List<String> out = new ArrayList<>();
        for (Object l : f.adapter.lessons) out.add(((Lesson) l).getTitle());
        return out;
    }

    /** Clicks the nearest clickable view holding the text. */
    static boolean click(View v, String text) {
        // The whole text must be equal, not a substring. From the matching TextView it walks up
        // through its parents to the first view with a click listener and returns performClick's
        // result; with no listener on the way up, this view yields false.
        if (v instanceof TextView t && text.contentEquals(t.getText())) {
            for (View c = v; c != null; c = c.getParent() instanceof View p ? p : null)
                if (c.hasOnClickListeners()) return c.performClick();
        }
        // Depth-first over the children in index order, stopping at the first subtree whose click
        // succeeds. When several views share the text, only the first in that order is clicked.
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) if (click(g.getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void listShowsTheServedLessonsOfTheLevel() throws Exception {
        Activity main = AppDriver.launch(MainActivity.class, null);
        LearnFragment learn = learn(main);
        // The two lessons the server gives for the starting level, in served order; the hidden
        // shimmer and visible list show that loading has ended.
        assertEquals(List.of("Greetings", "At the cafe"), titles(learn));
        assertEquals(View.GONE, learn.binding.shimmer.getVisibility());
        assertEquals(View.VISIBLE, learn.binding.recyclerView.getVisibility());
    }

    @Test
    public void pickingALevelInTheSheetShowsItsLessons() throws Exception {
        Activity main = AppDriver.launch(MainActivity.class, null);
        LearnFragment learn = learn(main);
        // Tapping the level card opens the sheet; settle lets the dialog show before ShadowDialog
        // reads the latest one.
        learn.binding.card.performClick();
        AppDriver.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        // The level is chosen in two taps in the sheet's decor view, first the level's row and
        // then Continue, before the list is read again.
        assertTrue(click(sheet.getWindow().getDecorView(), "A2"));
        assertTrue(click(sheet.getWindow().getDecorView(), "Continue"));
        AppDriver.settle();
        assertEquals(List.of("Travel plans"), titles(learn));
    }

    @Test
    public void openingALessonDownloadsItThenStartsLessonActivityWithItsDetail() throws Exception {
        Activity main = AppDriver.launch(MainActivity.class, null);
        LearnFragment learn = learn(main);
        // Holds the last started intent, so the lesson screen can be launched from lesson 2's
        // intent after the loop.
        Intent next = null;
        // Row position is id - 1; scrolling there first makes that row's view holder exist for the
        // text search.
        for (int id : new int[] {1, 2}) {
            String title = id == 1 ? "Greetings" : "At the cafe";
            learn.binding.recyclerView.scrollToPosition(id - 1);
            AppDriver.settle();
            // Not downloaded yet: the tap fetches its details and files; a tap while it downloads starts nothing.
            assertTrue(click(learn.binding.recyclerView, title));
            assertTrue(click(learn.binding.recyclerView, title));
            assertNull(Shadows.shadowOf(main).getNextStartedActivity());
            // The row's ring shows the download's percent as it rises, and is gone once it is complete.
            List<Integer> ring = new ArrayList<>();
            // Pumps the main looper by hand until the adapter's state for the id reaches 100, or
            // 20000 rounds pass. On an idle looper the clock moves 10 ms and the thread sleeps 2
            // ms so background downloads can post; otherwise one queued task runs. The equals
            // check is false while the state is null, so a lesson not yet tracked keeps the loop
            // going.
            for (int i = 0; i < 20000 && !Integer.valueOf(100).equals(learn.adapter.downloadStates.get(id)); i++) {
                ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
                if (looper.isIdle()) {
                    looper.idleFor(Duration.ofMillis(10));
                    Thread.sleep(2);
                } else looper.runOneTask();
                // Looked up afresh each round, since an adapter change can rebind or replace the
                // holder.
                LessonViewHolder holder = (LessonViewHolder) learn.binding.recyclerView.findViewHolderForAdapterPosition(id - 1);
                if (holder == null) continue; // between a change and its layout
                CircularProgressIndicator row = holder.binding.progressIndicator;
                // A value is kept only while the ring is visible and only when it differs from the
                // last kept one. Readings 0, 0, 40, 40, 80 give [0, 40, 80].
                if (row.getVisibility() == View.VISIBLE && (ring.isEmpty() || ring.get(ring.size() - 1) != row.getProgress())) ring.add(row.getProgress());
            }
            // Equal to its sorted copy means the percent never went down; the list is printed on
            // failure.
            assertTrue(ring.toString(), !ring.isEmpty() && ring.equals(ring.stream().sorted().toList()));
            // Lesson 1's files come in one by one: its percent is seen rising (lesson 2's may be done within one look).
            if (id == 1) assertTrue(ring.toString(), ring.size() > 1);
            // Lets the final bind hide the ring before its visibility is checked.
            AppDriver.settle();
            assertEquals(View.GONE, ((LessonViewHolder) learn.binding.recyclerView.findViewHolderForAdapterPosition(id - 1)).binding.progressIndicator.getVisibility());
            // Downloaded: the next tap on the same list opens it.
            assertTrue(click(learn.binding.recyclerView, title));
            next = Shadows.shadowOf(main).getNextStartedActivity();
            assertNotNull(title, next);
            assertEquals(LessonActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(id, next.getIntExtra("lesson_id", -1));
        }
        // A list on which nothing changes writes no lesson row.
        LessonDao lessons = learn.getViewModel().getLessonRepo().getLessonDao();
        Lesson before = await(c -> lessons.getLessonById(1, c));
        AppDriver.settle();
        AppDriver.settle();
        Lesson after = await(c -> lessons.getLessonById(1, c));
        // State 2 is what a finished download stores, as ReadingTest also checks for players; an
        // unchanged lastVerifiedAt shows the two settles wrote nothing new.
        assertEquals(2, after.getDownloadState());
        assertEquals(before.getLastVerifiedAt(), after.getLastVerifiedAt());
        // next is lesson 2's intent from the last loop round, so its lesson screen shows that
        // lesson's parts.
        Activity lesson = AppDriver.launch(LessonActivity.class, next);
        assertTrue(AppDriver.fragments(lesson).contains("LessonDetailFragment"));
        assertTrue(AppDriver.texts(lesson.getWindow().getDecorView()).contains("Cafe words"));
    }

    @Test
    public void aLockedLessonShowsTheSubscriptionDialogInsteadOfOpening() throws Exception {
        Activity main = AppDriver.launch(MainActivity.class, null);
        LearnFragment learn = learn(main);
        // Sets level 2 on the view model directly instead of through the sheet; its list holds
        // "Travel plans", the same lesson the A2 pick shows.
        learn.getViewModel().selectLevel(2);
        AppDriver.settle();
        assertTrue(click(learn.binding.recyclerView, "Travel plans"));
        AppDriver.settle();
        // No activity is started and the latest dialog is showing, so the tap was stopped at the
        // list.
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void tourShowsOnceOnly() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("onboarding_prefs", Context.MODE_PRIVATE);
        // Seeding the flag true makes the first launch show the tour text; that launch sets it to
        // false, so the second launch shows none.
        prefs.edit().putBoolean("show_tour_once", true).commit();
        Activity main = AppDriver.launch(MainActivity.class, null);
        assertTrue(AppDriver.texts(main.getWindow().getDecorView()).contains("Your lessons, level by level. Start here every day."));
        assertFalse(prefs.getBoolean("show_tour_once", true));
        Activity again = AppDriver.launch(MainActivity.class, null);
        assertFalse(AppDriver.texts(again.getWindow().getDecorView()).contains("Your lessons, level by level. Start here every day."));
    }

    @Test
    public void aPartDoneIsPushedAndShowsInItsLessonsProgress() throws Exception {
        // A user of its own, so no other test's pushes are on the server.
        AppDriver.signIn("09120000061");
        Activity lesson = ReadingTest.openLesson("Greetings");
        assertTrue(click(lesson.getWindow().getDecorView(), "Reading: A new friend"));
        AppDriver.settle();
        assertTrue(click(lesson.getWindow().getDecorView(), "I have read it"));
        AppDriver.settle();
        // Back on the lesson's parts, the progress saved is pushed.
        String pulled = ReadingTest.pull("progress/lesson-details/pull", "09120000061");
        // Checked by substring, so the response must hold these fields with exactly this spacing.
        assertTrue(pulled, pulled.contains("\"detailId\":4") && pulled.contains("\"progressPct\":50"));
        // One part of four at 50%: the lesson shows 13% in the list.
        LearnFragment learn = learn(AppDriver.launch(MainActivity.class, null));
        // 50% over four parts averages 12.5, which the adapter holds as 13 for lesson 1.
        assertEquals(13, learn.adapter.selectedItems.get(1));
        // The percent is rendered in Persian digits, and the zero label must no longer be shown.
        assertTrue(AppDriver.texts(learn.binding.recyclerView).contains("۱۳%"));
        assertFalse(AppDriver.texts(learn.binding.recyclerView).contains("۰%"));
    }

    /** Native graphics: the page shows the downloaded word images through ImageDecoder, as a phone does. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWordsPartOfALessonOpensItsVocabularyPage() throws Exception {
        // Downloads and opens "Greetings" the same way the reading tests do, before its words part
        // is tapped.
        Activity lesson = ReadingTest.openLesson("Greetings");
        assertTrue(click(lesson.getWindow().getDecorView(), "New words"));
        AppDriver.settle();
        // The fragment list is the failure message, naming what is on screen instead.
        assertTrue(AppDriver.fragments(lesson).toString(), AppDriver.fragments(lesson).contains("VocabularyFragment"));
        assertTrue(AppDriver.texts(lesson.getWindow().getDecorView()).contains("hello"));
    }
}
