/*
 * Drives the login screen under Robolectric. Static helpers walk from the onboarding pager to the
 * number screen and then to the code screen, each one building on the one before. The tests then
 * check toasts, field errors, started intents, stored preferences and which fragment the
 * navigation host shows. After a number is submitted, the code is read back with lastCode so that
 * enterCode can type the right one. Each test launches its own LogInActivity.
 */
package ir.zalrotec.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import ir.zalrotec.AppDriver;
import ir.zalrotec.R;
import ir.zalrotec.ui.activity.LogInActivity;
import ir.zalrotec.ui.fragment.profile.EnterProfileFragment;
import ir.zalrotec.ui.fragment.enterCode.EnterCodeFragment;
import ir.zalrotec.ui.fragment.enterNumber.EnterNumberFragment;
import ir.zalrotec.ui.fragment.onBoarding.OnboardingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in from the login screen: onboarding pages, the mobile number, the one-time code. */
@RunWith(RobolectricTestRunner.class)
public final class SignInTest {
    /**
     * Has the 11-digit, 09-prefixed shape of every number these tests expect to be accepted; each
     * rejected input below breaks that shape in one way.
     */
    static final String PHONE = "09121234567";

    /**
     * Runs before each test and edits the appVersion object of the server's content in place,
     * setting versionName to 1.0 before any activity is launched.
     */
    @Before
    public void server() throws Exception {
        AppDriver.server().content().getAsJsonObject("appVersion").addProperty("versionName", "1.0");
    }

    /** The fragment the login screen's NavHostFragment shows. */
    static Fragment shown(Activity a) {
        // get(0) throws if the activity has no fragment yet, so call this only after launch.
        Fragment host = ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
        // The child manager's primary navigation fragment is the destination now on screen.
        // Callers cast it to the type they expect, so a wrong screen fails with
        // ClassCastException.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void pressPageButton(OnboardingFragment f) {
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0, so the current page's
        // view holder is reached through it.
        RecyclerView pages = (RecyclerView) f.viewPager.getChildAt(0);
        // findViewHolderForAdapterPosition returns null when the current page has no bound view,
        // and this line then throws NullPointerException.
        pages.findViewHolderForAdapterPosition(f.viewPager.getCurrentItem()).itemView.findViewById(R.id.actionButton).performClick();
        AppDriver.settle();
    }

    static EnterNumberFragment numberScreen(Activity login) {
        OnboardingFragment onboarding = (OnboardingFragment) shown(login);
        // The test below shows that a press on page 0 moves to page 1 and a press on page 2 leaves
        // onboarding. Three presses therefore need a fresh activity that is still on page 0.
        for (int i = 0; i < 3; i++) pressPageButton(onboarding);
        return (EnterNumberFragment) shown(login);
    }

    static void enterNumber(EnterNumberFragment f, String phone) {
        f.binding.phoneInput.setText(phone);
        f.binding.continueButton.performClick();
        AppDriver.settle();
    }

    /**
     * Chains the two helpers, so it only works on a login activity that was just launched and has
     * not moved off onboarding page 0.
     */
    static EnterCodeFragment codeScreen(Activity login, String phone) {
        enterNumber(numberScreen(login), phone);
        return (EnterCodeFragment) shown(login);
    }

    static void enterCode(EnterCodeFragment f, String code) {
        // Puts one character in each box, in order. Boxes past the code's length get "", so with
        // six boxes "12345" leaves the last box empty. Characters beyond the box count are
        // dropped.
        for (int i = 0; i < f.codeEditTexts.size(); i++) ((EditText) f.codeEditTexts.get(i)).setText(i < code.length() ? code.substring(i, i + 1) : "");
        f.binding.button.performClick();
        AppDriver.settle();
    }

