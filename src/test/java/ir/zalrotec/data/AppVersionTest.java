/*
 * Tests AppVersionRepository.fetchLatestVersion against the local table. Online, it must leave
 * exactly one cached row whose name matches what it returned. Offline, it must answer from rows
 * inserted directly through the DAO.
 */
package ir.zalrotec.data;

import static ir.zalrotec.data.DataTestSupport.component;
import static ir.zalrotec.data.DataTestSupport.run;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

import app.repository.AppVersionRepository;
import ir.zalrotec.AppDriver;
import ir.zalrotec.data.local.database.AppDatabase;
import ir.zalrotec.data.local.table.AppVersion;
import ir.zalrotec.data.local.table.AppVersionDao;

/** The app version check: online it caches the server's answer, offline it answers from the highest cached code. */
@RunWith(RobolectricTestRunner.class)
public final class AppVersionTest {
    @Test
    public void onlineTheServersVersionIsCached() throws Exception {
        AppDriver.server();
        AppVersionRepository repo = (AppVersionRepository) component().appVersionProvider.get();
        AppVersion latest = run(c -> repo.fetchLatestVersion(c));
        AppVersionDao dao = ((AppDatabase) component().appDatabaseProvider.get()).getAppVersionDao();
        List<AppVersion> cached = run(c -> dao.getAllVersions(c));
        assertEquals(1, cached.size());
        assertEquals(latest.getVersionName(), cached.get(0).getVersionName());
    }

    @Test
    public void offlineTheHighestCachedVersionCodeWinsOverTheNewestRow() throws Exception {
        AppDriver.server();
        // The network is dropped before the repository is asked, so the answer can only come from
        // the two rows inserted below.
        AppDriver.online(false);
        AppDatabase db = (AppDatabase) component().appDatabaseProvider.get();
        Date at = new Date();
        run(c -> db.getAppVersionDao().insertVersion(new AppVersion(1, 7, "7.0", "", false, at, at), c));
        // This row is inserted second, with the higher id 2, but it carries 3 against the first
        // row's 7. The expected "7.0" therefore shows the choice follows the version code, not
        // insertion order or id.
        run(c -> db.getAppVersionDao().insertVersion(new AppVersion(2, 3, "3.0", "", false, at, at), c));

        AppVersionRepository repo = (AppVersionRepository) component().appVersionProvider.get();
        assertEquals("7.0", ((AppVersion) run(c -> repo.fetchLatestVersion(c))).getVersionName());
    }
}
