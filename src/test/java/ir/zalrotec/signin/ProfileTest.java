/*
 * Runs the app from SplashActivity through sign-in, first profile entry, the level-assessment
 * intro and the main screen's profile and edit screens, checking what each screen shows and what
 * the server then holds for the user. Each test starts its own ApiServer on a port the system
 * picks and points the zalrotec.api.url system property at it; stop restores the previous URL.
 * Because each test has its own server, every new user gets id 1, which the app's local user table
 * expects. The static helpers signInNew, enterProfile, signIn and assess chain these steps for
 * other tests. serverUser reads the server's copy of the user with the token the app stored.
 */
package ir.zalrotec.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.zalrotec.AppDriver;
import ir.zalrotec.R;
import app.practice.ui.QuizItemView;
import ir.zalrotec.ui.activity.LessonActivity;
import ir.zalrotec.ui.activity.LogInActivity;
import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.practice.PracticeTest;
import ir.zalrotec.ui.activity.PracticeActivity;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;
import ir.zalrotec.ui.activity.SplashActivity;
import ir.zalrotec.ui.fragment.levelAssesment.IntroLevelAssessmentFragment;
import ir.zalrotec.ui.fragment.profile.EditProfileFragment;
import ir.zalrotec.ui.fragment.profile.EnterProfileFragment;
import ir.zalrotec.ui.fragment.profile.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.ApiServer;

/** From the start command to a saved profile: first profile entry, the profile screen, editing, logging out. */
@RunWith(RobolectricTestRunner.class)
public final class ProfileTest {
    /**
     * The toast text shown after a successful profile save, compared exactly.
     */
    static final String SAVED = "پروفایل با موفقیت به روز رسانی شد";

    /**
     * A server of its own for each test, as for a first install: the app's UserDao takes the row
     * with id 1 as the current user, and the signed-in user keeps the id the server gives it.
     */
    static ApiServer server;
    /**
     * The URL in effect before this test, put back in stop so later tests reach AppDriver's shared
     * server again.
     */
    private String sharedUrl;

    @Before
    public void server() throws Exception {
        // Runs before the property is read, so whatever it sets up for the shared server is in
        // place when sharedUrl is saved.
        AppDriver.server();
        // The intro loads the assessment lesson's files through WorkManager.
        AppDriver.freshWorkManager();
        sharedUrl = System.getProperty("zalrotec.api.url");
        server = new ApiServer();
        // start(0) lets the system choose a free port and returns the base URL the app will call.
        System.setProperty("zalrotec.api.url", server.start(0));
        server.content().getAsJsonObject("appVersion").addProperty("versionName", "1.0");
    }

    @After
    public void stop() {
        server.stop();
        System.setProperty("zalrotec.api.url", sharedUrl);
    }

    /** Starts the app and signs a new phone in through the login screens: the profile entry shows. */
    static Activity signInNew(String phone) throws Exception {
        // follow moves from the launched splash to the activity it starts, here the login screen.
        // SignInTest's helpers then take it to the code step for this phone and enter the code the
        // server last issued for it.
        Activity login = AppDriver.follow(AppDriver.launch(SplashActivity.class, null));
        SignInTest.enterCode(SignInTest.codeScreen(login, phone), server.lastCode(phone));
        return login;
    }

    /** A new phone signed in, its profile entered (Sara, female, 1375) and the assessment skipped: main. */
    static MainActivity signIn(String phone) throws Exception {
        Activity login = signInNew(phone);
        enterProfile(login, "Sara", true, "1375");
        ((View) ((IntroLevelAssessmentFragment) shown(login)).binding.secondView).performClick();
        return (MainActivity) AppDriver.follow(login);
    }

