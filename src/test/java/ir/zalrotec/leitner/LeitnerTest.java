/*
 * Tests the Leitner review box and a lesson's vocabulary page, going through the app's screens
 * where it can and through the application's generated component for the repositories and DAOs.
 * Each test signs in as a fresh user whose number comes from nanoTime and empties the local
 * Leitner table. Words then reach the box either by marking them on the vocabulary page or
 * straight through the DAO. Suspend DAO and repository calls run to completion on the test thread
 * through await, and days turns a stored date into whole days from now so that schedules can be
 * compared.
 */
package ir.zalrotec.leitner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import ir.zalrotec.ui.fragment.leitner.LeitnerReviewFragment;

import java.util.Date;
import java.util.List;
import kotlinx.coroutines.flow.FlowKt;

import app.di.SingletonComponentImpl;
import app.repository.LeitnerSyncManager;
import app.repository.VocabularyAssets;
import ir.zalrotec.AppDriver;
import ir.zalrotec.MyApplication;
import ir.zalrotec.R;
import ir.zalrotec.data.local.table.LeitnerItem;
import ir.zalrotec.data.local.table.Vocabulary;
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgress;
import ir.zalrotec.ui.fragment.leitner.LeitnerVocabListFragment;
import java.io.File;
import java.util.concurrent.TimeUnit;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import ir.zalrotec.ui.activity.LessonActivity;
import ir.zalrotec.ui.activity.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Leitner review and the vocabulary of a lesson, reached as the app reaches them. */
@RunWith(RobolectricTestRunner.class)
public final class LeitnerTest {
    private SingletonComponentImpl app;
    private ActivityController<LessonActivity> lesson;

    @Before
    public void signIn() throws Exception {
        // Sends the app's log output to standard output during the run.
        ShadowLog.stream = System.out;
        AppDriver.freshWorkManager();
        // "0913" followed by the last seven digits of nanoTime, zero-padded: a remainder of 4521
        // gives "09130004521". Each run gets its own user, apart from others on the server.
        AppDriver.signIn(String.format("0913%07d", System.nanoTime() % 10000000));
        app = (SingletonComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // Every test starts from an empty local Leitner table.
        await(c -> leitner().getDao().deleteAll(c));
    }

    /**
     * Takes the Continuation a compiled suspend function expects and returns either its result or
     * the suspension marker.
     */
    private interface Call<T> { Object run(kotlin.coroutines.Continuation<? super T> c); }

    private static <T> T await(Call<T> call) throws InterruptedException {
        // runBlocking holds the test thread until the coroutine ends and returns its value; the
        // cast hands the block's continuation to the call.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.run((kotlin.coroutines.Continuation<? super T>) c));
    }

    /**
     * The provider's instance is cast to LeitnerSyncManager, whose DAO and submitReview the tests
     * use.
     */
    private LeitnerSyncManager leitner() { return (LeitnerSyncManager) app.leitnerProvider.get(); }

    private List<LeitnerItem> items() throws Exception { return await(c -> leitner().getDao().getAll(c)); }

    /**
     * Uses the last NavHostFragment among the activity's fragments, navigates and settles, then
     * returns the primary navigation fragment, which is the destination now shown.
     */
    private static Fragment navigate(FragmentActivity a, int dest, Bundle args) {
        NavHostFragment host = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof NavHostFragment h) host = h;
        host.getNavController().navigate(dest, args);
        AppDriver.settle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The lesson's words as the lesson download (type 2 detail) stores them, then its vocabulary page. */
    private Fragment openVocabulary() throws Exception {
        VocabularyAssets vocab = (VocabularyAssets) app.vocabularyRepositoryProvider.get();
        // Detail 2's words are stored before the lesson screen is built, so the page has words to
        // show.
        await(c -> vocab.refreshByDetailId(2, c));
        // setup takes the activity through create, start and resume; the controller is kept so
        // leaveLesson can end it.
        lesson = Robolectric.buildActivity(LessonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LessonActivity.class).putExtra("lesson_id", 1)).setup();
        AppDriver.settle();
        Bundle args = new Bundle();
        args.putInt("lesson_detail_id", 2);
        args.putInt("lesson_id", 1);
        return navigate(lesson.get(), R.id.vocabularyFragment, args);
    }

    /** The user leaves the lesson, so its page stops following the database. */
    private void leaveLesson() {
        lesson.pause().stop().destroy();
        AppDriver.settle();
    }

    /** The lesson's words in the Leitner box, stored as the vocabulary page's mark stores them. */
    private void addWords(int... ids) throws Exception {
        VocabularyAssets vocab = (VocabularyAssets) app.vocabularyRepositoryProvider.get();
        await(c -> vocab.refreshByDetailId(2, c));
        // Both Date arguments are the current time, and the entry screen then counts these words
        // as due.
        for (int id : ids) await(c -> leitner().getDao().add(id, new Date(), new Date(), c));
    }

