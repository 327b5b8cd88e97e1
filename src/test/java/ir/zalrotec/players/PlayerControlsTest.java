package ir.zalrotec.players;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ir.zalrotec.AppDriver;
import static ir.zalrotec.leitner.PlayersTest.await;
import static ir.zalrotec.leitner.PlayersTest.navigate;
import ir.zalrotec.R;
import ir.zalrotec.learn.ReadingTest;
import ir.zalrotec.data.local.table.Lesson;
import ir.zalrotec.data.local.table.LessonDetail;
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgress;
import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment;
import ir.zalrotec.ui.fragment.conversation.ConversationFragment;
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment;
import kotlinx.coroutines.flow.MutableStateFlow;
import player.PlayerViewModel;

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
        // Played to its end, play starts the track again.
        AppDriver.settle();
        ExoPlayer player = audio.getViewModel().exoPlayer;
        assertEquals(Player.STATE_ENDED, player.getPlaybackState());
        ((View) audio.binding.playPauseView).performClick();
        assertNotEquals(Player.STATE_ENDED, player.getPlaybackState());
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
        // Paused, the track stays paused through a seek.
        audio.getViewModel().exoPlayer.pause();
        bar.setProgress(25);
        Shadows.shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        AppDriver.settle();
        assertFalse(audio.getViewModel().exoPlayer.getPlayWhenReady());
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

    /** A lesson downloaded and opened from the learn list, then one of its parts in the conversation player. */
    private static ConversationFragment openConversation(String lesson, int lessonId, int detailId) throws Exception {
        Bundle args = new Bundle();
        args.putInt("lesson_detail_id", detailId);
        args.putInt("lesson_id", lessonId);
        ConversationFragment conversation = (ConversationFragment) navigate((FragmentActivity) ReadingTest.openLesson(lesson), R.id.conversationFragment, args);
        // Room and the list's diff run on background threads: a busy machine may need more than one settle.
        for (int i = 0; i < 5 && AppDriver.texts((View) conversation.binding.recyclerView).isEmpty(); i++) AppDriver.settle();
        return conversation;
    }

    /** The part's detail marked started and completed, its progress row at 100, and the lesson's percent following. */
    private static void assertPlayedThrough(ConversationFragment conversation, int lessonId, int detailId, int lessonPercent) throws Exception {
        PlayerViewModel model = conversation.viewModel();
        LessonDetail detail = await(c -> model.getLessonDetailDao().findById(detailId, c));
        assertTrue(detail.isStarted() && detail.isCompleted());
        LessonDetailProgress progress = await(c -> model.getLessonDetailProgressDao().findByDetailId(detailId, c));
        assertEquals(100, progress.getProgressPct());
        Lesson lesson = await(c -> model.getLessonDao().getLessonById(lessonId, c));
        assertEquals(lessonPercent, lesson.getProgressPct());
    }

    /**
     * From the track's end (its last line shown), backButton shows the previous line and forwardButton the next.
     * Then, paused, the playhead is put within each line in turn (Robolectric renders the audio at once, so playing
     * would skip them): gives the lines shown as it moves.
     */
    private static List<Integer> stepThenFollow(ConversationFragment conversation) {
        MutableStateFlow<Integer> line = conversation.viewModel().currentIndexState;
        View back = (View) conversation.binding.button, forward = (View) conversation.binding.button1;
        assertEquals(2, (int) line.getValue());
        back.performClick();
        assertEquals(1, (int) line.getValue());
        back.performClick();
        assertEquals(0, (int) line.getValue());
        forward.performClick();
        assertEquals(1, (int) line.getValue());
        ExoPlayer player = conversation.viewModel().player;
        player.pause();
        List<Integer> shown = new ArrayList<>();
        for (long ms : new long[]{100, 400, 700}) {
            player.seekTo(ms);
            AppDriver.settle();
            shown.add(line.getValue());
        }
        return shown;
    }

    @Test
    @Config(qualifiers = "h1500dp") // both lessons of the level on the screen
    public void conversationFollowsItsAudioRecordsItsEndAndItsControlsStepToggleAndSpeed() throws Exception {
        // Each part plays on opening: its end marks the detail done and the lesson's percent follows (1 of 4 parts, 1 of 3).
        ConversationFragment greetings = openConversation("Greetings", 1, 1);
        assertPlayedThrough(greetings, 1, 1, 25);
        assertEquals(List.of(0, 1, 2), stepThenFollow(greetings));
        ConversationFragment cafe = openConversation("At the cafe", 2, 8);
        assertPlayedThrough(cafe, 2, 8, 33);
        View list = (View) cafe.binding.recyclerView;
        assertEquals("Conversation", ((TextView) cafe.requireActivity().findViewById(R.id.fragmentTitle)).getText().toString());
        assertEquals(List.of(0, 1, 2), stepThenFollow(cafe));
        // The list runs up to the current line: at the track's end, the last.
        AppDriver.settle();
        assertEquals(List.of("Can I have a coffee, please?", "ترجمه: Can I have a coffee, please?", "Sure. Small or large?", "ترجمه: Sure. Small or large?",
                "Large, please.", "ترجمه: Large, please."), AppDriver.texts(list));
        // Paused and ready, play/pause plays at once; pressed again, it pauses.
        ((View) cafe.binding.playPauseView).performClick();
        assertTrue(cafe.viewModel().player.getPlayWhenReady());
        assertTrue(cafe.viewModel().player.isPlaying());
        ((View) cafe.binding.playPauseView).performClick();
        assertFalse(cafe.viewModel().player.getPlayWhenReady());
        click(cafe.binding.button2);
        assertEquals(List.of("Can I have a coffee, please?", "Sure. Small or large?", "Large, please."), AppDriver.texts(list));
        click(cafe.binding.speedText);
        assertEquals("1.2 X ", ((TextView) cafe.binding.speedText).getText().toString());
        assertEquals(1.2f, cafe.viewModel().player.getPlaybackParameters().speed, 0.001f);
    }

    /** Lesson 1 downloaded and opened from the learn list, then its video part as its detail list opens it. */
    private static GrammarPlayerFragment openGrammar() throws Exception {
        FragmentActivity lesson = (FragmentActivity) ReadingTest.openLesson("Greetings");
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
        assertEquals(300L, grammar.getViewModel().seekTargetMs);
        // The placeholder and the segments up to the selected one, which starts at the seek target.
        assertEquals(3, ((java.util.List<?>) grammar.getViewModel().visibleSegments.getValue()).size());
        click(grammar.binding.secondButton);
        assertEquals(0, grammar.getViewModel().currentSegmentIndex.getValue());
        assertEquals(0L, grammar.getViewModel().seekTargetMs);
        // Forward reaches the last segment too.
        click(grammar.binding.firstButton);
        click(grammar.binding.firstButton);
        assertEquals(2, grammar.getViewModel().currentSegmentIndex.getValue());
    }
}
