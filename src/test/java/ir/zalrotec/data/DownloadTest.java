/*
 * Checks that the download workers write the served media files under the app's files directory,
 * at the paths recorded in the rows. Each test pulls rows through a repository, asks it to enqueue
 * downloads, and polls a row with await until its local path columns are set. It then checks the
 * start of each file. @Before brings up WorkManager through androidx.startup, so the enqueued work
 * has an instance to run on.
 */
package ir.zalrotec.data;

import static ir.zalrotec.data.DataTestSupport.component;
import static ir.zalrotec.data.DataTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;


import app.repository.PlayerSync;
import app.repository.PracticeRepository;
import app.repository.ReadingAssetRepository;
import app.repository.VocabularyAssets;
import ir.zalrotec.AppDriver;
import ir.zalrotec.data.local.table.Player;
import ir.zalrotec.data.local.table.Practice;
import ir.zalrotec.data.local.table.Reading;
import ir.zalrotec.data.local.table.Vocabulary;

/** Media downloads: the workers the repositories enqueue put the served files where the rows say. */
@RunWith(RobolectricTestRunner.class)
public final class DownloadTest {
    @Before
    public void startup() throws Exception {
        AppDriver.server();
        DataTestSupport.startup();
    }

    /**
     * Reads up to 40 times, settling between reads, and returns the first non-null value. Each
     * settle sleeps 40 times for 25 ms, about one real second, so the wait gives up after roughly
     * 40 seconds and returns null, which the callers' assertNotNull reports.
     */
    private static <T> T await(Callable<T> read) throws Exception {
        for (int i = 0; i < 40; i++) {
            T value = read.call();
            if (value != null) return value;
            AppDriver.settle();
        }
        return null;
    }

    private static void assertServed(String path, String magic) throws Exception {
        File file = new File(path);
        // The file must lie under getFilesDir, checked by comparing path strings as a prefix.
        assertTrue(path, file.getPath().startsWith(RuntimeEnvironment.getApplication().getFilesDir().getPath()));
        // Reads the whole file and decodes bytes 1 to 3 as ASCII, skipping each signature's first
        // byte. A PNG signature has "PNG" there after a non-ASCII byte, and a RIFF header has
        // "IFF" there.
        assertEquals(magic, new String(Files.readAllBytes(file.toPath()), 1, 3, StandardCharsets.US_ASCII));
    }

    @Test
    public void vocabularyAudioAndImageLandAtTheRowsPaths() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        VocabularyAssets vocab = (VocabularyAssets) component().vocabularyRepositoryProvider.get();
        run(c -> vocab.refreshByDetailId(2, c));
        // refreshByDetailId runs first so the row whose assets ensureAssets fetches already
        // exists.
        run(c -> vocab.ensureAssets(context, 1, 1, c));

        Vocabulary v = await(() -> {
            Vocabulary row = run(c -> vocab.getDao().findById(1, c));
            // The row counts as done only once both paths are set. Returning null sends await back
            // to settle and poll again.
            return row.getAudioLocalPath() != null && row.getImageLocalPath() != null ? row : null;
        });
        assertNotNull(v);
        assertServed(v.getAudioLocalPath(), "IFF");
        assertServed(v.getImageLocalPath(), "PNG");
    }

    @Test
    public void readingAudioAndImageLandAtTheRowsPaths() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ReadingAssetRepository readings = (ReadingAssetRepository) component().readingProvider.get();
        run(c -> readings.fetchReading(4, c));
        // fetchReading must store the reading row before its assets are requested, or the worker
        // has no row to record paths in.
        run(c -> readings.refreshReadingAssets(context, 4, 2, c));

        Reading r = await(() -> {
            Reading row = run(c -> readings.getReadingDao().getById(1, c));
            return row.getAudioLocalPath() != null && row.getImageLocalPath() != null ? row : null;
        });
        assertNotNull(r);
        assertServed(r.getAudioLocalPath(), "IFF");
        assertServed(r.getImageLocalPath(), "PNG");
    }

    @Test
    public void playerAudioAndPracticeAudioLandAtTheRowsPaths() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PlayerSync players = (PlayerSync) component().playerProvider.get();
        PracticeRepository practices = (PracticeRepository) component().practiceProvider.get();
        run(c -> players.fetchPlayerByLesson(1, c));
        run(c -> practices.refreshPractices(3, c));
        // The player and practice downloads are both enqueued before either is awaited. The
        // practice poll starts only after the player's paths are in.
        run(c -> players.enqueueDownload(context, 1, 1, c));
        run(c -> practices.downloadLessonAssets(context, 3, 1, c));

        Player player = await(() -> {
            Player row = run(c -> players.getPlayerDao().getPlayerById(1, c));
            return row.getLocalPath() != null ? row : null;
        });
        assertNotNull(player);
        assertServed(player.getLocalPath(), "IFF");
        Practice practice = await(() -> {
            // Practice 4 is read although refreshPractices took 3, so row ids differ from the
            // argument passed to the refresh.
            Practice row = run(c -> practices.getPracticeDao().getById(4, c));
            return row.getAudioLocalPath() != null ? row : null;
        });
        assertNotNull(practice);
        assertServed(practice.getAudioLocalPath(), "IFF");
    }
}
