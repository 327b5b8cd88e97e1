/*
 * Drives PracticeActivity under Robolectric through a lesson detail's practice pages and checks
 * what the user's taps do to the view model's answer map, the pager position, the feedback sheets,
 * the sounds played and the vibration. setUp signs the app in and stores lesson 1's details and
 * detail 3's practices through the app's own helper and repository before any test launches the
 * activity, because open and openDetail pass only ids as intent extras. The static finders walk a
 * page's view tree, and click and tap both settle the app afterwards, so each assertion sees the
 * finished state. Tests that need other page kinds call openDetail, which stores that detail's
 * practices first.
 */
package ir.zalrotec.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.VibratorManager;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import app.di.SingletonComponentImpl;
import app.dispatch.AnswerFeedbackDialogFragment;
import app.lesson2.LessonDetailHelper;
import app.practice.PracticeFragment;
import app.practice.ui.PracticeFillView;
import app.practice.ui.PracticeLabelView;
import app.practice.ui.PracticeOrderSentenceView;
import app.practice.ui.PracticeRepeatView;
import app.practice.ui.PracticeSpeakingView;
import app.practice.ui.QuizItemView;
import app.practice.ui.SentenceBuilderView;
import app.practice.ui.SpeechRecognitionListener;
import app.practice.ui.WordMatchView;
import app.repository.PracticeRepository;
import app.views.PracticeImageOrderView;
import ir.zalrotec.AppDriver;
import ir.zalrotec.MyApplication;
import ir.zalrotec.R;
import ir.zalrotec.data.local.table.LessonDetail;
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgress;
import ir.zalrotec.ui.activity.PracticeActivity;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A lesson's practice (lesson 1, detail 3 of the stand-in: fill the blanks, choose, match, repeat)
 * run in PracticeActivity as the lesson screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
public final class PracticeTest {
    /**
     * The generated singleton component, cast to its implementation so the tests can reach its
     * providers and DAO factory methods directly instead of through injection.
     */
    private SingletonComponentImpl component;
    /** The sounds the app asked the phone's media player to open. */
    private final List<DataSource> sounds = new ArrayList<>();

