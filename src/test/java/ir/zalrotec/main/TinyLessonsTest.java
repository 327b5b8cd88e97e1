/*
 * Drives the tiny-lessons flow in a Robolectric MainActivity. Each test sets the signed-in user's
 * bot tokens and subscription date, opens the theme picker by its navigation id and submits a
 * theme. submit() then waits until the view model holds either lessons or an error. The tests
 * check the sections the reply yields, the grid spans, the items appended by see-more, the refusal
 * dialog for too few tokens or an expired subscription, a reply that is no lesson, and the offline
 * path. Network state and server content changed by a test are put back afterwards.
 */
package ir.zalrotec.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import app.lessons.ContentItem;
import app.lessons.Section;
import app.lessons.SectionFooter;
import ir.zalrotec.AppDriver;
import ir.zalrotec.R;
import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;
import ir.zalrotec.ui.fragment.tinyLessons.ThemePickerFragment;
import ir.zalrotec.ui.fragment.tinyLessons.TinyLessonsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Tiny lessons: the theme picker (reached by its graph id), then the lesson the AI reply gives. */
@RunWith(RobolectricTestRunner.class)
public final class TinyLessonsTest {
    /**
     * Stays null until openThemePicker builds it; destroy() checks for that, so a test failing
     * before setup does not throw again in teardown.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Signs the user in with bot tokens and a bot subscription ending in so many days, and opens the theme picker. */
    private void openThemePicker(int botTokens, int days) throws Exception {
        CurrentUser.signIn();
        // Produces a UTC ISO-8601 timestamp with milliseconds and a literal Z; Locale.US keeps the
        // digits ASCII whatever the default locale.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject changes = new JsonObject();
        changes.addProperty("botToken", botTokens);
        // One day is 86,400,000 ms, so days = 30 puts the date 2,592,000,000 ms ahead and days =
        // -1 puts it one day in the past, which the expired-subscription test relies on.
        changes.addProperty("botSubsPurchaseDate", iso.format(new Date(System.currentTimeMillis() + 86_400_000L * days)));
        // The user is updated before the activity is built, so MainActivity starts with these
        // values.
        CurrentUser.update(changes);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.settle();
        main = controller.get();
        a.a_2.k(main).controller.navigate(R.id.chooseThemeFragment);
        AppDriver.settle();
    }

    @After
    public void destroy() {
        if (controller != null) controller.pause().stop().destroy();
        // Network is switched back on after every test, so the offline test's setting does not
        // carry into the next one.
        AppDriver.online(true);
    }