    @Test
    public void onboardingShowsThreePagesWithTheTabsFollowing() throws Exception {
        Activity login = AppDriver.launch(LogInActivity.class, null);
        OnboardingFragment f = (OnboardingFragment) shown(login);
        TabLayout tabs = f.tabLayout;
        // The pager adapter and the tab strip must agree on three pages.
        assertEquals(3, f.viewPager.getAdapter().getItemCount());
        assertEquals(3, tabs.getTabCount());
        assertTrue(AppDriver.texts(f.requireView()).contains("به دنیای لینگولند خوش آمدید!"));
        // A button press moves the pager and the selected tab together to index 1.
        pressPageButton(f);
        assertEquals(1, f.viewPager.getCurrentItem());
        assertEquals(1, tabs.getSelectedTabPosition());
        // Selecting a tab must move the pager too, the other direction of the link.
        tabs.getTabAt(2).select();
        AppDriver.settle();
        assertEquals(2, f.viewPager.getCurrentItem());
        assertTrue(AppDriver.texts(f.requireView()).contains("بزن بریم!"));
        pressPageButton(f);
        assertTrue(shown(login) instanceof EnterNumberFragment);
    }

    @Test
    public void validNumberRegistersAndOpensTheCodeScreen() throws Exception {
        Activity login = AppDriver.launch(LogInActivity.class, null);
        EnterCodeFragment code = codeScreen(login, PHONE);
        // The toast shows the message the register call answered with.
        assertEquals("code sent", ShadowToast.getTextOfLatestToast());
        assertEquals(PHONE, code.phoneNumber);
        // A non-null code shows that the register request reached the server with exactly this
        // number.
        assertNotNull(AppDriver.server().lastCode(PHONE));
    }

    @Test
    public void numberRulesRejectEmptyAndMalformedNumbers() throws Exception {
        Activity login = AppDriver.launch(LogInActivity.class, null);
        EnterNumberFragment f = numberScreen(login);
        TextInputLayout layout = f.binding.phoneLayout;
        // Each bad input breaks one rule: empty, ten digits without the leading 0, ten digits, a
        // 08 prefix, letters inside.
        for (String bad : new String[]{"", "9121234567", "0912123456", "08121234567", "0912abc4567"}) {
            enterNumber(f, bad);
            // The empty input expects the first message and every other bad input the second. The
            // input is passed as the assertion message so that a failure names its case.
            // String.valueOf turns a missing error into "null".
            assertEquals(bad, bad.isEmpty() ? "شماره موبایل را وارد کنید" : "شماره موبایل معتبر نیست", String.valueOf(layout.getError()));
            // The same fragment instance stays on screen, so no navigation happened.
            assertSame(f, shown(login));
        }
        // Checks only this one rejected number: no code was logged for it, so no register request
        // was sent.
        assertNull(AppDriver.server().lastCode("0912123456"));
        enterNumber(f, "09351112233");
        // The error left by the last bad input must be cleared to null once a valid number is
        // entered.
        assertNull(layout.getError());
        assertTrue(shown(login) instanceof EnterCodeFragment);
    }

    /**
     * The static imports do not include assertSame, so this wrapper lets the plain name be used
     * below.
     */
    private static void assertSame(Object a, Object b) {
        org.junit.Assert.assertSame(a, b);
    }

    @Test
    public void policyLinkAndSupportOptionsOpenTheirTargets() throws Exception {
        Activity login = AppDriver.launch(LogInActivity.class, null);
        EnterNumberFragment f = numberScreen(login);
        f.binding.policyView.performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // intents started after the previous read.
        Intent policy = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals("https://app.example/privacy-policy", policy.getDataString());
        f.requireView().findViewById(R.id.policyView2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnTelegram).performClick();
        assertEquals("tg://resolve?domain=example_support", Shadows.shadowOf(login).getNextStartedActivity().getDataString());
        // Choosing an option dismisses the dialog, so the email option needs the dialog opened
        // again.
        assertFalse(dialog.isShowing());
        f.requireView().findViewById(R.id.policyView2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnEmail).performClick();
        Intent chooser = Shadows.shadowOf(login).getNextStartedActivity();
        // The email option starts a chooser, and its wrapped target intent sits in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@app.example", mail.getDataString());
    }