    /**
     * The order matters: the media provider and the stored token must be in place before the
     * repositories fetch anything, and both fetches finish before any test launches the activity.
     */
    @Before
    public void setUp() throws Exception {
        // Every source the app hands to MediaPlayer is added here, so sounds.size() counts
        // feedback sounds played. Each source is reported as 300 ms long with no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
        // A token for this phone from AppDriver's shared server, stored under the auth preference
        // key, so the API calls made during setUp are authenticated.
        String token = AppDriver.server().tokenFor("09120000001");
        // commit() writes synchronously, so the token is stored before the component and
        // repositories below are used.
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
                .edit().putString("authToken", token).commit();
        component = (SingletonComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // The lesson screen stores the lesson's details and each detail's practices before the
        // practice opens.
        LessonDetailHelper details = new LessonDetailHelper((ir.zalrotec.data.remote.api.ApiService) component.apiServiceProvider.get(),
                SingletonComponentImpl.provideLessonDetailDao(component));
        // runBlocking waits for the suspend call, so lesson 1's detail rows exist locally before
        // the practice screen or the last test reads detail 3.
        run((s, c) -> details.fetchLessonDetails(1, (Continuation) c));
        PracticeRepository practices = (PracticeRepository) component.practiceProvider.get();
        // Detail 3's practices are the four pages, practice ids 1 to 4, that every open(...) test
        // expects.
        run((s, c) -> practices.refreshPractices(3, (Continuation) c));
    }

    /**
     * Runs a suspend lambda to completion on the calling thread. The lambda's second argument is
     * the Continuation, which callers cast and pass to the suspend function. The value the call
     * resumes with is returned, and the last test casts it to the row it reads.
     */
    private static Object run(Function2<Object, Object, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The practice as the lesson's navigation action opens it: its arguments as intent extras. */
    private static PracticeActivity open(boolean assessment) {
        // lesson_id and lesson_detail_id choose which stored practices load, and
        // is_level_assessment turns on the per-page countdown, as the two countdown tests show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeActivity.class)
                .putExtra("lesson_id", 1).putExtra("lesson_detail_id", 3).putExtra("is_level_assessment", assessment);
        return AppDriver.launch(PracticeActivity.class, intent);
    }

    /** Another detail's practice (stored as the lesson screen stores it). */
    private PracticeActivity openDetail(int detailId) throws Exception {
        // This is the same store step as setUp, for any detail id. It has to run before launch,
        // since the activity loads the stored practices for the id it is given.
        PracticeRepository practices = (PracticeRepository) component.practiceProvider.get();
        run((s, c) -> practices.refreshPractices(detailId, (Continuation) c));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PracticeActivity.class)
                .putExtra("lesson_id", 1).putExtra("lesson_detail_id", detailId);
        return AppDriver.launch(PracticeActivity.class, intent);
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, and here the
     * item id is the practice id. The result is null for a page the pager has not created yet.
     */
    private static PracticeFragment page(PracticeActivity a, int practiceId) {
        return (PracticeFragment) a.getSupportFragmentManager().findFragmentByTag("f" + practiceId);
    }

    /**
     * Depth-first, pre-order walk: the root itself is checked first, then each child in order. It
     * returns the first match or null, and view() turns null into a test failure.
     */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Same walk as find, but a view matches only if it is of the type and its shown text equals
     * text exactly. The text comes from TextView.getText or else ThreeDButton.getText, and other
     * views have none, so they never match.
     */
    public static <T extends View> T withText(View root, Class<T> type, String text) {
        CharSequence shown = root instanceof TextView t ? t.getText() : root instanceof ThreeDButton b ? b.getText() : null;
        if (type.isInstance(root) && shown != null && text.equals(shown.toString())) return type.cast(root);
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = withText(g.getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A missing view fails with the type and practice id in the message. If the page fragment
     * itself does not exist yet, page() returns null and this throws before the assertion.
     */
    private static <T extends View> T view(PracticeActivity a, int practiceId, Class<T> type) {
        T v = find(page(a, practiceId).requireView(), type);
        assertNotNull(type.getSimpleName() + " of practice " + practiceId, v);
        return v;
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, Boolean> answers(PracticeActivity a) {
        // Maps each practice id to whether it was scored right. Answering the same page again
        // replaces its entry rather than adding one, as the wrong-then-right tests show.
        return (Map<Integer, Boolean>) a.getViewModel().answerMapState.getValue();
    }

    private static int current(PracticeActivity a) {
        // The pager index is zero-based, so practice 1 is index 0 and a value of 1 means the
        // second page is showing.
        return ((ViewPager2) a.binding.pager).getCurrentItem();
    }

    private static long vibratedMillis() {
        // The length, in milliseconds, that Robolectric's vibrator shadow recorded for the latest
        // vibration. Tests compare it with the 130 ms buzz of a wrong answer.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(VibratorManager.class).getDefaultVibrator()).getMilliseconds();
    }

    /** A finger's press and release on the view (ThreeDButton runs its action when the release animation ends). */
    public static void tap(View v) {
        // Both events carry the same down time and are placed at the view's top-left corner. UP
        // follows DOWN by 50 ms, so the view sees a short press and release rather than a direct
        // performClick.
        long now = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        // Settling lets the release animation end, which is when ThreeDButton runs its action.
        AppDriver.settle();
    }

    /**
     * The assertion makes a lookup that found nothing fail here, not as a NullPointerException.
     * Settling afterwards lets posted work, page moves and dialogs finish before the caller
     * asserts.
     */
    private static void click(View v) {
        assertNotNull(v);
        v.performClick();
        AppDriver.settle();
    }

    @Test
    public void opensTheDetailsPracticesAsPagesWithTheFirstActive() {
        PracticeActivity a = open(false);
        // Detail 3 stored four practices, and the counter shows the 1-based position over that
        // count.
        assertEquals(4, a.pagerAdapter.getItemCount());
        assertEquals(0, current(a));
        assertEquals("1 / 4", ((TextView) a.binding.counterText).getText().toString());
        // Only the page at the current index is active. Page 2 already exists beside it but stays
        // inactive.
        assertTrue(page(a, 1).active);
        assertFalse(page(a, 2).active);
        // Without the assessment flag, the countdown stays hidden.
        assertEquals(View.GONE, ((View) a.binding.timerContainer).getVisibility());
        assertTrue(AppDriver.texts(page(a, 1).requireView()).contains("Complete the sentence."));
    }

    @Test
    public void quizShowsFeedbackAndRecordsWrongThenRight() {
        PracticeActivity a = open(false);
        QuizItemView quiz = view(a, 2, QuizItemView.class);
        // Check stays disabled until an option is picked.
        assertFalse(quiz.checkButton.isEnabled());

        click(withText(quiz.optionsContainer, ThreeDButton.class, "Coffee"));
        click(quiz.checkButton);
        // The feedback sheet belongs to the page fragment's child manager, not to the activity,
        // under this tag.
        DialogFragment sheet = (DialogFragment) page(a, 2).getChildFragmentManager().findFragmentByTag("FeedbackBottomSheet");
        assertNotNull(sheet);
        View sheetView = sheet.requireView();
        assertTrue(AppDriver.texts(sheetView).contains("Incorrect!"));
        assertTrue(AppDriver.texts(sheetView).toString(), AppDriver.texts(sheetView).contains("Correct answer:\nHello"));
        // A wrong answer plays its sound and buzzes 130 ms.
        assertEquals(1, sounds.size());
        assertEquals(130, vibratedMillis());
        // After OK dismisses the sheet, the answer map holds page 2 as wrong, and the pager has
        // gone from index 0 to 1.
        click(sheetView.findViewById(R.id.okButton));
        assertEquals(Map.of(2, false), answers(a));
        assertEquals(1, current(a));

        // The same page answered again: its entry flips to true, and the second feedback sound
        // makes two in total.
        click(withText(quiz.optionsContainer, ThreeDButton.class, "Hello"));
        click(quiz.checkButton);
        sheet = (DialogFragment) page(a, 2).getChildFragmentManager().findFragmentByTag("FeedbackBottomSheet");
        assertTrue(AppDriver.texts(sheet.requireView()).contains("Correct!"));
        assertEquals(2, sounds.size());
        click(sheet.requireView().findViewById(R.id.okButton));
        assertEquals(Map.of(2, true), answers(a));
    }

    @Test
    public void fillChecksEachBlankAgainstItsAnswer() {
        PracticeActivity a = open(false);
        SentenceBuilderView fill = view(a, 1, SentenceBuilderView.class);
        // Words go to the first empty blank: "Sara" then "name" fills them the wrong way round.
        click(fill.getWordButtons().get("Sara"));
        assertFalse(fill.getSubmitButton().isEnabled());
        click(fill.getWordButtons().get("name"));
        assertTrue(fill.getSubmitButton().isEnabled());
        click(fill.getSubmitButton());
        // Both blanks are filled but in swapped order, so page 1 is scored wrong and the pager
        // still moves on.
        assertEquals(Map.of(1, false), answers(a));
        assertEquals(1, current(a));

        // A filled blank gives its word back; refilled in order, the answer is right.
        click(fill.getBlankViews().get(0));
        click(fill.getBlankViews().get(1));
        click(fill.getWordButtons().get("name"));
        click(fill.getWordButtons().get("Sara"));
        click(fill.getSubmitButton());
        assertEquals(Map.of(1, true), answers(a));
    }

    @Test
    public void matchUnlocksCheckOnlyWhenEveryPairIsMatched() {
        PracticeActivity a = open(false);
        WordMatchView match = view(a, 3, WordMatchView.class);
        // The match page's own check button, looked up by id inside the match view.
        ThreeDButton check = (ThreeDButton) match.findViewById(R.id.matchCheckButton);

        click(withText(match, ThreeDButton.class, "hello"));
        click(withText(match, ThreeDButton.class, "دوست"));
        // A wrong pair sounds, buzzes and goes back to selectable.
        assertEquals(1, sounds.size());
        assertEquals(130, vibratedMillis());
        // After the wrong pair, "hello" can be selected again and check stays off.
        assertTrue(withText(match, ThreeDButton.class, "hello").isEnabled());
        assertFalse(check.isEnabled());

        String[][] pairs = {{"hello", "سلام"}, {"friend", "دوست"}, {"name", "نام"}};
        // Each right pair disables its left word. Check becomes enabled only once the third pair
        // is matched.
        for (String[] pair : pairs) {
            click(withText(match, ThreeDButton.class, pair[0]));
            click(withText(match, ThreeDButton.class, pair[1]));
            assertFalse(withText(match, ThreeDButton.class, pair[0]).isEnabled());
        }
        assertTrue(check.isEnabled());
        click(check);
        assertEquals(Map.of(3, true), answers(a));
    }

    /** The phone has a speech recognition service and the app may record. */
    private static void recognizerReady() {
        // Registers a service answering RecognitionService.SERVICE_INTERFACE, so a speech
        // recognizer is found, and grants RECORD_AUDIO so the microphone can listen.
        ComponentName service = new ComponentName("com.google.android.tts", "RecognitionService");
        ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
    }

    /** The microphone tapped, the recognizer hears the text. */
    private static void repeat(PracticeRepeatView view, String heard) {
        // Tapping the mic creates and starts a recognizer. The latest one the shadow tracks then
        // delivers a single recognized string, as a real recognizer's onResults would.
        click(view.micIcon);
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(heard)));
        Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        AppDriver.settle();
    }

    @Test
    public void repeatComparesWhatTheRecognizerHeard() throws Exception {
        recognizerReady();
        PracticeActivity a = open(false);
        // The last page is past the offscreen limit until the pager moves on.
        a.onPracticeAnswered();
        AppDriver.settle();
        PracticeRepeatView repeat = view(a, 4, PracticeRepeatView.class);
        assertEquals("Nice to meet you", repeat.getSentenceView().getText().toString());
        // A mismatch offers to skip; skipping scores the page wrong.
        repeat(repeat, "Nice to see you");
        // After a mismatch, the check button shows the skip label, and pressing it records page 4
        // as wrong.
        assertEquals("رد کردن", repeat.checkButton.getText().toString());
        click(repeat.checkButton);
        assertEquals(Map.of(4, false), answers(a));

        // Different case and a trailing space still count as right, so the comparison ignores at
        // least these differences.
        repeat(repeat, "nice to meet you ");
        DialogFragment sheet = (DialogFragment) page(a, 4).getChildFragmentManager().findFragmentByTag("FeedbackBottomSheet");
        assertTrue(AppDriver.texts(sheet.requireView()).contains("Correct!"));
        click(sheet.requireView().findViewById(R.id.okButton));
        assertEquals(Map.of(4, true), answers(a));
    }

    @Test
    public void countdownRunningOutScoresTheAssessmentPageWrong() {
        // With the assessment flag, the countdown is visible on the first page.
        PracticeActivity a = open(true);
        assertEquals(View.VISIBLE, ((View) a.binding.timerContainer).getVisibility());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After 10 s nothing is scored yet. After 17 s in all, page 1 has timed out, been scored
        // wrong, and the pager has advanced, so the limit lies between 10 and 17 seconds.
        assertTrue(answers(a).isEmpty());
        assertEquals(0, current(a));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        AppDriver.settle();
        assertEquals(Map.of(1, false), answers(a));
        assertEquals(1, current(a));
        // The next page gets its own full countdown.
        assertTrue(((TextView) a.binding.timerText).getText().toString().startsWith("1"));
    }

    @Test
    public void countdownDoesNotRunOutsideAssessments() {
        PracticeActivity a = open(false);
        // Thirty seconds is well past the assessment limit, yet nothing is scored and the pager
        // stays put.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        AppDriver.settle();
        assertTrue(answers(a).isEmpty());
        assertEquals(0, current(a));
    }

    @Test
    public void offlineRepeatCanOnlyBeSkipped() {
        recognizerReady();
        PracticeActivity a = open(false);
        a.onPracticeAnswered();
        AppDriver.settle();
        PracticeRepeatView repeat = view(a, 4, PracticeRepeatView.class);
        // Going offline after the page is shown means the mic tap no longer starts listening, and
        // only the skip label is offered.
        AppDriver.online(false);
        click(repeat.micIcon);
        assertFalse(repeat.isListening);
        assertEquals("رد کردن", repeat.checkButton.getText().toString());
        click(repeat.checkButton);
        assertEquals(Map.of(4, false), answers(a));
    }

    @Test
    public void lastAnswerShowsTheResultOnceAndSavesProgress() throws Exception {
        recognizerReady();
        PracticeActivity a = open(false);
        SentenceBuilderView fill = view(a, 1, SentenceBuilderView.class);
        click(fill.getWordButtons().get("name"));
        click(fill.getWordButtons().get("Sara"));
        // Page 1 is filled in the right order and scored right.
        click(fill.getSubmitButton());

        QuizItemView quiz = view(a, 2, QuizItemView.class);
        // The wrong quiz option makes page 2 the run's single wrong answer.
        click(withText(quiz.optionsContainer, ThreeDButton.class, "Goodbye"));
        click(quiz.checkButton);
        DialogFragment sheet = (DialogFragment) page(a, 2).getChildFragmentManager().findFragmentByTag("FeedbackBottomSheet");
        click(sheet.requireView().findViewById(R.id.okButton));

        WordMatchView match = view(a, 3, WordMatchView.class);
        String[][] pairs = {{"hello", "سلام"}, {"friend", "دوست"}, {"name", "نام"}};
        for (String[] pair : pairs) {
            click(withText(match, ThreeDButton.class, pair[0]));
            click(withText(match, ThreeDButton.class, pair[1]));
        }
        // No result shows while a page is still unanswered.
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("PracticeResult") == null);
        click(match.findViewById(R.id.matchCheckButton));
        // After the third answer the pager sits on the last page, index 3.
        assertEquals(3, current(a));
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("PracticeResult") == null);

        PracticeRepeatView repeat = view(a, 4, PracticeRepeatView.class);
        repeat(repeat, "Nice to meet you");
        click(((DialogFragment) page(a, 4).getChildFragmentManager().findFragmentByTag("FeedbackBottomSheet")).requireView().findViewById(R.id.okButton));

        Fragment result = a.getSupportFragmentManager().findFragmentByTag("PracticeResult");
        assertNotNull(result);
        // Three right and one wrong out of four pages gives 3 / 4 = 75 percent, which the dialog
        // shows beside both counts.
        assertEquals(3, result.requireArguments().getInt("arg_correct"));
        assertEquals(1, result.requireArguments().getInt("arg_wrong"));
        // The activity flags that its result animation is running once the result is shown.
        assertTrue(a.isAnimating);
        List<String> shown = AppDriver.texts(((DialogFragment) result).requireDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("75") && shown.contains(" 3 درست") && shown.contains(" 1 اشتباه"));

        // Every page answered: the detail's local progress is full (and to be pushed), the
        // detail completed.
        LessonDetailProgress progress = (LessonDetailProgress) run((s, c) -> component.provideLessonDetailProgressDao().findByDetailId(3, (Continuation) c));
        // With all four pages answered, the detail's progress reaches 100, gets a completion time,
        // and is marked dirty.
        assertEquals(100, progress.getProgressPct());
        assertNotNull(progress.getCompletedAt());
        assertTrue(progress.isDirty());
        LessonDetail detail = (LessonDetail) run((s, c) -> SingletonComponentImpl.provideLessonDetailDao(component).findById(3, (Continuation) c));
        assertTrue(detail.isCompleted());

        // Answering again does not show a second result.
        repeat(repeat, "Nice to meet you");
        click(((DialogFragment) page(a, 4).getChildFragmentManager().findFragmentByTag("FeedbackBottomSheet")).requireView().findViewById(R.id.okButton));
        // Exactly one result fragment exists after the last page is answered a second time.
        assertEquals(1, a.getSupportFragmentManager().getFragments().stream().filter(f -> "PracticeResult".equals(f.getTag())).count());

        // Continue closes the practice.
        tap(withText(((DialogFragment) result).requireDialog().getWindow().getDecorView(), ThreeDButton.class, "Continue"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void speakingIsGradedByTheAi() throws Exception {
        // Detail 8 holds the speaking page (practice 6) and the typed fill page (practice 7).
        PracticeActivity a = openDetail(8);
        PracticeSpeakingView speaking = view(a, 6, PracticeSpeakingView.class);

        String[][] tries = {{"nice to see you", "false"}, {"nice to meet you", "true"}};
        for (String[] attempt : tries) {
            // The device's recognizer hands its text to the listener the view attaches (starting
            // it goes through PackageManager.queryIntentServices, which fails on this test class
            // path).
            Bundle results = new Bundle();
            results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(attempt[0])));
            new SpeechRecognitionListener(speaking, 1).onResults(results);
            AppDriver.settle();
            click(speaking.checkButton);
            AppDriver.settle();
            DialogFragment sheet = (DialogFragment) page(a, 6).getChildFragmentManager().findFragmentByTag("AnswerFeedback");
            assertNotNull(sheet);
            boolean right = attempt[1].equals("true");
            // The sheet's quality argument is 2 for the right attempt and 0 for the wrong one, and
            // its text quotes the recognized attempt.
            assertEquals(right ? 2 : 0, sheet.requireArguments().getInt("arg_quality"));
            List<String> shown = AppDriver.texts(sheet.requireDialog().getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains((right ? "Well said: \"" : "Not quite: \"") + attempt[0] + "\"."));
            // The answer is read only after the sheet is closed, and page 6's entry goes from
            // false to true on the second pass.
            tap(((AnswerFeedbackDialogFragment) sheet).binding.closeButton);
            assertEquals(Map.of(6, right), answers(a));
        }
    }

    @Test
    public void typedFillAnswerIsGradedByTheAi() throws Exception {
        PracticeActivity a = openDetail(8);
        PracticeFillView fill = view(a, 7, PracticeFillView.class);
        assertTrue(AppDriver.texts(fill).contains("Hi! My name is Sara. What is your name?"));

        gradedWrongThenRight(a, 7, fill.answerInput, fill.checkButton);
    }

    /** Types a wrong, then the right answer on an AI-graded page: the sheet's quality and the page's score follow. */
    private static void gradedWrongThenRight(PracticeActivity a, int practiceId, EditText input, View check) {
        // Wrong first, then right, on the same page. Each pass expects a fresh AnswerFeedback
        // sheet under the page's child manager, and the page's single entry is overwritten.
        for (boolean right : new boolean[] {false, true}) {
            input.setText(right ? "My name is Sara" : "I like tea");
            click(check);
            DialogFragment sheet = (DialogFragment) page(a, practiceId).getChildFragmentManager().findFragmentByTag("AnswerFeedback");
            assertEquals(right ? 2 : 0, sheet.requireArguments().getInt("arg_quality"));
            tap(((AnswerFeedbackDialogFragment) sheet).binding.closeButton);
            assertEquals(Map.of(practiceId, right), answers(a));
        }
    }

    @Test
    public void typedLabelAnswerIsGradedByTheAi() throws Exception {
        // Detail 9 holds the label page (8), the word-order page (9) and the letter-spelling page
        // (10).
        PracticeActivity a = openDetail(9);
        PracticeLabelView label = view(a, 8, PracticeLabelView.class);
        assertEquals("Write: My name is Sara.", label.subtitleView.getText().toString());

        gradedWrongThenRight(a, 8, label.answerInput, label.checkButton);
    }

    @Test
    public void orderedWordsMustReadTheSentence() throws Exception {
        PracticeActivity a = openDetail(9);
        PracticeOrderSentenceView order = view(a, 9, PracticeOrderSentenceView.class);
        View check = order.findViewById(R.id.btn_check_order);
        // Check stays disabled with one word placed. The words then go in as tea, like, I, which
        // is scored wrong.
        click(withText(order, MaterialButton.class, "tea"));
        assertFalse(check.isEnabled());
        click(withText(order, MaterialButton.class, "like"));
        click(withText(order, MaterialButton.class, "I"));
        click(check);
        assertEquals(Map.of(9, false), answers(a));

        // A placed word goes back to the pool when tapped.
        for (String word : new String[]{"tea", "like", "I"}) click(withText(order, MaterialButton.class, word));
        for (String word : new String[]{"I", "like", "tea"}) click(withText(order, MaterialButton.class, word));
        click(check);
        assertEquals(Map.of(9, true), answers(a));
    }

    @Test
    public void spelledLettersMustReadTheAnswer() throws Exception {
        PracticeActivity a = openDetail(9);
        PracticeImageOrderView spell = view(a, 10, PracticeImageOrderView.class);
        // The letters fill the slots in tap order, giving a, c, t, which is scored wrong.
        for (String letter : new String[]{"a", "c", "t"}) click(withText(spell.getLetterContainer(), MaterialButton.class, letter));
        click(spell.getSubmitButton());
        assertEquals(Map.of(10, false), answers(a));

        // A filled slot gives its letter back.
        for (FrameLayout slot : spell.getSlots().subList(0, 2)) click(slot.getChildAt(0));
        click(withText(spell.getLetterContainer(), MaterialButton.class, "c"));
        assertFalse(spell.getSubmitButton().isEnabled());
        click(withText(spell.getLetterContainer(), MaterialButton.class, "a"));
        click(spell.getSubmitButton());
        assertEquals(Map.of(10, true), answers(a));
    }
}
