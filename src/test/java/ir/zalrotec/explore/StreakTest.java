/*
 * Tests the streak calendar under Robolectric at three levels: the Jalali calendar built from the
 * anchors asset, the calendar view model's day cells, and the streak fragment inside the running
 * main activity. Server data is written over Http with the token signIn stores in the auth
 * preferences, before launchMain starts the activity, so the app's first load already sees it.
 * Each test needs anchors.json, which packageAssets adds to the application's asset manager before
 * every test and to the activity's after launch. Day keys are Jalali yyyyMMdd values, as strings
 * from key and as ints in the view model.
 */
package ir.zalrotec.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.di.SingletonComponentImpl;
import app.streak.calendar.CalendarViewModel;
import app.streak.calendar.DayCellState;
import app.streak.calendar.JalaliCalendar;
import app.streak.calendar.MonthState;
import app.streak.calendar.PersianDate;
import app.streak.calendar.StreakViewModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import ir.zalrotec.AppDriver;
import ir.zalrotec.MyApplication;
import ir.zalrotec.R;
import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.ui.fragment.calendar.StreakFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import app.repository.StreakRepository;
import ir.zalrotec.data.local.table.UserDao;
import kotlinx.coroutines.BuildersKt;
import streak.AnchorsProvider;
import streak.StreakEventRepository;
import streak.StreakSectionCompletedHandler;

/** The streak calendar: Jalali months from the bundled anchors, day cells from the streak items, month navigation. */
@RunWith(RobolectricTestRunner.class)
public final class StreakTest {
    // The views the fragment looks up, by what it puts in them.
    private static final int TITLE = R.id.textStreakCurrent, SAVERS = R.id.textStreakMonth, BEST = R.id.textStreakTotal,
            CURRENT = R.id.textStreakBest, MONTH_BACK = R.id.forwardButton, MONTH_ON = R.id.previousButton;
    /**
     * Set by launchMain; openStreak uses its nav host and streak button.
     */
    private MainActivity main;
    /**
     * Token from signIn, sent with every Http call here, so signIn must run before profileId.
     */
    private String token;

    /**
     * The resource package the build links (libs/prepare.sh) carries no assets yet, so the app's
     * src/main/assets are added to the app's asset manager as a packaged app would hold them.
     */
    @Before
    public void packageAssets() throws Exception {
        // Runs before each test so calendar() can read the anchors through the application's asset
        // manager.
        packageAssets(RuntimeEnvironment.getApplication().getAssets());
    }

