/*
 * Tests ProgressSyncRepository with two local progress tables, one for lesson-detail rows and one
 * for player rows. Dirty rows are pushed and then cleared. A pull restores them into an empty
 * database and merges against existing rows by comparing update times. The repository is looked up
 * from the component on every use through repo(), while the two DAOs are kept from setUp. Further
 * tests cover offline mode, where push, pull and reset return quietly and rows stay dirty, and the
 * reset that deletes a user's progress on the server.
 */
package ir.zalrotec.data;

import static ir.zalrotec.data.DataTestSupport.component;
import static ir.zalrotec.data.DataTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.di.SingletonComponentImpl;
import app.repository.ProgressSyncRepository;
import ir.zalrotec.AppDriver;
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgress;
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgressDao;
import ir.zalrotec.data.local.table.localOnly.PlayerProgress;
import ir.zalrotec.data.local.table.localOnly.PlayerProgressDao;
import ir.zalrotec.data.remote.dto.DeleteProgressResponseDto;

/** Lesson-detail and player progress: push of dirty rows, pull into an empty database, offline. */
@RunWith(RobolectricTestRunner.class)
public final class ProgressSyncTest {
    private LessonDetailProgressDao details;
    private PlayerProgressDao players;

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        // Both DAOs come from the same component the repository is built from, so the test and the
        // repository see one database.
        details = component().provideLessonDetailProgressDao();
        players = SingletonComponentImpl.providePlayerProgressDao(component());
    }

    private ProgressSyncRepository repo() {
        return (ProgressSyncRepository) component().lessonDetailProgressProvider.get();
    }

    @Test
    public void pushedProgressComesBackToAFreshDeviceOnPull() throws Exception {
        DataTestSupport.signIn("09120000301");
        // Inserted with the last flag set, so the row is dirty and the push must pick it up. The
        // next line adds a player row for the same lesson detail, 11.
        run(c -> details.insert(new LessonDetailProgress(0L, 11, 1, 60, 1_700_000_000_000L, 1_699_000_000_000L, null, true), c));
        run(c -> players.upsertAll(List.of(new PlayerProgress(21, 11, 45_000L, false, 1_700_000_000_500L, 1)), c));

        run(c -> repo().pushProgress(c));
        // Both dirty queries come back empty once the push has gone through.
        assertTrue(((List<?>) run(c -> details.getDirty(c))).isEmpty());
        assertTrue(((List<?>) run(c -> players.getDirtyProgress(c))).isEmpty());

        // Wiping both tables acts as a fresh device, so syncAllProgress has to rebuild them from
        // the server alone.
        run(c -> details.deleteAll(c));
        run(c -> players.deleteAll(c));
        run(c -> repo().syncAllProgress(c));

        LessonDetailProgress d = run(c -> details.findByDetailId(11, c));
        assertNotNull(d);
        assertEquals(60, d.getProgressPct());
        // Timestamps survive the round trip unchanged, including the nullable start time, which
        // reads back as a Long.
        assertEquals(1_700_000_000_000L, d.getUpdatedAt());
        assertEquals(Long.valueOf(1_699_000_000_000L), d.getStartedAt());
        assertFalse(d.isDirty());
        PlayerProgress p = run(c -> players.findByPlayerId(21, c));
        assertEquals(45_000L, p.getListenedMs());
        assertEquals(11, p.getLessonDetailId());
    }

    @Test
    public void pullKeepsALocalRowThatIsNewerAndTakesTiesFromTheServer() throws Exception {
        DataTestSupport.signIn("09120000302");
        run(c -> details.insert(new LessonDetailProgress(0L, 31, 3, 40, 500L, null, null, true), c));
        run(c -> details.insert(new LessonDetailProgress(0L, 32, 3, 40, 500L, null, null, true), c));
        run(c -> repo().pushProgress(c));
        // After the push, row 31 gets 90 percent with update time 900, newer than the 500 the
        // server holds.
        run(c -> details.setProgress(31, 90, 900L, c));
        // Row 32 is replaced locally with 10 percent but the same update time 500, a tie with the
        // server copy.
        run(c -> details.deleteByDetailIds(List.of(32), c));
        run(c -> details.insert(new LessonDetailProgress(0L, 32, 3, 10, 500L, null, null, true), c));

        // The merge keeps local 90 for row 31 because 900 > 500. For row 32 the times are equal
        // (500 = 500), so the server's 40 replaces the local 10 and the row becomes clean.
        run(c -> repo().syncAllProgress(c));

        assertEquals(90, ((LessonDetailProgress) run(c -> details.findByDetailId(31, c))).getProgressPct());
        LessonDetailProgress tie = run(c -> details.findByDetailId(32, c));
        assertEquals(40, tie.getProgressPct());
        assertFalse(tie.isDirty());
    }

    @Test
    public void offlineSyncAndPushReturnQuietlyAndKeepRowsDirty() throws Exception {
        DataTestSupport.signIn("09120000303");
        // The network is switched off before the row is inserted, so it can never be sent.
        AppDriver.online(false);
        run(c -> details.insert(new LessonDetailProgress(0L, 41, 4, 20, 100L, null, null, true), c));

        run(c -> repo().pushProgress(c));
        run(c -> repo().syncAllProgress(c));
        // The reset returns null when offline instead of throwing.
        assertNull(run(c -> repo().deleteUserProgress(1L, c)));

        // The dirty row is still waiting for upload after all three offline calls.
        assertEquals(1, ((List<?>) run(c -> details.getDirty(c))).size());
    }

    @Test
    public void resetDeletesTheUsersProgressOnTheServerAndHere() throws Exception {
        DataTestSupport.signIn("09120000304");
        run(c -> details.insert(new LessonDetailProgress(0L, 51, 5, 30, 100L, null, null, true), c));
        run(c -> players.upsertAll(List.of(new PlayerProgress(52, 51, 1_000L, true, 200L, 1)), c));
        run(c -> repo().pushProgress(c));

        DeleteProgressResponseDto deleted = run(c -> repo().deleteUserProgress(304L, c));
        // One lesson-detail row and one player row were pushed, and the server reports deleting
        // exactly one of each.
        assertEquals(1, deleted.getDeletedLessonDetails());
        assertEquals(1, deleted.getDeletedPlayers());
        // The local player row is already gone right after the reset.
        assertNull(run(c -> players.findByPlayerId(52, c)));
        // The lesson-detail row is checked after a pull, which does not bring it back.
        run(c -> repo().syncAllProgress(c));
        assertNull(run(c -> details.findByDetailId(51, c)));
    }
}
