package ir.zalrotec.players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ir.zalrotec.AppDriver;
import static ir.zalrotec.leitner.PlayersTest.await;
import static ir.zalrotec.leitner.PlayersTest.navigate;
import ir.zalrotec.R;
import ir.zalrotec.data.local.table.LessonDetail;
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgress;
import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment;
import ir.zalrotec.ui.fragment.conversation.ConversationFragment;
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment;

/** The controls of the audio player (an explore item), the grammar player and the conversation player (a lesson's part). */
@RunWith(RobolectricTestRunner.class)
public final class PlayerControlsTest {

    @Before
    public void signIn() throws Exception {
        ShadowLog.stream = System.out;
        AppDriver.freshWorkManager();
        AppDriver.signIn(String.format("0915%07d", System.nanoTime() % 10000000));
    }

    /** Explore item 1 (player 2, three lines) opened as ExploreNavigationLambda opens it. */
    private static AudioPlayerFragment openAudio() {
        MainActivity main = AppDriver.launch(MainActivity.class, null);
        Bundle args = new Bundle();
        args.putInt("exploreId", 1);
        args.putString("artistName", "Zalrotec");
        args.putString("title", "The fox and the grapes");
        args.putString("titleFa", "روباه و انگور");
        return (AudioPlayerFragment) navigate(main, R.id.jExercisesFragment, args);
    }

    private static void click(Object view) {
        ((View) view).performClick();
        AppDriver.settle();
    }

    private static int highlightStart(AudioPlayerFragment audio) {
        Spanned text = (Spanned) ((TextView) audio.binding.contentText).getText();
        BackgroundColorSpan[] spans = text.getSpans(0, text.length(), BackgroundColorSpan.class);
        assertEquals(1, spans.length);
        return text.getSpanStart(spans[0]);
    }

    @Test
    public void audioPlayerShowsItsLinesAndStepsOneLineEachWayWithinTheList() {
        AudioPlayerFragment audio = openAudio();
        TextView content = (TextView) audio.binding.contentText;
        String lines = "A hungry fox saw some grapes. He jumped but could not reach them. \"They are sour,\" he said. ";
        assertEquals(lines, content.getText().toString());
        assertEquals(0, highlightStart(audio));
        // As K() wires them: the view at id previousButton steps one line forward, the one at forwardButton
        // (nextButton) one line back, within the list.
        assertEquals("Next", ((View) audio.binding.previousButton).getContentDescription().toString());
        ((View) audio.binding.previousButton).performClick();
        assertEquals(1, (int) audio.getViewModel().currentIndex.getValue());
        assertEquals(lines.indexOf("He jumped"), highlightStart(audio));
        // The placeholder track is one second long: the seek ends it, and the tracker follows the playhead back to line 0.
        AppDriver.settle();
        assertEquals(0, (int) audio.getViewModel().currentIndex.getValue());
        assertEquals(0, highlightStart(audio));
        ((View) audio.binding.nextButton).performClick();
        assertEquals(0, (int) audio.getViewModel().currentIndex.getValue());
    }

    @Test
    public void audioSeekBarSeeksToItsShareOfTheTrack() {
        AudioPlayerFragment audio = openAudio();
        SeekBar bar = (SeekBar) audio.binding.seekBar;
        bar.setProgress(50);
        Shadows.shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        long duration = audio.getViewModel().exoPlayer.getDuration();
        assertTrue(duration > 0);
        assertEquals(duration / 2, audio.getViewModel().exoPlayer.getCurrentPosition(), 1);
    }