    private static View page(Fragment f) {
        ViewPager2 pager = f.requireView().findViewById(R.id.vocabularyPager);
        // ViewPager2's first child is its internal RecyclerView; the current page's holder is
        // found by the pager's current item.
        RecyclerView rv = (RecyclerView) pager.getChildAt(0);
        return rv.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    /** Taps the Leitner mark on the vocabulary pages at the given positions. */
    private static void mark(Fragment vocabulary, int... positions) {
        ViewPager2 pager = vocabulary.requireView().findViewById(R.id.vocabularyPager);
        for (int p : positions) {
            // Jumps without smooth scrolling, then settles so the page at p is bound before its
            // button is looked up.
            pager.setCurrentItem(p, false);
            AppDriver.settle();
            page(vocabulary).findViewById(R.id.thirdActionButton).performClick();
            AppDriver.settle();
        }
    }

    private static LeitnerItem item(List<LeitnerItem> items, int vocabularyId) {
        for (LeitnerItem i : items) if (i.getVocabularyId() == vocabularyId) return i;
        return null;
    }

    private static long days(Date at) {
        // Rounds instead of truncating, so the milliseconds passed since the write don't shift the
        // count: 86,399,000 ms ahead is 0.99999 days and gives 1.
        return Math.round((at.getTime() - System.currentTimeMillis()) / 86400000.0);
    }

    private static Fragment leitnerEntry() {
        MainActivity main = AppDriver.launch(MainActivity.class, null);
        return navigate(main, R.id.leitnerEntryFragment, null);
    }

    /** A finger's press and release on the view (the 3D buttons act on the touch, not on performClick). */
    private static void tap(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        // Down and up share downTime t at (1, 1); the up is stamped 100 ms later, and settle
        // between them lets the press take effect.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        AppDriver.settle();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static Fragment click(Fragment from, int id) {
        View v = from.requireView().findViewById(id);
        if (v instanceof ir.zalrotec.ui.component.custom.reusable.ThreeDButton) tap(v); else v.performClick();
        AppDriver.settle();
        // Returns null when the controller has no current destination. Otherwise it returns the
        // fragment now shown by the same manager, which is the same fragment when no navigation
        // happened.
        return NavHostFragment.findNavController(from).getCurrentDestination() == null ? null
                : from.getParentFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void markingAWordOfTheLessonPutsItInTheFirstBoxAndUnmarkingTakesItOut() throws Exception {
        Fragment vocabulary = openVocabulary();
        // "1 / 3" is the pager position among detail 2's three words.
        assertTrue(AppDriver.texts(vocabulary.requireView()).containsAll(List.of("1 / 3", "hello", "سلام", "Hello, Sara!")));
        mark(vocabulary, 0);
        LeitnerItem added = item(items(), 1);
        assertEquals(1, added.getBox());
        // A newly marked word lands in box 1, due today (0 days), and is dirty until synced.
        assertEquals(0, days(added.getNextReviewAt()));
        assertTrue(added.getDirty());
        assertEquals("واژه به جعبه لایتنر اضافه شد", ShadowToast.getTextOfLatestToast());
        LessonDetailProgress progress = await(c -> app.provideLessonDetailProgressDao().findByDetailId(2, c));
        // One word of three marked gives 33, the integer part of 100/3.
        assertEquals(33, progress.getProgressPct());
        // Tapping the same mark again removes the word.
        mark(vocabulary, 0);
        assertNull(item(items(), 1));
        assertEquals("واژه از جعبه لایتنر حذف شد", ShadowToast.getTextOfLatestToast());
        leaveLesson();
    }

    @Test
    public void reviewPagesThroughDueCardsAndAnswersMoveThem() throws Exception {
        addWords(1, 2);
        Fragment entry = leitnerEntry();
        assertTrue(AppDriver.texts(entry.requireView()).containsAll(List.of("2 واژه برای مرور دارید!", "Words in learning", "2")));
        Fragment review = click(entry, R.id.btnStartReview);
        assertTrue(review instanceof LeitnerReviewFragment);
        assertTrue(AppDriver.texts(review.requireView()).contains("hello"));
        // The first button moves word 1 from box 1 to box 2 with a one-day wait; the second keeps
        // word 2 in box 1, also due in one day.
        click(review, R.id.btnReviewFirst);
        assertTrue(AppDriver.texts(review.requireView()).containsAll(List.of("2 / 2", "name")));
        click(review, R.id.btnReviewSecond);
        List<LeitnerItem> items = items();
        assertEquals(2, item(items, 1).getBox());
        assertEquals(1, days(item(items, 1).getNextReviewAt()));
        assertEquals(1, item(items, 2).getBox());
        assertEquals(1, days(item(items, 2).getNextReviewAt()));
        assertTrue(AppDriver.texts(review.requireView()).contains("1 روز تا مرور بعدی !"));
    }

    @Test
    public void withNoDueCardsTheEntrySaysSoAndReviewDoesNotOpen() throws Exception {
        Fragment entry = leitnerEntry();
        assertTrue(AppDriver.texts(entry.requireView()).contains("فعلاً مروری ندارید"));
        // With nothing due, the tap leaves the entry screen shown.
        assertTrue(click(entry, R.id.btnStartReview) instanceof ir.zalrotec.ui.fragment.leitner.LeitnerEntryFragment);
    }

    @Test
    public void answersFollowTheBoxRulesAndSchedule() throws Exception {
        addWords(1);
        // Each pair is the box after a right answer and the days to its next review: box 2 in 1
        // day, 3 in 2, 4 in 4, 5 in 7, then 6 with 0 days.
        int[][] rightAnswers = {{2, 1}, {3, 2}, {4, 4}, {5, 7}, {6, 0}};
        for (int[] step : rightAnswers) {
            await(c -> leitner().submitReview(1, true, c));
            LeitnerItem i = item(items(), 1);
            assertEquals(step[0], i.getBox());
            assertEquals(step[1], days(i.getNextReviewAt()));
            assertTrue(i.getDirty());
        }
        // A wrong answer from box 6 sends the word back to box 1, due in one day.
        await(c -> leitner().submitReview(1, false, c));
        assertEquals(1, item(items(), 1).getBox());
        assertEquals(1, days(item(items(), 1).getNextReviewAt()));
        // Due tomorrow: not among the due items.
        assertTrue(((List<?>) await(c -> FlowKt.first(leitner().getDao().observeDueItems(new Date()), c))).isEmpty());
        // Vocabulary 3 was never added, and a review of it creates no item.
        await(c -> leitner().submitReview(3, true, c));
        assertNull(item(items(), 3));
    }

    @Test
    public void theVocabListShowsLearnedOrLearningWordsByMode() throws Exception {
        addWords(1, 2);
        // Five right answers take word 1 to box 6. The vocab-list card shows it as learned, and
        // the review-date card shows word 2, still in box 1.
        for (int i = 0; i < 5; i++) await(c -> leitner().submitReview(1, true, c));
        Fragment entry = leitnerEntry();
        Fragment learned = click(entry, R.id.cardVocabList);
        assertTrue(learned instanceof LeitnerVocabListFragment);
        List<String> texts = AppDriver.texts(learned.requireView());
        assertTrue(texts.contains("hello"));
        assertTrue(!texts.contains("name"));
        NavHostFragment.findNavController(learned).popBackStack();
        AppDriver.settle();
        // After the pop, the shown fragment is fetched again from the manager rather than reusing
        // the earlier reference.
        Fragment learning = click(entry.getParentFragmentManager().getPrimaryNavigationFragment(), R.id.cardReviewDate);
        texts = AppDriver.texts(learning.requireView());
        assertTrue(texts.contains("name"));
        assertTrue(!texts.contains("hello"));
    }

    @Test
    public void leitnerStateSurvivesASyncRoundTrip() throws Exception {
        addWords(1, 2);
        await(c -> leitner().submitReview(1, true, c));
        Date next = item(items(), 1).getNextReviewAt();
        leitnerEntry();
        // After a visit to the entry screen, every item's dirty flag is clear.
        for (LeitnerItem i : items()) assertTrue(!i.getDirty());
        // A new install for the same user: empty box, first Leitner visit pulls.
        await(c -> leitner().getDao().deleteAll(c));
        RuntimeEnvironment.getApplication().getSharedPreferences("leitner_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        // A visit offline pulls nothing and leaves the pull to the next one.
        AppDriver.online(false);
        leitnerEntry();
        assertEquals(0, items().size());
        AppDriver.online(true);
        leitnerEntry();
        List<LeitnerItem> items = items();
        assertEquals(2, items.size());
        assertEquals(2, item(items, 1).getBox());
        // Compared to the second, so the round trip need only keep the date to whole seconds.
        assertEquals(next.getTime() / 1000, item(items, 1).getNextReviewAt().getTime() / 1000);
        assertEquals(1, item(items, 2).getBox());
    }

    @Test
    public void theDownloadWorkerFetchesAndRecordsTheWordsFiles() throws Exception {
        VocabularyAssets vocab = (VocabularyAssets) app.vocabularyRepositoryProvider.get();
        await(c -> vocab.refreshByDetailId(2, c));
        await(c -> vocab.ensureAssetsForLesson(RuntimeEnvironment.getApplication(), 2, 1, c));
        // The lesson's jobs are found by the tag "lesson-1", waiting up to 20 seconds for the
        // list.
        for (WorkInfo w : WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("lesson-1").get(20, TimeUnit.SECONDS))
            while (!WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfoById(w.getId()).get().getState().isFinished()) AppDriver.settle();
        List<Vocabulary> words = await(c -> vocab.getDao().getByLessonDetailId(2, c));
        assertEquals(3, words.size());
        for (Vocabulary v : words) {
            // Each of the three words needs a non-empty audio file, example audio file and image
            // file.
            for (String path : new String[] {v.getAudioLocalPath(), v.getExAudioLocalPath(), v.getImageLocalPath()}) {
                assertTrue(path, path != null && new File(path).length() > 0);
            }
        }
    }
}
