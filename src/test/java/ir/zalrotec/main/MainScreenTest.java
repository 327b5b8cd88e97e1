/*
 * Robolectric tests of MainActivity for a signed-in user, covering the header, the bottom bar, the
 * drawer entries, the theme switch and the study reminder settings. Each test signs in the app's
 * own user through CurrentUser and may change that user on the server first. It then launches
 * MainActivity through launchMain, which records the controller so that destroy can tear every
 * activity down afterwards. click is the common interaction step: it clicks, advances time in 50
 * ms steps while moving the drawer's slide, then settles, so the checks that follow see the
 * finished navigation and drawer state. destination gives the current navigation destination id
 * that most tests assert on.
 */
package ir.zalrotec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.gson.JsonObject;

import ir.zalrotec.AppDriver;
import ir.zalrotec.R;
import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.utils.receiver.ReminderReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** The main screen from a signed-in start: header, bottom bar, drawer, theme switch and reminders. */
@RunWith(RobolectricTestRunner.class)
public final class MainScreenTest {
    /**
     * Every controller started in this test, in launch order; the test at 507 shows that index 0
     * returns the recreated instance after a night-mode change.
     */
    private final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        // Signs in as the user with id 1, whose local row the app reads, and stores the token that
        // CurrentUser.update later sends.
        CurrentUser.signIn();
    }

    /** Launches main as AppDriver does, keeping the controller so that @After can destroy it. */
    private MainActivity launchMain() {
        // Robolectric's setup runs create, start, postCreate, resume and visible, so the activity
        // is fully on screen before the settle.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        launched.add(controller);
        AppDriver.settle();
        return controller.get();
    }

    /** Activities left alive would take part in later tests (AppCompat recreates every live one on a night-mode change). */
    @After
    public void destroy() {
        // Pausing and stopping before destroy takes each activity through its normal lifecycle
        // order.
        for (ActivityController<MainActivity> controller : launched) controller.pause().stop().destroy();
    }

    private static int destination(MainActivity main) {
        return a.a_2.k(main).controller.getCurrentDestination().getId();
    }

    /** Clicks, then lets time pass with the drawer's slide stepped as drawn frames would step it. */
    private static void click(MainActivity main, int id) {
        click(main, main.findViewById(id));
    }

    /**
     * Twenty 50 ms steps give the drawer one second of time. computeScroll after each step moves
     * its slide forward, since no frames are drawn in the test to do it, and the settle then runs
     * whatever the click queued.
     */
    private static void click(MainActivity main, View view) {
        view.performClick();
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ((DrawerLayout) main.binding.drawerLayout).computeScroll();
        }
        AppDriver.settle();
    }

    /**
     * Clicking bookmarksIcon opens the drawer, and the assertion stops the test at once if it
     * stays closed.
     */
    private static DrawerLayout openDrawer(MainActivity main) {
        click(main, R.id.bookmarksIcon);
        DrawerLayout drawer = (DrawerLayout) main.binding.drawerLayout;
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        return drawer;
    }

    @Test
    public void opensWithUserHeaderSubscriptionBadgeBarAndFirstDestination() throws Exception {
        // Makes the user Sara with subscription 3 and a purchase date in the future: 86_400_000L *
        // 30 is thirty days in milliseconds, and the long literal keeps the product from
        // overflowing int.
        JsonObject changes = new JsonObject();
        changes.addProperty("userName", "Sara");
        changes.addProperty("subscriptionId", 3);
        // Formats the instant in UTC with milliseconds and a literal Z suffix.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        changes.addProperty("subsPurchaseDate", iso.format(new Date(System.currentTimeMillis() + 86_400_000L * 30)));
        CurrentUser.update(changes);

        // Launched after the update so the first load reads the changed user.
        MainActivity main = launchMain();

        assertEquals("Sara", ((TextView) main.findViewById(R.id.screenTitle)).getText().toString());
        // For this user the streak button shows, while the daily goal button and the streak count
        // stay hidden.
        assertEquals(View.VISIBLE, main.streakButton.getVisibility());
        assertEquals(View.GONE, main.dailyGoalButton.getVisibility());
        assertEquals(View.GONE, main.streakCountText.getVisibility());
        // The bar holds four items, and the start destination is the learn screen.
        assertEquals(4, ((android.view.ViewGroup) main.binding.bottomBar).getChildCount());
        assertEquals(R.id.learnFragment, destination(main));
        assertTrue(AppDriver.fragments(main).contains("LearnFragment"));
        // Launching main also registers the study reminder notification channel.
        assertNotNull(main.getSystemService(NotificationManager.class).getNotificationChannel("study_reminder_channel"));
        // The version label carries a V prefix, which is removed before comparing.
        assertEquals("1.0.9", ((TextView) main.findViewById(R.id.appVersionText)).getText().toString().replace("V", ""));
    }

    @Test
    public void bottomBarItemsReachTheirDestinations() throws Exception {
        MainActivity main = launchMain();
        // items and fragments are parallel arrays: each bottom bar id is both the view clicked and
        // the destination expected, and fragments[i] names the fragment that must then be present.
        int[] items = {R.id.leitnerEntryFragment, R.id.exploreFragment, R.id.chatFragment, R.id.learnFragment};
        String[] fragments = {"LeitnerEntryFragment", "ExploreFragment", "ChatFragment", "LearnFragment"};
        for (int i = 0; i < items.length; i++) {
            click(main, items[i]);
            assertEquals(fragments[i], items[i], destination(main));
            assertTrue(AppDriver.fragments(main).toString(), AppDriver.fragments(main).contains(fragments[i]));
            // The tapped bar item must be marked selected.
            assertTrue(main.findViewById(items[i]).isSelected());
        }

        // The chat home's cards: the character picker, then the categories.
        click(main, R.id.chatFragment);
        // firstCard opens prepChatFragment; going back returns to the chat home so that secondCard
        // can be tapped, and it opens belveVelFragment.
        click(main, R.id.firstCard);
        assertEquals(R.id.prepChatFragment, destination(main));
        main.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
        click(main, R.id.secondCard);
        assertEquals(R.id.belveVelFragment, destination(main));
    }

    @Test
    public void withoutTheServerTheCachedUserStaysAndTheNextResumeOnlineRefreshesIt() throws Exception {
        // The first launch loads Sara, then the name changes to Sara K on the server only, so the
        // screen shows which copy it used.
        JsonObject changes = new JsonObject();
        changes.addProperty("userName", "Sara");
        CurrentUser.update(changes);
        launchMain();
        changes.addProperty("userName", "Sara K");
        CurrentUser.update(changes);
        // The port is kept so that the server can restart at the same base URL.
        int port = java.net.URI.create(AppDriver.server().baseUrl()).getPort();
        AppDriver.server().stop();
        MainActivity main = null;
        // With the server stopped, the activity is launched twice, first with online false and
        // then true. Each time it stays open, shows Sara from the first load and still navigates.
        for (boolean online : new boolean[] {false, true}) {
            AppDriver.online(online);
            main = launchMain();
            assertFalse(main.isFinishing());
            assertEquals("Sara", ((TextView) main.findViewById(R.id.screenTitle)).getText().toString());
            click(main, R.id.exploreFragment);
            assertEquals(R.id.exploreFragment, destination(main));
        }
        // Restarts the server on the old port; pausing and resuming the last activity makes it
        // load the user again, now Sara K.
        AppDriver.server().start(port);
        launched.get(launched.size() - 1).pause().resume();
        AppDriver.settle();
        assertEquals("Sara K", ((TextView) main.findViewById(R.id.screenTitle)).getText().toString());
    }

    @Test
    public void drawerEntriesLeadWhereTheCodeSendsThem() throws Exception {
        MainActivity main = launchMain();
        // Each pair is a drawer item and the destination its click must reach; the resource entry
        // names serve as failure messages.
        int[][] entries = {
                {R.id.shareAppItem, R.id.nav_profile},
                {R.id.supportDevItem, R.id.nav_setting},
                {R.id.headerActions2, R.id.nav_feedback},
        };
        for (int[] entry : entries) {
            DrawerLayout drawer = openDrawer(main);
            click(main, entry[0]);
            // Choosing any entry must also close the drawer.
            assertFalse(main.getResources().getResourceEntryName(entry[0]), drawer.isDrawerOpen(GravityCompat.START));
            assertEquals(main.getResources().getResourceEntryName(entry[1]), entry[1], destination(main));
        }

        DrawerLayout drawer = openDrawer(main);
        // The drawer's own back button, looked up inside drawerListContainer, closes it.
        click(main, ((View) main.binding.drawerListContainer).findViewById(R.id.backButton));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        click(main, R.id.exploreIcon);
        assertEquals(R.id.exploreFragment, destination(main));
        click(main, R.id.seeMoreText);
        assertEquals(R.id.exploreListFragment, destination(main));

        // The downloads icon only shows a toast, checked by its text.
        click(main, R.id.downloadsIcon);
        assertEquals("اعلان جدیدی ندارید!", ShadowToast.getTextOfLatestToast());

        click(main, R.id.favoritesIcon);
        // favoritesIcon opens a language sheet found by its tag, and its action button stays
        // disabled until a language is chosen.
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("select_language_sheet");
        View pick = sheet.requireView().findViewById(R.id.btnAction);
        assertFalse(pick.isEnabled());
        RecyclerView languages = sheet.requireView().findViewById(R.id.recyclerList);
        // The sheet's list is measured and laid out by hand, 1080 wide and at most 1920 high, so
        // its rows exist as children; getChildAt(0) depends on this pass.
        languages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        languages.layout(0, 0, 1080, languages.getMeasuredHeight());
        assertEquals("English", ((TextView) languages.getChildAt(0).findViewById(R.id.textLevelTitle)).getText().toString());
        // Choosing the first row, English, enables the action button, and clicking that button
        // dismisses the sheet.
        click(main, languages.getChildAt(0));
        assertTrue(pick.isEnabled());
        click(main, pick);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("select_language_sheet"));

        openDrawer(main);
        click(main, R.id.rateUsItem);
        // rateUsItem shows a dialog that holds cardTelegram; the dialog is dismissed before the
        // next clicks.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.cardTelegram));
        ShadowDialog.getLatestDialog().dismiss();

        // Clearing first makes getNextStartedActivity return the activity started by this click.
        Shadows.shadowOf(main).clearNextStartedActivities();
        click(main, R.id.aboutAppText);
        // The about text starts an ACTION_VIEW intent for the privacy policy page.
        Intent policy = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://lingua.example/privacy-policy", policy.getDataString());
    }

    @Test
    public void themeSwitchStoresDarkModeAndTheAppAppliesIt() throws Exception {
        MainActivity main = launchMain();
        // The theme control is the view with id dailyStudyNotificationSwitch, and it starts
        // unchecked.
        MaterialSwitch theme = main.findViewById(R.id.dailyStudyNotificationSwitch);
        assertFalse(theme.isChecked());

        // Checking it stores dark_mode in the settings preferences and sets the default night mode
        // to YES.
        theme.setChecked(true);
        AppDriver.settle();
        assertTrue(main.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("dark_mode", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The night-mode change recreated the activity, so the first controller now holds a new
        // instance, whose switch comes back checked.
        MainActivity recreated = launched.get(0).get();
        assertTrue(recreated != main);
        theme = recreated.findViewById(R.id.dailyStudyNotificationSwitch);
        assertTrue(theme.isChecked());

        // Unchecking on the new instance writes false and sets night mode to NO; reading through
        // the old activity still works because the settings preferences belong to the application.
        theme.setChecked(false);
        AppDriver.settle();
        assertFalse(main.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("dark_mode", true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void reminderSwitchSchedulesTheDailyAlarmWhoseReminderIsPostedAndCancelsIt() throws Exception {
        MainActivity main = launchMain();
        ShadowAlarmManager alarms = Shadows.shadowOf(main.getSystemService(AlarmManager.class));
        // By default the screen shows 10:00 and no alarm is set while reminders are off.
        assertEquals("10:00", ((TextView) main.findViewById(R.id.reminderTimeText)).getText().toString());
        assertNull(alarms.getNextScheduledAlarm());

        ((MaterialSwitch) main.findViewById(R.id.reminderSwitch)).setChecked(true);
        AppDriver.settle();
        // Enabling stores enabled and schedules a repeating alarm with a one-day interval, whose
        // pending intent targets ReminderReceiver with hour 10.
        assertTrue(main.getReminderPrefs().getBoolean("enabled", false));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Intent fired = Shadows.shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ReminderReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals(10, fired.getIntExtra("hour", -1));

        // The receiver is called directly with the saved intent in place of the alarm firing, and
        // it posts notification 4237 on study_reminder_channel.
        new ReminderReceiver().onReceive(main, fired);
        Notification posted = Shadows.shadowOf(main.getSystemService(NotificationManager.class)).getNotification(4237);
        assertEquals("study_reminder_channel", posted.getChannelId());

        ((MaterialSwitch) main.findViewById(R.id.reminderSwitch)).setChecked(false);
        // After unchecking, enabled is stored as false and no alarm remains.
        AppDriver.settle();
        assertFalse(main.getReminderPrefs().getBoolean("enabled", true));
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void pickedReminderTimeIsStoredShownAndRescheduledOnlyWhileEnabled() throws Exception {
        MainActivity main = launchMain();
        ShadowAlarmManager alarms = Shadows.shadowOf(main.getSystemService(AlarmManager.class));

        // Picked while reminders are off, the time is shown zero-padded as 07:05 and stored as
        // hour 7 and minute 5, but no alarm is set.
        pickTime(main, 7, 5);
        assertEquals("07:05", ((TextView) main.findViewById(R.id.reminderTimeText)).getText().toString());
        assertEquals(7, main.getReminderPrefs().getInt("hour", -1));
        assertEquals(5, main.getReminderPrefs().getInt("minute", -1));
        assertNull(alarms.getNextScheduledAlarm());

        ((MaterialSwitch) main.findViewById(R.id.reminderSwitch)).setChecked(true);
        // The switch change is settled by pickTime's own click. Picking again with reminders on
        // schedules an alarm whose intent carries hour 21 and minute 30.
        pickTime(main, 21, 30);
        assertEquals("21:30", ((TextView) main.findViewById(R.id.reminderTimeText)).getText().toString());
        Intent fired = Shadows.shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(21, fired.getIntExtra("hour", -1));
        assertEquals(30, fired.getIntExtra("minute", -1));
    }

    /**
     * Opens the picker from reminderTimeItem, finds it by its tag, sets the time and presses the
     * Material OK button; the settle then lets the app store and apply the choice.
     */
    private static void pickTime(MainActivity main, int hour, int minute) {
        click(main, R.id.reminderTimeItem);
        MaterialTimePicker picker = (MaterialTimePicker) main.getSupportFragmentManager().findFragmentByTag("study_reminder_time_picker");
        assertNotNull(picker);
        picker.setHour(hour);
        picker.setMinute(minute);
        picker.requireDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        AppDriver.settle();
    }
}
