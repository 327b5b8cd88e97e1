/*
 * Checks the lesson-level sync job against the server that AppDriver starts. setUp builds the DAO
 * bundle from the DI component and syncs the levels once. Each test then stores a user with a
 * given level and takes the first list the job's flow emits. The job answers with that level's
 * grammar rows in server order. When no user is stored, or the level is unknown, it still emits,
 * but the list is empty.
 */
package ir.zalrotec.data;

import static ir.zalrotec.data.DataTestSupport.component;
import static ir.zalrotec.data.DataTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

import app.di.SingletonComponentImpl;
import app.lesson2.LessonDaos;
import app.repository.LessonLevelSync;
import app.repository.LessonLevelSyncJobKt;
import ir.zalrotec.AppDriver;
import ir.zalrotec.data.local.database.AppDatabase;
import ir.zalrotec.data.local.table.GrammarByLevel;
import ir.zalrotec.data.local.table.User;
import ir.zalrotec.data.remote.api.ApiService;
import kotlinx.coroutines.flow.FlowKt;

/** Grammar by level: the user's current level picks the level whose grammar list is pulled and kept in order. */
@RunWith(RobolectricTestRunner.class)
public final class GrammarSyncTest {
    private LessonDaos daos;

    @Before
    public void setUp() throws Exception {
        AppDriver.server();
        SingletonComponentImpl di = component();
        AppDatabase db = (AppDatabase) di.appDatabaseProvider.get();
        // LessonDaos is put together by hand from the component's singletons, so the job reads the
        // same database that setUp fills and storeUser writes.
        daos = new LessonDaos((ApiService) di.apiServiceProvider.get(), SingletonComponentImpl.provideUserDao(di), db.getLessonLevelDao(), db.getGrammarByLevelDao());
        LessonLevelSync levels = (LessonLevelSync) di.lessonLevelProvider.get();
        // Levels are synced before each test so the job has level rows to match the stored user's
        // level against.
        run(c -> levels.syncLevels(1, c));
    }

    private List<GrammarByLevel> firstEmission() throws InterruptedException {
        // Wraps the job function in a cold flow and blocks on its first value. first fails if the
        // flow ends without emitting, so each test also proves that an emission happens.
        return run(c -> FlowKt.first(FlowKt.flow((collector, k) -> LessonLevelSyncJobKt.lessonLevelSync(collector, daos, k)), c));
    }

    private void storeUser(String level) throws InterruptedException {
        Date now = new Date();
        // Only the trailing level title changes between tests; the rest is a fixed user row with
        // id 1.
        User user = new User(1, "sara", null, true, 0, 0, null, null, "09120000331", null, null, 0, null, 2, now, now, level);
        run(c -> daos.getUserDao().upsert(user, c));
    }

    @Test
    public void theCurrentLevelsGrammarIsPulledInServerOrder() throws Exception {
        storeUser("A1");
        List<GrammarByLevel> rows = firstEmission();
        // Two rows come back for A1, and the second carries order index 1, showing that rows keep
        // the server's ordering.
        assertEquals(2, rows.size());
        assertEquals("Present simple", rows.get(0).getLessonTitle());
        assertEquals("To be", rows.get(1).getLessonTitle());
        assertEquals(1, rows.get(1).getOrderIndex());
    }

    @Test
    public void noUserOrAnUnknownLevelGivesOneEmptyList() throws Exception {
        // First call with no user at all, then with a level title that matches none of the synced
        // levels; both give an empty list.
        assertTrue(firstEmission().isEmpty());
        storeUser("Z9");
        assertTrue(firstEmission().isEmpty());
    }
}