    /**
     * Fails instead of returning null when the activity has no nav host.
     */
    static NavHostFragment host(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) if (f instanceof NavHostFragment h) return h;
        throw new AssertionError("no NavHostFragment");
    }

    /**
     * The nav host's primary navigation fragment is the destination currently on screen.
     */
    static Fragment shown(Activity a) {
        return host(a).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void pickYear(AlertDialog picker, String year) {
        ListView years = picker.getListView();
        // Linear search of the picker's list for the year. A year that is not listed runs past the
        // end and fails in getItem. The item click only selects the year; the positive button
        // applies it, as the cancel step in the edit test shows.
        int at = 0;
        while (!year.equals(String.valueOf(years.getAdapter().getItem(at)))) at++;
        years.performItemClick(null, at, at);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
    }

    /** The login graph's profile entry, filled in and saved. */
    static void enterProfile(Activity login, String name, boolean female, String year) {
        EnterProfileFragment f = (EnterProfileFragment) shown(login);
        f.binding.firstNameInput.setText(name);
        (female ? f.binding.femaleRadio : f.binding.maleRadio).performClick();
        // The birth-year field opens a list dialog instead of taking typed input, and the latest
        // dialog is that picker.
        f.binding.birthYearInput.performClick();
        pickYear((AlertDialog) ShadowDialog.getLatestDialog(), year);
        f.binding.saveButton.performClick();
        AppDriver.settle();
    }

    /** The signed-in user as the server holds it. */
    static JsonObject serverUser() throws Exception {
        // Uses the token the app stored, so this reads the signed-in user straight from the server
        // and not through the app's own cache.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE).getString("authToken", null);
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "users/me").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    static ProfileFragment openProfile(MainActivity main) {
        main.findViewById(R.id.shareAppItem).performClick();
        AppDriver.settle();
        return (ProfileFragment) shown(main);
    }

    @Test
    public void firstProfileEntrySavesThroughUpdateUserThenTheAssessmentIntroLeadsOn() throws Exception {
        Activity login = signInNew("09127770001");
        EnterProfileFragment f = (EnterProfileFragment) shown(login);
        // Save enables with either a non-blank name or a chosen gender. A blank name alone turns
        // it off, but picking female turns it back on even with the blank name.
        assertFalse(f.binding.saveButton.isEnabled());
        f.binding.firstNameInput.setText("Sara");
        assertTrue(f.binding.saveButton.isEnabled());
        f.binding.firstNameInput.setText("   ");
        assertFalse(f.binding.saveButton.isEnabled());
        f.binding.femaleRadio.performClick();
        assertTrue(f.binding.saveButton.isEnabled());
        f.binding.firstNameInput.setText("Sara");
        f.binding.birthYearInput.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The year picker lists 64 years.
        assertEquals(64, picker.getListView().getAdapter().getCount());
        pickYear(picker, "1375");
        assertEquals("1375", f.binding.birthYearInput.getText().toString());
        f.binding.saveButton.performClick();
        AppDriver.settle();
        assertEquals(SAVED, ShadowToast.getTextOfLatestToast());
        JsonObject user = serverUser();
        assertEquals("Sara", user.get("userName").getAsString());
        // Female is stored as sex 0. The edit test's male choice gives 1, and saving with no
        // choice gives 2.
        assertEquals(0, user.get("sex").getAsInt());
        assertEquals("1375", user.get("birthDate").getAsString());

        // The intro: the test's button opens the assessment lesson, the link the main screen with its tour.
        IntroLevelAssessmentFragment intro = (IntroLevelAssessmentFragment) shown(login);
        ((View) intro.binding.firstView).performClick();
        Intent lesson = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(LessonActivity.class.getName(), lesson.getComponent().getClassName());
        // The intro's first view opens lesson 154 in LessonActivity, while the login activity
        // stays open.
        assertEquals(154, lesson.getIntExtra("lesson_id", 0));
        ((View) intro.binding.secondView).performClick();
        assertTrue(login.isFinishing());
        // Skipping sets the one-time tour flag, so the main screen shows its tour text.
        assertTrue(login.getSharedPreferences("onboarding_prefs", Context.MODE_PRIVATE).getBoolean("show_tour_once", false));
        Activity main = AppDriver.follow(login);
        assertTrue(AppDriver.texts(main.getWindow().getDecorView()).contains("Your lessons, level by level. Start here every day."));
    }

    /** The views under root, of a type, showing a text. */
    static <T extends View> List<T> all(View root, Class<T> type, String text, List<T> out) {
        // Collects every shown match depth-first into out. A null text matches any view of the
        // type, and isShown leaves out views that are hidden or under a hidden parent.
        CharSequence shown = root instanceof android.widget.TextView t ? t.getText() : root instanceof ThreeDButton b ? b.getText() : null;
        if (type.isInstance(root) && root.isShown() && (text == null || shown != null && text.contentEquals(shown))) out.add(type.cast(root));
        if (root instanceof android.view.ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) all(g.getChildAt(i), type, text, out);
        return out;
    }

    /**
     * Fails unless exactly one shown view matches, so an ambiguous label is caught here.
     */
    static <T extends View> T one(View root, Class<T> type, String text) {
        List<T> found = all(root, type, text, new ArrayList<>());
        assertEquals(type.getSimpleName() + " " + text, 1, found.size());
        return found.get(0);
    }

    /**
     * Dialog fragments' views live in their own window, so lookups start from that window's decor
     * view.
     */
    static View window(DialogFragment f) {
        return f.requireDialog().getWindow().getDecorView();
    }

    /**
     * A new phone from the start to its level: profile, the intro's button, the assessment lesson's
     * first part (seven choices, each picked as {@code right} says), its result's button and the
     * level sheet; returns the sheet's code and name and the stored level, then closes the sheet.
     */
    static List<String> assess(String phone, boolean... right) throws Exception {
        Activity login = signInNew(phone);
        enterProfile(login, "Sara", true, "1375");
        ((View) ((IntroLevelAssessmentFragment) shown(login)).binding.firstView).performClick();
        Activity lesson = AppDriver.follow(login);
        // Finds the part's title text, then climbs its ancestors until one has a click listener:
        // the row that opens the part.
        View part = one(lesson.getWindow().getDecorView(), android.widget.TextView.class, "Level test: words and grammar");
        while (!part.hasOnClickListeners()) part = (View) part.getParent();
        part.performClick();
        PracticeActivity practice = (PracticeActivity) AppDriver.follow(lesson);
        // The right option for each of the seven pages, in order. Their page fragments are tagged
        // f1541, f1542 and so on.
        String[] answers = {"goes", "since", "will stay", "has been read", "lived", "had", "had I closed"};
        for (int i = 0; i < right.length; i++) {
            Fragment page = practice.getSupportFragmentManager().findFragmentByTag("f" + (1541 + i));
            QuizItemView quiz = one(page.requireView(), QuizItemView.class, null);
            // Picks the first option whose match with the right answer equals right[i]: the right
            // option when true, otherwise the first other option.
            for (ThreeDButton option : all(quiz.optionsContainer, ThreeDButton.class, null, new ArrayList<>()))
                if (answers[i].contentEquals(option.getText()) == right[i]) {
                    option.performClick();
                    break;
                }
            quiz.checkButton.performClick();
            AppDriver.settle();
            ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("FeedbackBottomSheet")).requireView().findViewById(R.id.okButton).performClick();
            AppDriver.settle();
        }
        DialogFragment result = (DialogFragment) practice.getSupportFragmentManager().findFragmentByTag("PracticeResult");
        // All the result dialog's texts joined into one string, for the percent check.
        String percent = AppDriver.texts(window(result)).toString();
        PracticeTest.tap(one(window(result), ThreeDButton.class, "Continue"));
        // In an assessment, Continue does not finish the practice; it opens the level sheet
        // instead.
        assertFalse(practice.isFinishing());
        DialogFragment sheet = (DialogFragment) practice.getSupportFragmentManager().findFragmentByTag("CefrLevel");
        String level = AppDriver.texts(window(sheet)).toString();
        String stored;
        // Reads the level straight from the app's database file, from row id 1, the app's current
        // user.
        try (android.database.sqlite.SQLiteDatabase d = android.database.sqlite.SQLiteDatabase.openDatabase(practice.getDatabasePath("app_database.db").getPath(), null, 0);
             android.database.Cursor c = d.rawQuery("SELECT currentLevel FROM users WHERE id = 1", null)) {
            c.moveToFirst();
            stored = c.getString(0);
        }
        // The sheet's only shown ThreeDButton closes it.
        PracticeTest.tap(one(window(sheet), ThreeDButton.class, null));
        assertNull(practice.getSupportFragmentManager().findFragmentByTag("CefrLevel"));
        return List.of(percent, level, stored);
    }

    @Test
    public void theAssessmentResultSetsTheLevelThroughTheLevelSheet() throws Exception {
        // Gives every media source a length so feedback sounds can play, without recording them.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(300, 0));
        List<String> good = assess("09127770005", true, true, true, true, true, true, false);
        // 6 of 7 shows 86 percent: B2 on the sheet and in the stored user.
        assertTrue(good.toString(), good.get(0).contains("86") && good.get(1).contains("B2") && good.get(1).contains("Upper-Intermediate"));
        assertEquals("B2", good.get(2));

        // Another new phone, on a server of its own at the port the app calls, so that it too gets
        // id 1 (the app's current user is the local row with id 1).
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE).edit().clear().commit();
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        server = new ApiServer();
        server.start(port);
        server.content().getAsJsonObject("appVersion").addProperty("versionName", "1.0");
        List<String> poor = assess("09127770006", true, false, false, true, false, true, false);
        // 3 of 7 shows 43 percent: A2.
        assertTrue(poor.toString(), poor.get(0).contains("43") && poor.get(1).contains("A2") && poor.get(1).contains("Elementary"));
        assertEquals("A2", poor.get(2));
    }

    @Test
    public void profileSaveThatCannotReachTheServerShowsTheErrorAndStays() throws Exception {
        Activity login = signInNew("09127770004");
        // Stopped after sign-in, so only the profile save fails to connect.
        server.stop();
        enterProfile(login, "Sara", true, "1375");
        EnterProfileFragment f = (EnterProfileFragment) shown(login);
        // The connection error appears on the name field and names the local address, and save
        // stays enabled for another try.
        assertTrue(String.valueOf(f.binding.nameInputLayout.getError()).contains("127.0.0.1"));
        assertTrue(f.binding.saveButton.isEnabled());
        // A new server is started so that stop in the After step has a running server to stop.
        server = new ApiServer();
        server.start(0);
    }

    @Test
    public void aProfileSavedWithoutAGenderEditsWithNeitherChecked() throws Exception {
        Activity login = signInNew("09127770009");
        EnterProfileFragment f = (EnterProfileFragment) shown(login);
        f.binding.firstNameInput.setText("Sam");
        // Saved with a name and no gender picked.
        f.binding.saveButton.performClick();
        AppDriver.settle();
        assertEquals(2, serverUser().get("sex").getAsInt());
        ((View) ((IntroLevelAssessmentFragment) shown(login)).binding.secondView).performClick();
        MainActivity main = (MainActivity) AppDriver.follow(login);
        openProfile(main).binding.imageView3.performClick();
        AppDriver.settle();
        EditProfileFragment edit = (EditProfileFragment) shown(main);
        assertFalse(edit.binding.femaleRadio.isChecked() || edit.binding.maleRadio.isChecked());
    }

    @Test
    public void profileShowsTheSavedUserAndEditSavesChanges() throws Exception {
        MainActivity main = signIn("09127770002");
        ProfileFragment profile = openProfile(main);
        List<String> texts = AppDriver.texts(profile.requireView());
        // A user who skipped the assessment shows the name, the phone and the Beginner level.
        assertTrue(texts.toString(), texts.contains("Sara") && texts.contains("09127770002") && texts.contains("Beginner"));

        profile.binding.imageView3.performClick();
        AppDriver.settle();
        EditProfileFragment edit = (EditProfileFragment) shown(main);
        assertEquals("Sara", edit.binding.firstNameInput.getText().toString());
        assertEquals("1375", edit.binding.birthYearInput.getText().toString());
        assertTrue(edit.binding.femaleRadio.isChecked());
        // Save stays off until a field differs from the stored profile.
        assertFalse(edit.binding.saveButton.isEnabled());
        // The birth-year dialog lists the years with the stored one checked; cancelling changes nothing.
        edit.binding.birthYearInput.performClick();
        ListView years = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(64, years.getAdapter().getCount());
        // The picker opens with the stored year checked.
        assertEquals("1375", years.getItemAtPosition(years.getCheckedItemPosition()));
        // A year is picked and then cancelled, and the field keeps its stored year.
        years.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("1375", edit.binding.birthYearInput.getText().toString());
        edit.binding.firstNameInput.setText("Sara K");
        edit.binding.maleRadio.performClick();
        assertTrue(edit.binding.saveButton.isEnabled());
        // Two saves in a row. Each save returns to the profile screen, so after the first the edit
        // screen is opened again and edit is reassigned.
        for (String year : new String[] {"1380", "1366"}) {
            edit.binding.birthYearInput.performClick();
            pickYear((AlertDialog) ShadowDialog.getLatestDialog(), year);
            assertEquals(year, edit.binding.birthYearInput.getText().toString());
            edit.binding.saveButton.performClick();
            AppDriver.settle();
            assertEquals(SAVED, ShadowToast.getTextOfLatestToast());
            assertTrue(shown(main) instanceof ProfileFragment);
            assertEquals(year, serverUser().get("birthDate").getAsString());
            if (year.equals("1380")) {
                ((ProfileFragment) shown(main)).binding.imageView3.performClick();
                AppDriver.settle();
                edit = (EditProfileFragment) shown(main);
            }
        }
        assertTrue(AppDriver.texts(shown(main).requireView()).contains("Sara K"));
        JsonObject user = serverUser();
        assertEquals("Sara K", user.get("userName").getAsString());
        assertEquals(1, user.get("sex").getAsInt());

        // Without a running plan the plan card leads to the subscription plans.
        ((ProfileFragment) shown(main)).binding.linearLayout2.performClick();
        AppDriver.settle();
        assertTrue(shown(main) instanceof ir.zalrotec.ui.fragment.subscription.SubscriptionFragment);
    }

    @Test
    public void logOutClearsTheTokenAndReturnsToLogin() throws Exception {
        MainActivity main = signIn("09127770003");
        ProfileFragment profile = openProfile(main);
        // This view is the log-out control. It clears the stored token and finishes the main
        // activity.
        profile.binding.textView.performClick();
        AppDriver.settle();
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE).getString("authToken", null));
        assertTrue(main.isFinishing());
        // With no token stored, main leads to the splash and the splash to login.
        Activity splash = AppDriver.follow(main);
        assertEquals(SplashActivity.class, splash.getClass());
        Activity login = AppDriver.follow(splash);
        assertEquals(LogInActivity.class, login.getClass());

        // Signing in again: a user with a name goes straight to the main screen.
        SignInTest.enterCode(SignInTest.codeScreen(login, "09127770003"), server.lastCode("09127770003"));
        assertEquals(MainActivity.class, AppDriver.follow(login).getClass());
    }
}
