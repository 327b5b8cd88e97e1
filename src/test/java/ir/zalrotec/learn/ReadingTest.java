/*
 * Exercises what follows a tap in the learn list: a lesson's file download and its resume, the
 * reading page with its player, the story preview and story player, and progress sync with the
 * server. Tests check the app's SQLite file directly through row, call server endpoints with pull
 * or a plain HttpURLConnection, and reuse LearnListTest's helpers to find and tap views.
 * openLesson and openStory are shared entry points, and LearnListTest also calls openLesson and
 * pull. Each test starts signed in as the same user as LearnListTest, except where a test stores
 * another token.
 */
package ir.zalrotec.learn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import ir.zalrotec.ui.fragment.reading.ReadingPageFragment;

import ir.zalrotec.AppDriver;
import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.ui.fragment.learn.LearnFragment;

/** A lesson's files downloaded from the stand-in, and its reading and story screens. */
@RunWith(RobolectricTestRunner.class)
public final class ReadingTest {
    @Before
    public void signIn() throws Exception {
        LearnListTest.startup();
        String token = AppDriver.server().tokenFor("09120000001");
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
                .edit().putString("authToken", token).commit();
    }

    /**
     * Opens app_database.db by path on a connection of its own; flags 0 is read-write, without
     * creating the file. Returns the first row's columns as strings (SQLite turns a stored 2 into
     * "2"), or null when no row matches. Both the cursor and the database are closed by
     * try-with-resources.
     */
    static String[] row(String sql) {
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("app_database.db").getPath(), null, 0);
             Cursor c = d.rawQuery(sql, null)) {
            if (!c.moveToFirst()) return null;
            String[] out = new String[c.getColumnCount()];
            for (int i = 0; i < out.length; i++) out[i] = c.getString(i);
            return out;
        }
    }

    @Test
    public void aLessonDownloadResumesAPartialFileAndRecordsItsPath() throws Exception {
        byte[] whole;
        // The full file fetched straight from the server, to compare against what the app writes.
        try (InputStream in = new URL(AppDriver.server().baseUrl() + "media/player-1.wav").openStream()) {
            whole = in.readAllBytes();
        }
        // A download cut off earlier: the first 1000 bytes, marked so a fresh fetch would show.
        File partial = new File(RuntimeEnvironment.getApplication().getFilesDir(), "players/player_1.wav");
        // Creates the players directory the download writes into, so the partial file can be
        // placed there.
        partial.getParentFile().mkdirs();
        byte[] head = Arrays.copyOf(whole, 1000);
        // The head stays 1000 bytes long but starts with "PART" instead of the server's bytes. A
        // download that restarted from byte 0 would overwrite that prefix.
        System.arraycopy("PART".getBytes(StandardCharsets.US_ASCII), 0, head, 0, 4);
        Files.write(partial.toPath(), head);

        Activity main = AppDriver.launch(MainActivity.class, null);
        LearnFragment learn = LearnListTest.learn(main);
        assertTrue(LearnListTest.click(learn.binding.recyclerView, "Greetings"));
        AppDriver.settle();

        byte[] got = Files.readAllBytes(partial.toPath());
        // Resume proof: full length, "PART" still at the front, and bytes from 1000 onward equal
        // the server's, so only the tail was fetched and appended.
        assertEquals(whole.length, got.length);
        assertEquals("PART", new String(got, 0, 4, StandardCharsets.US_ASCII));
        assertArrayEquals(Arrays.copyOfRange(whole, 1000, whole.length), Arrays.copyOfRange(got, 1000, got.length));
        // The player row records the partial file's own path, state 2, the full byte count and a
        // non-null etag.
        String[] player = row("SELECT local_path, download_state, bytes, etag FROM players WHERE id = 1");
        assertEquals(partial.getAbsolutePath(), player[0]);
        assertEquals("2", player[1]);
        assertEquals(String.valueOf(whole.length), player[2]);
        assertTrue(player[3] != null);
        // The reading's audio and image come down with the same lesson tap, and both reach state 2
        // with non-empty files.
        String[] reading = row("SELECT audio_local_path, audio_state, image_local_path, image_state FROM readings WHERE id = 1");
        assertTrue(new File(reading[0]).length() > 0);
        assertEquals("2", reading[1]);
        assertTrue(new File(reading[2]).length() > 0);
        assertEquals("2", reading[3]);
        // The view model's download map holds 100 for lesson 1 once the tap and settle have
        // finished.
        assertEquals(Integer.valueOf(100), learn.getViewModel().getDownloadState().getValue().get(1));
    }

    /** Downloads the lesson of that title from the list, opens it again from the list and returns the lesson screen. */
    public static Activity openLesson(String title) throws Exception {
        Activity main = AppDriver.launch(MainActivity.class, null);
        // The first tap starts the download, and settle waits for it to finish.
        assertTrue(LearnListTest.click(LearnListTest.learn(main).binding.recyclerView, title));
        AppDriver.settle();
        main = AppDriver.launch(MainActivity.class, null);
        // The second tap comes on a freshly launched main screen after the download has settled,
        // so it opens the lesson rather than starting a download.
        assertTrue(LearnListTest.click(LearnListTest.learn(main).binding.recyclerView, title));
        return AppDriver.follow(main);
    }

    @Test
    public void theReadingPageShowsTheReadingAndPlaysIt() throws Exception {
        Activity lesson = openLesson("Greetings");
        assertTrue(LearnListTest.click(lesson.getWindow().getDecorView(), "Reading: A new friend"));
        AppDriver.settle();
        List<String> texts = AppDriver.texts(lesson.getWindow().getDecorView());
        assertTrue(texts.contains("A new friend"));
        assertTrue(texts.contains("Tom meets Ana at school. They talk about books and music."));
        ReadingPageFragment page = null;
        // Looks through every host's child fragments for the reading page; the last match is kept.
        for (Fragment host : ((FragmentActivity) lesson).getSupportFragmentManager().getFragments())
            for (Fragment f : host.getChildFragmentManager().getFragments())
                if (f instanceof ReadingPageFragment r) page = r;
        androidx.media3.exoplayer.ExoPlayer player = page.getViewModel().player;
        // The player's item is the reading's downloaded audio, matched by its path suffix.
        assertTrue(player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("reading/1/audio.wav"));
        ((android.view.View) page.binding.playPauseView).performClick();
        // The play/pause view toggles playWhenReady: this click turns it on and the next one turns
        // it off.
        assertTrue(player.getPlayWhenReady());
        ((android.view.View) page.binding.playPauseView).performClick();
        AppDriver.settle();
        assertFalse(player.getPlayWhenReady());
        ((android.view.View) page.binding.speedText).performClick();
        // One tap on the speed text from the start moves to 1.25, both shown as text and set on
        // the player.
        assertEquals("1.25 X", ((TextView) page.binding.speedText).getText().toString());
        assertEquals(1.25f, player.getPlaybackParameters().speed, 0.001f);
        // "I have read it": the reading's progress is kept and the lesson screen shows again.
        assertTrue(LearnListTest.click(lesson.getWindow().getDecorView(), "I have read it"));
        AppDriver.settle();
        assertTrue(AppDriver.fragments(lesson).contains("LessonDetailFragment"));
        assertEquals("50", row("SELECT progress_pct FROM lesson_detail_progress WHERE detail_id = 4")[0]);
    }

    /** Opens the fox story's preview with the arguments the explore list passes, then picks its player. */
    static ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment openStory(Activity main) throws Exception {
        // The NavController is found through the learn fragment, so the preview opens in the main
        // screen's graph.
        androidx.navigation.NavController nav = androidx.navigation.fragment.NavHostFragment.findNavController(LearnListTest.learn(main));
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("exploreId", 1);
        args.putString("imageUrl", AppDriver.server().baseUrl() + "media/explore-1.png");
        args.putString("artistName", "Zalrotec");
        args.putString("title", "The fox and the grapes");
        args.putString("titleFa", "The fox and the grapes");
        args.putInt("totalDurationSec", 20);
        args.putString("introduction", "About The fox and the grapes");
        args.putBoolean("isFree", true);
        nav.navigate(ir.zalrotec.R.id.storyPreviewFragment, args);
        AppDriver.settle();
        assertTrue(AppDriver.fragments(main).contains("StoryPreviewFragment"));
        assertTrue(AppDriver.texts(main.getWindow().getDecorView()).contains("By Zalrotec"));
        // Picking the story's player opens the story player for its playerId.
        assertTrue(LearnListTest.click(main.getWindow().getDecorView(), "روباه و انگور"));
        AppDriver.settle();
        assertTrue(AppDriver.fragments(main).contains("StoryPlayerFragment"));
        ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment story = null;
        // Only the first top-level fragment's children are searched; the last StoryPlayerFragment
        // found is returned, or null if there is none.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments())
            if (f instanceof ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment sp) story = sp;
        return story;
    }

    @Test
    public void aStoryPreviewOpensItsPlayerWhichPlaysAndKeepsProgress() throws Exception {
        Activity main = AppDriver.launch(MainActivity.class, null);
        ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment story = openStory(main);
        // Kept to leave the story player and come back later in the test.
        androidx.navigation.NavController nav = androidx.navigation.fragment.NavHostFragment.findNavController(story);
        assertTrue(AppDriver.texts(main.getWindow().getDecorView()).contains("A hungry fox saw some grapes. He jumped but could not reach them. \"They are sour,\" he said. "));
        app.player.sync.StoryPlayerViewModel vm = story.getViewModel();
        // Player 2 is the player picked on the preview, and the progress rows and server pushes
        // below use the same id.
        assertEquals(2, vm.playerId);
        String source = vm.player.getCurrentMediaItem().localConfiguration.uri.toString();
        // Either the server's story media or the downloaded player file is accepted as the source.
        assertTrue(source, source.endsWith("story-1.wav") || source.endsWith("players/player_2.wav"));
        ((android.view.View) story.binding.speedView).performClick();
        // One tap from 1.0 moves the story speed to 1.2, unlike the reading page's 1.25 steps.
        assertTrue(AppDriver.texts(main.getWindow().getDecorView()).contains("1.2 X"));
        assertEquals(1.2f, vm.player.getPlaybackParameters().speed, 0.001f);
        // Played through: the position reached is kept, and marked finished.
        ((android.view.View) story.binding.playPauseView).performClick();
        assertTrue(vm.player.getPlayWhenReady());
        AppDriver.settle();
        // row reads only the first row and has no WHERE clause here, so it expects the table to
        // hold this one player's progress.
        String[] saved = row("SELECT player_id, listened_ms, is_completed FROM player_progress");
        assertEquals("2", saved[0]);
        assertTrue(Long.parseLong(saved[1]) > 0);
        assertEquals("1", saved[2]);
        // Played through, play starts the story again; left on the back stack as it plays on, its gone views take no updates.
        ((android.view.View) story.binding.playPauseView).performClick();
        assertNotEquals(androidx.media3.common.Player.STATE_ENDED, vm.player.getPlaybackState());
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // Exceptions that reach the thread's uncaught handler while the story is off screen are
        // collected, so the assertion lists them. The handler is removed afterwards.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        nav.navigate(ir.zalrotec.R.id.leitnerEntryFragment);
        AppDriver.settle();
        assertEquals(java.util.List.of(), crashes);
        Thread.currentThread().setUncaughtExceptionHandler(null);
        // The first pop returns from the Leitner entry to the story player; the next returns to
        // the preview.
        nav.popBackStack();
        AppDriver.settle();
        // Back on the preview, the progress is pushed to the server.
        nav.popBackStack();
        AppDriver.settle();
        assertTrue(pull("progress/players/pull").contains("\"playerId\":2"));
    }

    @Test
    public void theStoryPlayersButtonsStepThroughTheLinesShowTheTranslationAndCycleTheSpeed() throws Exception {
        Activity main = AppDriver.launch(MainActivity.class, null);
        ir.zalrotec.ui.fragment.storyPlayer.StoryPlayerFragment story = openStory(main);
        app.player.sync.StoryPlayerViewModel vm = story.getViewModel();
        android.view.View root = main.getWindow().getDecorView();
        // Kind 2 (the binding's rewindButton) goes to the next line and plays from its start; kind 1
        // (forwardButton) goes back, and stops at the first line.
        ((android.view.View) story.binding.rewindButton).performClick();
        assertEquals(1, (int) vm.currentIndex.getValue());
        assertTrue(vm.player.getCurrentPosition() > 0);
        ((android.view.View) story.binding.forwardButton).performClick();
        ((android.view.View) story.binding.forwardButton).performClick();
        assertEquals(0, (int) vm.currentIndex.getValue());
        assertEquals(0, vm.player.getCurrentPosition());
        // Kind 4 shows the Persian title and lines, and the second tap the English again.
        ((android.view.View) story.binding.autoPlayButton).performClick();
        AppDriver.settle();
        List<String> texts = AppDriver.texts(root);
        assertTrue(texts.toString(), texts.contains("روباه و انگور"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("ترجمه: A hungry fox saw some grapes.")));
        ((android.view.View) story.binding.autoPlayButton).performClick();
        AppDriver.settle();
        assertTrue(AppDriver.texts(root).contains("The fox and the grapes"));
        // The speed goes up by 0.2 to 1.6, and from there back to 1.0.
        for (int i = 0; i < 3; i++) ((android.view.View) story.binding.speedView).performClick();
        assertEquals("1.6 X", ((TextView) story.binding.speedView).getText().toString());
        ((android.view.View) story.binding.speedView).performClick();
        assertEquals("1.0 X", ((TextView) story.binding.speedView).getText().toString());
        assertEquals(1.0f, vm.player.getPlaybackParameters().speed, 0.001f);
    }

    /**
     * Pulls as the default user, the one signIn stores a token for.
     */
    static String pull(String path) throws Exception {
        return pull(path, "09120000001");
    }

    static String pull(String path, String phone) throws Exception {
        // A GET with that user's bearer token, and the whole body read as UTF-8. An error status
        // makes getInputStream throw instead of returning a body.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(AppDriver.server().baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + AppDriver.server().tokenFor(phone));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void playerProgressOnTheServerIsPulledAtStartAndLoadedByTheStoryPlayer() throws Exception {
        // A user of its own, so the story test's progress is not on the server.
        String token = AppDriver.server().tokenFor("09120000062");
        // Stored so the app's own requests at launch are made as this user.
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE).edit().putString("authToken", token).commit();
        // Pushes one item straight to the server: player 2, 15000 ms listened, not completed,
        // updated now.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(AppDriver.server().baseUrl() + "progress/players/push").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.getOutputStream().write(("{\"items\":[{\"playerId\":2,\"lessonDetailId\":0,\"listenedMs\":15000,\"isCompleted\":false,\"updatedAt\":"
                + System.currentTimeMillis() + "}]}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        // Launching the main screen alone is enough: the row is read right after, without opening
        // the story.
        Activity main = AppDriver.launch(MainActivity.class, null);
        String[] pulled = row("SELECT listened_ms, is_completed FROM player_progress WHERE player_id = 2");
        assertEquals("15000", pulled[0]);
        assertEquals("0", pulled[1]);
        app.player.sync.StoryPlayerViewModel vm = openStory(main).getViewModel();
        // The story's view model starts from the pulled 15000 ms, both as its shown position and
        // as its last saved value.
        assertEquals(15000L, (long) vm.listenedMs.getValue());
        assertEquals(15000L, vm.getLastSavedMs());
    }
}