    private Fragment current() {
        // Returns whichever destination is current in main_nav_host, so callers cast it to the
        // fragment they expect.
        return main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private TinyLessonsFragment submit(String theme) {
        ThemePickerFragment picker = (ThemePickerFragment) current();
        ((EditText) picker.binding.dispatchingAndroidInjector).setText(theme);
        ((View) picker.binding.submitButton).performClick();
        AppDriver.settle();
        TinyLessonsFragment lesson = (TinyLessonsFragment) current();
        // Waits for either outcome: lessons set on success, or error TRUE on failure;
        // Boolean.TRUE.equals also copes with a null error value.
        settleUntil(() -> lesson.getViewModel().lessons.getValue() != null || Boolean.TRUE.equals(lesson.getViewModel().error.getValue()));
        return lesson;
    }

    /** The AI request crosses Room and HTTP on IO threads: lets the app run until it is done (10 s at most). */
    private static void settleUntil(java.util.function.BooleanSupplier done) {
        // Runs at most ten settle rounds and returns as soon as done holds. It never fails by
        // itself, so a condition that is never met shows up at the caller's next assertion.
        for (int i = 0; i < 10; i++) {
            AppDriver.settle();
            if (done.getAsBoolean()) return;
        }
    }

    private static List<Object> shown(TinyLessonsFragment lesson) {
        // Copied into a new list, so this snapshot keeps its size after see-more appends rows; the
        // test compares the old and new sizes.
        return new ArrayList<>(((B0.f_2) lesson.adapter.extra).f);
    }

    private static Section section(TinyLessonsFragment lesson, String id) {
        // Searches the sections by id in order; an absent id fails the test with that id rather
        // than with a NullPointerException.
        for (Object s : (List<?>) lesson.getViewModel().lessons.getValue()) if (((Section) s).id.equals(id)) return (Section) s;
        throw new AssertionError("no section " + id);
    }

    @Test
    public void pickedThemeGivesATinyLessonInTabsAndATwoColumnGridWhoseSeeMoreAppends() throws Exception {
        openThemePicker(1000, 30);
        TinyLessonsFragment lesson = submit("airport taxi");
        // The reply's remaining bot tokens are kept on the local user.
        int tokens = localUser().getBotToken();
        // Fewer than the 1000 tokens given shows a charge was made, and the local count must equal
        // the server's.
        assertTrue(tokens < 1000);
        assertEquals(serverUser().get("botToken").getAsInt(), tokens);


        assertEquals("airport taxi", ((TextView) main.findViewById(R.id.tabLessonTitle)).getText().toString());
        assertEquals(2, section(lesson, "vocab").items.size());
        assertEquals("airport", ((ContentItem) section(lesson, "vocab").items.get(0)).primary);
        assertEquals("airport taxi", ((ContentItem) section(lesson, "phrases").items.get(0)).primary);
        List<Object> shown = shown(lesson);
        // Takes the span of each adapter position from the grid's lookup. Three sections, each
        // with a header and a footer (6 rows), plus 2 words, 1 phrase and 1 tips block give the 10
        // entries.
        int[] spans = new int[shown.size()];
        for (int i = 0; i < spans.length; i++) spans[i] = lesson.gridLayoutManager.getSpanSizeLookup().getSpanSize(i);
        // header, two words side by side, footer; header, one phrase across, footer; header, tips block, footer
        assertEquals("[2, 1, 1, 2, 2, 2, 2, 2, 2, 2]", java.util.Arrays.toString(spans));
        TabLayout tabs = (TabLayout) lesson.binding.tabLayout;
        assertEquals(3, tabs.getTabCount());
        assertEquals("Vocabulary", tabs.getTabAt(0).getText().toString());
        assertEquals(View.VISIBLE, ((View) lesson.binding.recyclerView).getVisibility());
        assertEquals(View.GONE, ((View) lesson.binding.shimmer).getVisibility());


        int footer = -1;
        // Stops at the first SectionFooter, which is the vocabulary footer at index 3 in the spans
        // above.
        for (int i = 0; i < shown.size() && footer < 0; i++) if (shown.get(i) instanceof SectionFooter) footer = i;
        RecyclerView list = (RecyclerView) lesson.binding.recyclerView;
        // Scrolled into view first, since findViewHolderForAdapterPosition returns null for a
        // position with no bound holder.
        list.scrollToPosition(footer);
        AppDriver.settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(footer);
        assertNotNull(holder);
        View seeMore = findButton(holder.itemView);
        // Presses the button with a down event and an up event 50 ms apart at (10, 10) inside it,
        // instead of calling performClick.
        long now = android.os.SystemClock.uptimeMillis();
        seeMore.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        seeMore.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        // Waits until vocabulary has grown past its first 2 items.
        settleUntil(() -> section(lesson, "vocab").items.size() > 2);

        // See-more must append 2 vocabulary items, the first numbered after the theme, and leave
        // phrases at 1. The shown list must grow by exactly those 2 rows, from 10 to 12.
        assertEquals(4, section(lesson, "vocab").items.size());
        assertEquals("airport taxi 1", ((ContentItem) section(lesson, "vocab").items.get(2)).primary);
        assertEquals(1, section(lesson, "phrases").items.size());
        assertEquals(shown.size() + 2, shown(lesson).size());
    }

    private static View findButton(View v) {
        // Searches depth-first and returns the first ThreeDButton in child order, or null when the
        // subtree has none.
        if (v instanceof ThreeDButton) return v;
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            View found = findButton(g.getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static ir.zalrotec.data.local.table.User localUser() throws Exception {
        // Reads the current user through the DAO from the app's own component, blocking on the
        // suspend call.
        ir.zalrotec.data.local.table.UserDao users = app.di.SingletonComponentImpl.provideUserDao((app.di.SingletonComponentImpl)
                ((ir.zalrotec.MyApplication) RuntimeEnvironment.getApplication()).generatedComponent());
        return (ir.zalrotec.data.local.table.User) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> users.getCurrentUser(c));
    }

    private static JsonObject serverUser() throws Exception {
        // Gets the test server's view of the user with GET users/me and parses it as JSON.
        return com.google.gson.JsonParser.parseString(CurrentUser.call("GET", "users/me", null)).getAsJsonObject();
    }

    @Test
    public void eightHundredTokensAreNotEnough() throws Exception {
        // With 800 tokens and 30 days left, only the token count can cause the refusal.
        refused(800, 30);
    }

    @Test
    public void anExpiredBotSubscriptionIsRefusedWhateverTheTokens() throws Exception {
        // With 1000 tokens, the amount the first test succeeds with, but a date one day past, the
        // refusal can only come from the subscription.
        refused(1000, -1);
    }

    /** The lesson is refused with the leave-or-continue dialog; continue goes back to the theme picker. */
    private void refused(int botTokens, int days) throws Exception {
        openThemePicker(botTokens, days);
        TinyLessonsFragment lesson = submit("airport");
        // submit() may return on the error before the dialog is shown, so this waits for the
        // dialog itself.
        settleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(null, lesson.getViewModel().lessons.getValue());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        // Continue must return to the picker, which is checked by destination id.
        assertEquals(R.id.chooseThemeFragment, a.a_2.k(main).controller.getCurrentDestination().getId());
    }

    @Test
    public void aReplyThatIsNoLessonLeavesTheListEmpty() throws Exception {
        openThemePicker(1000, 30);
        // Index 2 of the server's aiPrompts holds the lesson prompt; replacing it with a plain
        // greeting makes the reply something other than lesson JSON.
        AppDriver.server().content().getAsJsonArray("aiPrompts").get(2).getAsJsonObject().addProperty("promptText", "Say hello.");
        try {
            TinyLessonsFragment lesson = submit("airport");
            // No lessons, with both the shimmer and the list hidden, means the screen shows
            // neither loading nor content.
            assertEquals(null, lesson.getViewModel().lessons.getValue());
            assertEquals(View.GONE, ((View) lesson.binding.shimmer).getVisibility());
            assertEquals(View.GONE, ((View) lesson.binding.recyclerView).getVisibility());
        } finally {
            // Written back in finally, so even a failed assertion leaves the shared server content
            // with the lesson prompt for later tests.
            AppDriver.server().content().getAsJsonArray("aiPrompts").get(2).getAsJsonObject().addProperty("promptText",
                    "Write a tiny lesson on the theme given on the last line, as JSON with \"vocabulary\" and \"phrases\" arrays of {term, transliteration, translation} and a \"tips\" object {header, description}.");
        }
    }

    @Test
    public void withoutNetworkSubmitOnlyToastsAndCloseGoesBack() throws Exception {
        openThemePicker(1000, 30);
        // Network goes off only after the picker is open, so only the submit meets it.
        AppDriver.online(false);
        AppDriver.settle();
        ThemePickerFragment picker = (ThemePickerFragment) current();
        ((EditText) picker.binding.dispatchingAndroidInjector).setText("airport");
        ((View) picker.binding.submitButton).performClick();
        AppDriver.settle();
        assertNotNull(ShadowToast.getLatestToast());
        // The screen must still be the picker, meaning submit did not navigate to the lessons
        // screen.
        assertTrue(current() instanceof ThemePickerFragment);

        ((View) picker.binding.closeButton).performClick();
        AppDriver.settle();
        // Close must end on learnFragment, checked by destination id.
        assertEquals(R.id.learnFragment, a.a_2.k(main).controller.getCurrentDestination().getId());
    }
}
