/*
 * Checks that ensureStreakProfile creates a streak profile on the server when the user has none
 * and returns the same profile on later calls. It also checks that syncStreak copies that
 * profile's items from the server into Room. The items are created straight through ApiService and
 * read back from the first emission of the item DAO's observe flow.
 */
package ir.zalrotec.data;

import static ir.zalrotec.data.DataTestSupport.component;
import static ir.zalrotec.data.DataTestSupport.run;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.repository.EnsureStreakProfileContinuationKt;
import app.repository.StreakCallsKt;
import app.repository.StreakRepository;
import ir.zalrotec.AppDriver;
import ir.zalrotec.data.local.table.StreakItemEntity;
import ir.zalrotec.data.local.table.StreakProfileEntity;
import ir.zalrotec.data.remote.api.ApiService;
import kotlinx.coroutines.flow.FlowKt;

/** Streak: the profile is created on the server when missing and kept in Room; its items are pulled in. */
@RunWith(RobolectricTestRunner.class)
public final class StreakSyncTest {
    @Test
    public void missingProfileIsCreatedThenItsItemsArePulled() throws Exception {
        AppDriver.server();
        DataTestSupport.signIn("09120000321");
        StreakRepository repo = (StreakRepository) component().streakRepositoryProvider.get();

        StreakProfileEntity profile = run(c -> EnsureStreakProfileContinuationKt.ensureStreakProfile(repo, "321", c));
        // A newly created profile starts with three savers.
        assertEquals(3, profile.getRemainSavers());
        // A second call must find the existing profile rather than create another; the equal ids
        // show it.
        StreakProfileEntity again = run(c -> EnsureStreakProfileContinuationKt.ensureStreakProfile(repo, "321", c));
        assertEquals(profile.getId(), again.getId());

        ApiService api = (ApiService) component().apiServiceProvider.get();
        // Items are added on the server directly, not through the repository, so only syncStreak
        // can bring them to the device.
        run(c -> api.createItem(Map.of("streakProfileId", profile.getId(), "startDate", "2026-12-01"), c));
        run(c -> api.createItem(Map.of("streakProfileId", profile.getId(), "startDate", "2026-12-10"), c));
        run(c -> StreakCallsKt.syncStreak(repo, profile.getId(), c));

        List<StreakItemEntity> items = run(c -> FlowKt.first(repo.streakItemDao.observeByKey(profile.getId()), c));
        assertEquals(2, items.size());
        // The item created first comes back first.
        assertEquals("2026-12-01", items.get(0).getStartDate());
    }
}