    @Test
    public void rightCodeStoresTheTokenAndLeadsANewUserToTheProfileEntry() throws Exception {
        Activity login = AppDriver.launch(LogInActivity.class, null);
        EnterCodeFragment f = codeScreen(login, "09121112222");
        enterCode(f, AppDriver.server().lastCode("09121112222"));
        // A successful verify must leave the token in the "auth" preferences under authToken.
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE).getString("authToken", null);
        assertNotNull(token);
        // A new user is not sent out of the login activity: it stays open and moves on to the
        // profile-entry screen.
        assertFalse(login.isFinishing());
        assertTrue(shown(login) instanceof EnterProfileFragment);
    }

    @Test
    public void wrongOrShortCodeKeepsTheCodeScreen() throws Exception {
        Activity login = AppDriver.launch(LogInActivity.class, null);
        EnterCodeFragment f = codeScreen(login, "09121113333");
        String right = AppDriver.server().lastCode("09121113333");
        // Five characters fill only five boxes, which triggers the incomplete-code toast before
        // anything is checked against the server.
        enterCode(f, "12345");
        assertEquals("کد تأیید ۶ رقمی را کامل وارد کنید", ShadowToast.getTextOfLatestToast());
        // Picks a six-digit code that cannot equal the right one: 000000, or 111111 when 000000
        // happens to be right.
        String wrong = right.equals("000000") ? "111111" : "000000";
        enterCode(f, wrong);
        assertEquals("کد تأیید نامعتبر است", ShadowToast.getTextOfLatestToast());
        // A rejected code empties every box.
        for (Object box : f.codeEditTexts) assertEquals("", ((EditText) box).getText().toString());
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE).getString("authToken", null));
        assertSame(f, shown(login));
        // After the failure the submit button is enabled again, so the user can retry.
        assertTrue(f.binding.button.isEnabled());
    }

    @Test
    public void resendWaitsForTheCountdownThenSendsANewCode() throws Exception {
        Activity login = AppDriver.launch(LogInActivity.class, null);
        EnterCodeFragment f = codeScreen(login, "09121114444");
        String first = AppDriver.server().lastCode("09121114444");
        TextView resend = f.binding.resendView;
        assertFalse(resend.isEnabled());
        // Right after sending, the timer reads 01:xx or 02:xx and resend stays disabled.
        assertTrue(f.binding.timerView.getText().toString().matches("0[12]:\\d\\d"));
        // Runs the main looper 121 seconds ahead, so the countdown's posted work runs without real
        // waiting.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(121));
        assertTrue(resend.isEnabled());
        resend.performClick();
        AppDriver.settle();
        // Resending disables the link again for a new countdown.
        assertFalse(resend.isEnabled());
        String second = AppDriver.server().lastCode("09121114444");
        // The newest code logged for the number must be accepted after a resend.
        enterCode(f, second);
        assertTrue(shown(login) instanceof EnterProfileFragment);
        assertNotNull(first);
    }

    @Test
    public void verifyThatCannotReachTheServerShowsTheErrorAndStoresNoToken() throws Exception {
        // A separate server instance, so stopping it affects only this test.
        standin.ApiServer lost = new standin.ApiServer();
        String url = System.getProperty("zalrotec.api.url");
        // start(0) binds a free port and returns its base URL. The old value is saved first so
        // that the finally block can restore it, and the launch comes after this so the new
        // address is already set.
        System.setProperty("zalrotec.api.url", lost.start(0));
        try {
            Activity login = AppDriver.launch(LogInActivity.class, null);
            EnterCodeFragment f = codeScreen(login, "09121115555");
            String right = lost.lastCode("09121115555");
            // Stopping here, after the code was sent but before verify, makes only the verify
            // request fail to connect.
            lost.stop();
            enterCode(f, right);
            // The failure toast is expected to contain the unreachable host's address.
            assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
            assertSame(f, shown(login));
            assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE).getString("authToken", null));
            assertTrue(f.binding.button.isEnabled());
        } finally {
            System.setProperty("zalrotec.api.url", url);
        }
    }
}