    private static void packageAssets(android.content.res.AssetManager assets) throws Exception {
        // The zip holds the file under assets/, the path an asset manager searches once the zip is
        // added as an asset path.
        java.io.File zip = java.io.File.createTempFile("assets", ".zip");
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(zip))) {
            out.putNextEntry(new java.util.zip.ZipEntry("assets/anchors.json"));
            java.util.Properties config = new java.util.Properties();
            // The build's test config names the merged assets directory, and the anchors file is
            // copied from there.
            try (java.io.InputStream in = StreakTest.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
                config.load(in);
            }
            out.write(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(config.getProperty("android_merged_assets"), "anchors.json")));
            out.closeEntry();
        }
        // The zip is added only when anchors.json can't be opened, so an asset manager that
        // already has it, such as one shared with the application, is not given it twice.
        try {
            assets.open("anchors.json").close();
        } catch (java.io.IOException missing) {
            // addAssetPath is reached by reflection and is given the temp zip's absolute path.
            android.content.res.AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, zip.getAbsolutePath());
        }
    }

    private void signIn(String phone) throws Exception {
        token = AppDriver.server().tokenFor(phone);
        // commit writes synchronously, so the token is stored before launchMain starts the app.
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
                .edit().putString("authToken", token).commit();
    }

    /** Launches main and lets it store the signed-in user, as before a tap on the streak button. */
    private void launchMain() throws Exception {
        main = AppDriver.launch(MainActivity.class, null);
        // The activity's asset manager gets the anchors too, in case it is not the application's;
        // packageAssets skips it when the file is already readable.
        packageAssets(main.getAssets());
        UserDao users = SingletonComponentImpl.provideUserDao((SingletonComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent());
        // Polls up to 20 settles for the stored current user and stops at the first non-null
        // result; after 20 tries it goes on without one.
        for (int i = 0; i < 20 && BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> users.getCurrentUser(c)) == null; i++) AppDriver.settle();
    }

    private StreakFragment openStreak() {
        // The host is taken before the click; once the navigation settles, its primary navigation
        // fragment is the streak screen.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
        main.streakButton.performClick();
        AppDriver.settle();
        return (StreakFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static JalaliCalendar calendar() throws Exception {
        AnchorsProvider provider = new AnchorsProvider(RuntimeEnvironment.getApplication());
        // getCalendar is a suspend function; runBlocking hands it the continuation and blocks the
        // test thread until it returns the calendar.
        return (JalaliCalendar) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> provider.getCalendar(c));
    }

    private static String key(JalaliCalendar cal, LocalDate day) {
        PersianDate p = cal.toJalali(day);
        // Zero-padded Jalali year, month and day: 1403/10/3 gives "14031003", the form the server
        // items use for startDate and endDate.
        return String.format("%04d%02d%02d", p.jalaliYear, p.jalaliMonth, p.jalaliDay);
    }

    private static DayCellState cell(StreakFragment f, PersianDate day) {
        // Scans the day cells of the month the fragment's view model shows right now; leading
        // blank cells have a null date and never match.
        for (DayCellState c : (List<DayCellState>) ((MonthState) f.streakEntry.mutableState.getValue()).days)
            if (day.equals(c.date)) return c;
        // Null when the day lies in another month, which is why callers check only days in the
        // shown month.
        return null;
    }

    private static String text(StreakFragment f, int id) {
        // Reads the TextView's current text, so the fragment must already have bound its state.
        return ((TextView) f.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void gregorianToJalaliOnKnownDates() throws Exception {
        JalaliCalendar cal = calendar();
        // Nowruz after a common year (1402) and after a leap year (1403, whose Esfand has 30 days).
        assertEquals(new PersianDate(1402, 12, 29), cal.toJalali(LocalDate.of(2024, 3, 19)));
        assertEquals(new PersianDate(1403, 1, 1), cal.toJalali(LocalDate.of(2024, 3, 20)));
        assertEquals(new PersianDate(1403, 12, 30), cal.toJalali(LocalDate.of(2025, 3, 20)));
        assertEquals(new PersianDate(1404, 1, 1), cal.toJalali(LocalDate.of(2025, 3, 21)));
        // Month boundaries: the 31-day first half of the year, then 30-day months.
        assertEquals(new PersianDate(1403, 6, 31), cal.toJalali(LocalDate.of(2024, 9, 21)));
        assertEquals(new PersianDate(1403, 7, 1), cal.toJalali(LocalDate.of(2024, 9, 22)));
        assertEquals(new PersianDate(1403, 10, 1), cal.toJalali(LocalDate.of(2024, 12, 21)));
        // Gregorian leap day and year change.
        assertEquals(new PersianDate(1402, 12, 10), cal.toJalali(LocalDate.of(2024, 2, 29)));
        assertEquals(new PersianDate(1403, 10, 12), cal.toJalali(LocalDate.of(2025, 1, 1)));
        // And back; a day a month doesn't have is no date.
        assertEquals(LocalDate.of(2025, 3, 20), cal.toGregorian(new PersianDate(1403, 12, 30)));
        assertNull(cal.toGregorian(new PersianDate(1404, 12, 30)));
        // 1990 lies outside what this calendar converts, so toJalali gives null.
        assertNull(cal.toJalali(LocalDate.of(1990, 1, 1)));
    }

    @Test
    public void dayCellsOfAMonthWithAStreak() throws Exception {
        // Built straight from the calendar with no fragment or server, so cell state comes only
        // from the two day sets below.
        CalendarViewModel vm = new CalendarViewModel(calendar());
        // 1403/10/3..1403/10/5 learned, the 4th bridged by a saver.
        for (int d = 3; d <= 5; d++) vm.learnedDays.add(14031000 + d);
        // The 4th is in both sets; the assertions expect the saver to win, so that cell is saved
        // but not learned and the month counts 2 learned days, not 3.
        vm.savedDays.add(14031004);
        vm.loadMonth(1403, 10);
        MonthState state = (MonthState) vm.mutableState.getValue();
        List<DayCellState> days = (List<DayCellState>) state.days;
        assertEquals("دی ۱۴۰۳", state.titleFa);
        // 1 Dey 1403 is a Saturday: no blank cells before it; 30 days fill five weeks.
        assertEquals(35, days.size());
        assertEquals(new PersianDate(1403, 10, 1), days.get(0).date);
        DayCellState third = days.get(2), fourth = days.get(3), fifth = days.get(4);
        // The link flags join a run of processed days: the 3rd opens it (right only), the saved
        // 4th links both ways, and the 5th closes it (left only).
        assertTrue(third.isLearned && !third.connectLeft && third.connectRight);
        assertTrue(fourth.isProcessed && fourth.isSaved && !fourth.isLearned && fourth.connectLeft && fourth.connectRight);
        assertTrue(fifth.isLearned && fifth.connectLeft && !fifth.connectRight);
        // The 6th is in neither set, so it is not processed.
        assertFalse(days.get(5).isProcessed);
        assertEquals(2, state.monthLearnedCount);
        // 1 Mehr 1403 is a Sunday: one blank cell.
        vm.loadMonth(1403, 7);
        // The blank cell before the Sunday has no date.
        assertNull(((List<DayCellState>) ((MonthState) vm.mutableState.getValue()).days).get(0).date);
    }

    /** The server's streak profile of the signed-in user (the app's current user is the stored user 1), made if missing. */
    private String profileId() throws Exception {
        // The user id comes from users/me with the same token, so the profile belongs to whoever
        // signIn stored.
        String userId = Http.call("GET", "users/me", token, null).getAsJsonObject().get("id").getAsString();
        try {
            return Http.call("GET", "streak/profiles/by-user/" + userId, token, null).getAsJsonObject().get("id").getAsString();
        } catch (java.io.FileNotFoundException missing) {
            // Http turns the server's 404 for a user without a profile into this exception; the
            // new profile starts with 3 savers.
            return Http.call("POST", "streak/profiles", token, "{\"userId\":\"" + userId + "\",\"remainSavers\":3}").getAsJsonObject().get("id").getAsString();
        }
    }

    private static String persian(long n) {
        StringBuilder b = new StringBuilder();
        // Each decimal digit is moved onto U+06F0 to U+06F9, the Extended Arabic-Indic digits, so
        // 12 becomes "۱۲", the way the header shows numbers.
        for (char ch : String.valueOf(n).toCharArray()) b.append((char) ('\u06f0' + ch - '0'));
        return b.toString();
    }

    @Test
    public void streakScreenShowsTheServersStreakAndMovesBetweenMonths() throws Exception {
        signIn("09120000001");
        JalaliCalendar cal = calendar();
        // Every date below is relative to the calendar's today.
        LocalDate today = cal.today();
        String profileId = profileId();
        // All server data is written before launchMain, so the app's first load already sees best
        // record 7 and 2 savers.
        Http.call("PATCH", "streak/profiles/" + profileId, token, "{\"bestRecord\":7,\"remainSavers\":2}");
        // One item from three days ago to yesterday, in Jalali day keys; this is the streak of 3
        // the header must show.
        Http.call("POST", "streak/items", token, "{\"streakProfileId\":\"" + profileId + "\",\"startDate\":\""
                + key(cal, today.minusDays(3)) + "\",\"endDate\":\"" + key(cal, today.minusDays(1)) + "\"}");
        launchMain();

        StreakFragment f = openStreak();
        PersianDate todayJ = cal.toJalali(today);
        MonthState month = (MonthState) f.streakEntry.mutableState.getValue();
        // The screen opens on the month that contains today.
        assertEquals(todayJ.jalaliMonth, month.jalaliMonth);
        assertEquals(month.titleFa, text(f, TITLE));
        // Savers, best record and the current streak (three days up to yesterday) in the header.
        assertEquals("۲", text(f, SAVERS));
        assertEquals("۷", text(f, BEST));
        assertEquals("۳", text(f, CURRENT));
        // Streak days that fall in the previous month are skipped, since cell finds only the shown
        // month's days.
        for (int back = 1; back <= 3; back++) {
            PersianDate d = cal.toJalali(today.minusDays(back));
            if (d.jalaliMonth == todayJ.jalaliMonth) assertTrue(cell(f, d).isLearned);
        }
        assertTrue(cell(f, todayJ).isToday);

        // Back a month, then on twice: the title follows; twelve more months on is the next year.
        f.requireView().findViewById(MONTH_BACK).performClick();
        AppDriver.settle();
        MonthState prev = (MonthState) f.streakEntry.mutableState.getValue();
        // Going back from month 1 wraps to month 12 of the year before.
        assertEquals(todayJ.jalaliMonth == 1 ? 12 : todayJ.jalaliMonth - 1, prev.jalaliMonth);
        assertEquals(prev.titleFa, text(f, TITLE));
        // Two steps on from the previous month land one month past today's, where 12 wraps to 1.
        f.requireView().findViewById(MONTH_ON).performClick();
        f.requireView().findViewById(MONTH_ON).performClick();
        AppDriver.settle();
        MonthState next = (MonthState) f.streakEntry.mutableState.getValue();
        assertEquals(todayJ.jalaliMonth == 12 ? 1 : todayJ.jalaliMonth + 1, next.jalaliMonth);
        assertEquals(next.titleFa, text(f, TITLE));
        // Twelve more steps on reach the same month a year later, so only the year changes; no
        // settle runs between these clicks.
        for (int m = 0; m < 12; m++) f.requireView().findViewById(MONTH_ON).performClick();
        assertEquals(next.jalaliYear + 1, ((MonthState) f.streakEntry.mutableState.getValue()).jalaliYear);
    }

    @Test
    public void completedSectionExtendsTheStreakAndSurvivesASync() throws Exception {
        // Signs in and launches first, so the handler below works on the signed-in user's data.
        signIn("09120000001");
        launchMain();
        SingletonComponentImpl app = (SingletonComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        // The repository is taken from the app's own component and cast to StreakEventRepository,
        // the type the handler is built with.
        StreakEventRepository repo = (StreakEventRepository) app.userRepositoryProvider.get();
        // The handler's suspend invoke is looked up by its JVM method name, taking a coroutine
        // scope and a continuation, so Java can call it.
        java.lang.reflect.Method invoke = StreakSectionCompletedHandler.class.getMethod("invoke-gIAlu-s", CoroutineScope.class, Continuation.class);
        java.util.Locale shown = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("fa", "IR"));  // a phone in Persian still stores ASCII day keys
        try {
            for (int section = 0; section < 2; section++)  // a second section the same day changes nothing
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
                    try {
                        // A fresh handler on the same repository each pass; runBlocking waits for
                        // the call to finish before the next pass starts.
                        return invoke.invoke(new StreakSectionCompletedHandler(repo), scope, c);
                    } catch (ReflectiveOperationException e) {
                        throw new AssertionError(e);
                    }
                });
        } finally {
            // The default locale is put back even when a pass fails, so other tests keep theirs.
            java.util.Locale.setDefault(shown);
        }
        JalaliCalendar cal = calendar();
        // The profile is fetched after the handler ran; today's key has the same form the items
        // store.
        String profileId = profileId(), todayKey = key(cal, cal.today());
        JsonObject todays = null;
        int endingToday = 0;
        // Counts the server items that end today; exactly 1 shows the second section added no
        // second item ending today.
        for (JsonElement e : Http.call("GET", "streak/items?profileId=" + profileId, token, null).getAsJsonArray())
            if (todayKey.equals(e.getAsJsonObject().get("endDate").getAsString())) {
                todays = e.getAsJsonObject();
                endingToday++;
            }
        assertEquals(1, endingToday);
        // The length counts both ends: an item starting two days ago gives 2 + 1 = 3 days,
        // whatever the server held before this test.
        long length = java.time.temporal.ChronoUnit.DAYS.between(cal.toGregorian(StreakViewModel.parseDate(todays.get("startDate").getAsString())), cal.today()) + 1;
        // The phone's copy goes; the screen's sync brings the items back from the server.
        StreakRepository streaks = repo.getStreakRepository();
        // Emptying the phone's items for this profile means the learned cell and the count below
        // can only come from the sync the screen runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> streaks.streakItemDao.replaceForKey(profileId, new ArrayList<>(), c));
        StreakFragment f = openStreak();
        assertTrue(cell(f, cal.toJalali(cal.today())).isLearned);
        // The header's current streak is the server item's length in Persian digits.
        assertEquals(persian(length), text(f, CURRENT));
    }
}
