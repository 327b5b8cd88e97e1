/*
 * Robolectric tests that drive the grammar player and the audio player through the app's own
 * navigation graph. Each test signs in a fresh phone in signIn and reaches the Hilt component to
 * get the player repository. await lets Java call that repository's suspend functions on the test
 * thread. openGrammar fetches lesson 1's player, syncs its segments and downloads detail 1 before
 * it opens the grammar fragment inside LessonActivity, so the download has run by the time the
 * fragment appears. navigate is the shared step that hands arguments to a destination and returns
 * the fragment it shows.
 */
package ir.zalrotec.leitner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import app.di.SingletonComponentImpl;
import app.repository.PlayerSync;
import ir.zalrotec.AppDriver;
import ir.zalrotec.MyApplication;
import ir.zalrotec.R;
import ir.zalrotec.data.local.table.Player;
import ir.zalrotec.ui.activity.LessonActivity;
import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.ui.fragment.audioPlayer.AudioPlayerFragment;
import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The grammar player (a lesson's part) and the audio player (an explore item), opened where the app links them. */
@RunWith(RobolectricTestRunner.class)
public final class PlayersTest {
    /**
     * Hilt's generated component for the running application, set anew before every test and cast
     * so tests can reach its providers such as playerProvider.
     */
    private SingletonComponentImpl app;

    @Before
    public void signIn() throws Exception {
        // Routes Robolectric's log output to standard out so app logs appear with the test output.
        ShadowLog.stream = System.out;
        AppDriver.freshWorkManager();
        // The phone is derived from the clock so each test registers a new user: nanoTime %
        // 10000000 keeps the last seven digits and %07d zero-pads them, so a remainder of 42 gives
        // 09140000042.
        AppDriver.signIn(String.format("0914%07d", System.nanoTime() % 10000000));
        app = (SingletonComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /**
     * Java view of a Kotlin suspend function: it takes the continuation and returns either the
     * result or the coroutine suspension marker.
     */
    public interface Call<T> { Object run(Continuation<? super T> c); }

    @SuppressWarnings("unchecked")
    public static <T> T await(Call<T> call) throws InterruptedException {
        // Runs the call inside runBlocking and blocks the test thread until it completes,
        // returning its result; the cast only narrows the block's continuation to the call's type.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.run((Continuation<? super T>) c));
    }

    /**
     * Requires the activity to hold a NavHostFragment among its fragments; if several do, the last
     * one listed is used. Settling after navigate lets the transaction finish, so the primary
     * navigation fragment returned is the new destination.
     */
    public static Fragment navigate(FragmentActivity a, int dest, Bundle args) {
        NavHostFragment host = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof NavHostFragment h) host = h;
        host.getNavController().navigate(dest, args);
        AppDriver.settle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lesson 1's video part (detail 1) downloaded as the lesson download does it, then its grammar player. */
    private GrammarPlayerFragment openGrammar() throws Exception {
        PlayerSync players = (PlayerSync) app.playerProvider.get();
        // Each await finishes before the next starts, and the player id from this fetch feeds the
        // segment sync and the download.
        Player player = await(c -> players.fetchPlayerByLesson(1, c));
        await(c -> players.syncPlayerSegments(player.getId(), c));
        // Enqueues the download of detail 1 for this player; the settle that follows lets the
        // queued work run before the activity opens.
        await(c -> players.enqueueDownload(RuntimeEnvironment.getApplication(), player.getId(), 1, c));
        AppDriver.settle();
        FragmentActivity lesson = AppDriver.launch(LessonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LessonActivity.class).putExtra("lesson_id", 1));
        // The destination's arguments repeat lesson 1, matching the lesson_id given to
        // LessonActivity's intent.
        Bundle args = new Bundle();
        args.putInt("lesson_detail_id", 1);
        args.putInt("lesson_id", 1);
        return (GrammarPlayerFragment) navigate(lesson, R.id.grammarPlayerFragment, args);
    }

    @Test
    public void grammarPlayerShowsTheLessonsSegmentsAndPlayPauseToggles() throws Exception {
        GrammarPlayerFragment grammar = openGrammar();
        List<String> texts = AppDriver.texts(grammar.requireView());
        // Passing the collected texts as the message shows every visible string when one of the
        // three segments is missing.
        assertTrue(texts.toString(), texts.containsAll(List.of("Hello! My name is Sara.", "Nice to meet you.", "How are you today?")));
        // The stand-in's audio is a short placeholder, so the player has already played it to its end.
        ((View) grammar.binding.playPauseView).performClick();
        // Because playback has already ended, the first click starts it again and the view model
        // reports playing.
        assertEquals(Boolean.TRUE, grammar.getViewModel().isPlaying.getValue());
        ((View) grammar.binding.playPauseView).performClick();
        assertEquals(Boolean.FALSE, grammar.getViewModel().isPlaying.getValue());
        // The second click turns off both the view model's flag and the underlying player's
        // playWhenReady.
        assertTrue(!grammar.getViewModel().player.getPlayWhenReady());
    }

    @Test
    public void grammarPlayedToItsEndRevealsTheButtonThatLeavesThePlayer() throws Exception {
        GrammarPlayerFragment grammar = openGrammar();
        // The button is already visible because the audio was played to its end while the fragment
        // opened.
        View button = (View) grammar.binding.threeDButton;
        assertEquals(View.VISIBLE, button.getVisibility());
        // Taken before the press, because leaving the player takes the fragment away from this
        // host.
        NavHostFragment host = (NavHostFragment) grammar.getParentFragment();
        long t = android.os.SystemClock.uptimeMillis();
        // Sends a raw down and then an up at (1, 1), 100 ms apart with a settle after each, so the
        // button receives a full touch gesture as a finger would deliver it.
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        AppDriver.settle();
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        AppDriver.settle();
        // The press leaves the player for the lesson's detail screen.
        assertEquals(R.id.lessonDetailFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void audioPlayerShowsItsArgumentsAndCyclesTheSpeed() throws Exception {
        MainActivity main = AppDriver.launch(MainActivity.class, null);
        Bundle args = new Bundle();
        // These are the destination's arguments; the title and the artist come back below as
        // on-screen texts.
        args.putInt("exploreId", 1);
        args.putString("imageUrl", null);
        args.putString("artistName", "Zalrotec");
        args.putString("title", "The fox and the grapes");
        args.putString("titleFa", "روباه و انگور");
        // The jExercisesFragment destination is shown by an AudioPlayerFragment, hence the cast.
        AudioPlayerFragment audio = (AudioPlayerFragment) navigate(main, R.id.jExercisesFragment, args);
        List<String> texts = AppDriver.texts(audio.requireView());
        // The artist appears with a "By " prefix, and the speed starts at 1.0 X.
        assertTrue(texts.toString(), texts.containsAll(List.of("The fox and the grapes", "By Zalrotec", "1.0 X")));
        TextView speed = (TextView) audio.binding.speedText;
        // Each click raises the speed by 0.2 and wraps from 1.6 back to 1.0, so four clicks return
        // to the start.
        String[] cycle = {"1.2 X", "1.4 X", "1.6 X", "1.0 X"};
        for (String expected : cycle) {
            speed.performClick();
            AppDriver.settle();
            assertEquals(expected, speed.getText().toString());
            // substring(0, 3) keeps the number, so "1.4 X" gives 1.4, which must match the
            // player's playback speed within 0.01.
            assertEquals(Float.parseFloat(expected.substring(0, 3)), audio.getViewModel().exoPlayer.getPlaybackParameters().speed, 0.01f);
        }
    }
}