    @Test
    public void audioAutoPlayButtonShowsTheTranslationAndBackLeavesThePlayer() {
        AudioPlayerFragment audio = openAudio();
        click(audio.binding.autoPlayButton);
        assertTrue(audio.isAutoPlay);
        assertTrue(((TextView) audio.binding.contentText).getText().toString().startsWith("ترجمه: A hungry fox saw some grapes."));
        NavHostFragment host = (NavHostFragment) audio.getParentFragment();
        click(audio.binding.shuffleButton);
        assertNotEquals(R.id.jExercisesFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void audioPlayerOfflineToastsAndStreamsNothing() {
        AppDriver.online(false);
        AudioPlayerFragment audio = openAudio();
        assertEquals("لطفا وضعیت اینترنت خود را بررسی نمایید!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, audio.getViewModel().exoPlayer.getMediaItemCount());
    }

    /** Clicks the nearest clickable view holding the text. */
    private static void click(View v, String text) {
        assertTrue(text, clickText(v, text));
        AppDriver.settle();
    }

    private static boolean clickText(View v, String text) {
        if (v instanceof TextView t && text.contentEquals(t.getText()))
            for (View c = v; c != null; c = c.getParent() instanceof View p ? p : null)
                if (c.hasOnClickListeners()) return c.performClick();
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        return false;
    }

    /** A lesson downloaded from the learn list (the first tap) and opened (the next one, on the list shown again). */
    private static FragmentActivity openLesson(String title) throws Exception {
        MainActivity main = AppDriver.launch(MainActivity.class, null);
        click(main.getWindow().getDecorView(), title);
        main = AppDriver.launch(MainActivity.class, null);
        click(main.getWindow().getDecorView(), title);
        return (FragmentActivity) AppDriver.follow(main);
    }

    /** A lesson downloaded and opened from the learn list, then one of its parts in the conversation player. */
    private static ConversationFragment openConversation(String lesson, int lessonId, int detailId) throws Exception {
        Bundle args = new Bundle();
        args.putInt("lesson_detail_id", detailId);
        args.putInt("lesson_id", lessonId);
        ConversationFragment conversation = (ConversationFragment) navigate(openLesson(lesson), R.id.conversationFragment, args);
        // Room and the list's diff run on background threads: a busy machine may need more than one settle.
        for (int i = 0; i < 5 && AppDriver.texts((View) conversation.binding.recyclerView).isEmpty(); i++) AppDriver.settle();
        return conversation;
    }

    @Test
    @Config(qualifiers = "h1500dp") // both lessons of the level on the screen
    public void conversationListsEachPartsSegmentsAndItsControlsStepToggleAndSpeed() throws Exception {
        ConversationFragment greetings = openConversation("Greetings", 1, 1);
        assertEquals(List.of("Hello! My name is Sara.", "ترجمه: Hello! My name is Sara."), AppDriver.texts((View) greetings.binding.recyclerView));
        ConversationFragment cafe = openConversation("At the cafe", 2, 8);
        View list = (View) cafe.binding.recyclerView;
        assertEquals("Conversation", ((TextView) cafe.requireActivity().findViewById(R.id.fragmentTitle)).getText().toString());
        // The list runs up to the current segment. As onViewCreated wires them, the view at backButton steps
        // one segment forward, the one at forwardButton one back.
        assertEquals(List.of("Can I have a coffee, please?", "ترجمه: Can I have a coffee, please?"), AppDriver.texts(list));
        click(cafe.binding.button);
        assertEquals(1, (int) cafe.viewModel().currentIndexState.getValue());
        assertEquals(List.of("Can I have a coffee, please?", "ترجمه: Can I have a coffee, please?", "Sure. Small or large?", "ترجمه: Sure. Small or large?"), AppDriver.texts(list));
        // Back to the start: the track plays again. Its placeholder audio renders at once, so the main
        // looper runs one task at a time to catch it playing; play/pause then pauses and resumes it.
        ((View) cafe.binding.button1).performClick();
        assertEquals(0, (int) cafe.viewModel().currentIndexState.getValue());
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 400 && !cafe.viewModel().player.isPlaying(); i++) {
            Thread.sleep(5);
            if (!looper.isIdle()) looper.runOneTask();
        }
        assertTrue(cafe.viewModel().player.isPlaying());
        ((View) cafe.binding.playPauseView).performClick();
        assertFalse(cafe.viewModel().player.getPlayWhenReady());
        ((View) cafe.binding.playPauseView).performClick();
        assertTrue(cafe.viewModel().player.getPlayWhenReady());
        click(cafe.binding.button2);
        assertEquals(List.of("Can I have a coffee, please?"), AppDriver.texts(list));
        click(cafe.binding.speedText);
        assertEquals("1.2 X ", ((TextView) cafe.binding.speedText).getText().toString());
        assertEquals(1.2f, cafe.viewModel().player.getPlaybackParameters().speed, 0.001f);
    }

    /** Lesson 1 downloaded and opened from the learn list, then its video part as its detail list opens it. */
    private static GrammarPlayerFragment openGrammar() throws Exception {
        FragmentActivity lesson = openLesson("Greetings");
        click(lesson.getWindow().getDecorView(), "Watch: Hello!");
        for (Fragment host : lesson.getSupportFragmentManager().getFragments())
            if (host instanceof NavHostFragment h && h.getChildFragmentManager().getPrimaryNavigationFragment() instanceof GrammarPlayerFragment g) return g;
        throw new AssertionError(AppDriver.fragments(lesson).toString());
    }

    @Test
    public void grammarPlayedToItsEndIsSavedAndItsButtonsStepThroughTheSegments() throws Exception {
        GrammarPlayerFragment grammar = openGrammar();
        LessonDetail detail = await(c -> grammar.getViewModel().lessonDetailDao.findById(1, c));
        assertTrue(detail.isStarted() && detail.isCompleted());
        LessonDetailProgress progress = await(c -> grammar.getViewModel().lessonDetailProgressDao.findByDetailId(1, c));
        assertEquals(1, progress.getLessonId());
        // After a finished pass the first forward step rewinds to the start (only the placeholder shown,
        // segment 0 selected); the next selects segment 1, back selects 0.
        assertEquals("Next", ((View) grammar.binding.firstButton).getContentDescription().toString());
        click(grammar.binding.firstButton);
        assertEquals(0, grammar.getViewModel().currentSegmentIndex.getValue());
        assertEquals(1, ((java.util.List<?>) grammar.getViewModel().visibleSegments.getValue()).size());
        click(grammar.binding.firstButton);
        assertEquals(1, grammar.getViewModel().currentSegmentIndex.getValue());
        assertEquals(3000L, grammar.getViewModel().seekTargetMs);
        click(grammar.binding.secondButton);
        assertEquals(0, grammar.getViewModel().currentSegmentIndex.getValue());
        assertEquals(0L, grammar.getViewModel().seekTargetMs);
    }
}
