/*
 * Checks that launching MainActivity for a signed-in user pulls the lesson-detail progress held by
 * the server into the local DAO. The progress is pushed first through the app's own ApiService, so
 * the server already holds it when the screen's startup sync runs.
 */
package ir.zalrotec.data;

import static ir.zalrotec.data.DataTestSupport.component;
import static ir.zalrotec.data.DataTestSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ir.zalrotec.AppDriver;
import ir.zalrotec.data.local.table.localOnly.LessonDetailProgress;
import ir.zalrotec.data.remote.api.ApiService;
import ir.zalrotec.data.remote.dto.LessonDetailProgressSyncDto;
import ir.zalrotec.data.remote.dto.PushLessonDetailProgressRequestDto;
import ir.zalrotec.ui.activity.MainActivity;

/** The first learn screen of a signed-in user pulls the progress the server keeps for them into the database. */
@RunWith(RobolectricTestRunner.class)
public final class BootstrapSyncTest {
    @Test
    public void openingTheMainScreenPullsTheUsersProgress() throws Exception {
        AppDriver.server();
        // startup brings WorkManager up before the activity launches, so work that the screen
        // schedules has an instance to run on.
        DataTestSupport.startup();
        DataTestSupport.signIn("09120000341");
        // Progress another device of the same user pushed earlier.
        ApiService api = (ApiService) component().apiServiceProvider.get();
        // The push carries 2 and 75. The read below looks up detail 2 and expects 75 percent.
        run(c -> api.pushLessonDetailProgress(new PushLessonDetailProgressRequestDto(
                List.of(new LessonDetailProgressSyncDto(2, 1, 75, 1_700_000_000_000L, null, null))), c));

        AppDriver.launch(MainActivity.class, null);

        // launch has already settled the main looper and background work, so the pull is expected
        // to be finished when this read runs.
        LessonDetailProgress pulled = run(c -> component().provideLessonDetailProgressDao().findByDetailId(2, c));
        assertNotNull(pulled);
        assertEquals(75, pulled.getProgressPct());
    }
}
