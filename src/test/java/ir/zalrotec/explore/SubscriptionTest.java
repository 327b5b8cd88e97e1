/*
 * Drives the subscription and bot-plan screens of the main activity under Robolectric against the
 * server in AppDriver.server. Before each test signIn signs in, sets up MainActivity and keeps its
 * nav host and controller; tests then navigate by destination id, and open lays the screen out at
 * a fixed size so the plan rows get bound. Payment outcomes are read from outside the app: the
 * browser intent the activity starts, and the server's private orders map, read by reflection for
 * the newest id, a count or one order. AppDriver.online turns the connection off around the step
 * that must see it and back on before retrying or asserting.
 */
package ir.zalrotec.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import android.content.Intent;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import app.di.SingletonComponentImpl;
import app.subscription.PaymentIdle;
import ir.zalrotec.MyApplication;
import ir.zalrotec.data.local.table.User;
import ir.zalrotec.data.local.table.UserDao;
import ir.zalrotec.ui.fragment.belleLor.BelleLorFragment;
import ir.zalrotec.ui.fragment.subscription.SubscriptionFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.ApiServer;

import java.util.List;

import ir.zalrotec.AppDriver;
import ir.zalrotec.R;
import ir.zalrotec.ui.activity.MainActivity;

/** Subscription: plans from the server, the payment the code starts, and what each outcome shows. */
@RunWith(RobolectricTestRunner.class)
public final class SubscriptionTest {
    /**
     * Set in signIn; assertions read its buttons and the activities it starts.
     */
    private MainActivity main;
    private NavHostFragment host;

    /**
     * Kept so tests can pause and resume the activity, mimicking a trip to the browser and back.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void signIn() throws Exception {
        AppDriver.signIn("09120000001");
        // setup() takes the activity through create, start and resume before the app settles.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppDriver.settle();
        main = controller.get();
        // The nav host every test navigates through.
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
    }

    private SubscriptionFragment open() {
        // Navigates straight to the destination id rather than through a menu.
        host.getNavController().navigate(R.id.subscriptionFragment);
        AppDriver.settle();
        SubscriptionFragment f = (SubscriptionFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Without a measure and layout the RecyclerView binds no rows, and row() would get null
        // holders.
        layout(f.requireView());
        return f;
    }

    private static RecyclerView.ViewHolder row(SubscriptionFragment f, int position) {
        // Null for a position that was not laid out, so callers go through open, which lays the
        // view out.
        return ((RecyclerView) f.requireView().findViewById(R.id.contentRecycler)).findViewHolderForAdapterPosition(position);
    }

    private User currentUser() throws Exception {
        UserDao users = SingletonComponentImpl.provideUserDao((SingletonComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent());
        return (User) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> users.getCurrentUser(c));
    }

    /** The stand-in's newest order (the one the tap just created). */
    @SuppressWarnings("unchecked")
    private static int newestOrder() throws Exception {
        // orders is a private map on the server keyed by order id; the highest key counts as the
        // newest, which holds only while ids grow with each order.
        java.lang.reflect.Field f = ApiServer.class.getDeclaredField("orders");
        f.setAccessible(true);
        return java.util.Collections.max(((java.util.Map<Integer, ?>) f.get(AppDriver.server)).keySet());
    }

    @SuppressWarnings("unchecked")
    private static com.google.gson.JsonObject order(int id) throws Exception {
        java.lang.reflect.Field f = ApiServer.class.getDeclaredField("orders");
        f.setAccessible(true);
        // Null when no order has that id.
        return ((java.util.Map<Integer, com.google.gson.JsonObject>) f.get(AppDriver.server)).get(id);
    }

    /** Taps the one-month plan: the SEP payment link opens in the browser. */
    private void choosePlan() {
        SubscriptionFragment f = open();
        // Rows: the header, the plans shortest first (the AI chat month, then "One month"), the note.
        assertEquals(List.of("One month", "ماهانه ۱۰ هزار تومان", "۱۰٬۰۰۰ تومان"), AppDriver.texts(row(f, 2).itemView));
        // The tap goes to the first MaterialCardView inside the row, not to the row itself.
        card(row(f, 2).itemView).performClick();
        AppDriver.settle();
        // getNextStartedActivity hands back each intent once; a second call sees the next one or
        // null.
        Intent browser = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The link is the server's base URL plus the pay path and a token query.
        assertTrue(browser.getData().toString().startsWith(AppDriver.server.baseUrl() + "sep/pay?token="));
        // Once the browser has the link, the view model is idle again rather than left loading.
        assertTrue(f.getViewModel().stateSource.getValue() instanceof PaymentIdle);
    }

    @Test
    public void plansShowBetweenTheUserSections() throws Exception {
        SubscriptionFragment f = open();
        List<String> texts = AppDriver.texts(f.requireView());
        // The first text is the header and the last is the payment note, with the plans between
        // them.
        assertEquals("خرید اشتراک", texts.get(0));
        assertTrue(texts.containsAll(List.of("1000", "One month", "Six months", "۴۸٬۰۰۰ تومان", "20% off")));
        assertTrue(texts.get(texts.size() - 1).startsWith("پرداخت از طریق درگاه امن"));
    }

    @Test
    public void unpaidOrderLeavesTheSubscriptionAsItWas() throws Exception {
        User before = currentUser();
        choosePlan();
        // Back from the browser without paying.
        controller.pause().resume();
        AppDriver.settle();
        // The newest order is the one the tap created, and it stays unpaid.
        assertFalse(order(newestOrder()).get("paid").getAsBoolean());
        // Both fields still match the user read before the tap.
        assertEquals(before.getSubscriptionId(), currentUser().getSubscriptionId());
        assertEquals(before.getSubsPurchaseDate(), currentUser().getSubsPurchaseDate());
    }

    @Test
    public void orderPaidByTheTestShowsAsSubscribedInTheDrawer() throws Exception {
        choosePlan();
        // Marks the order paid on the server before the app comes back.
        AppDriver.server.pay(newestOrder());
        controller.pause().resume();
        AppDriver.settle();
        // 1 is the one-month plan's id, the same id the refusal test changes and restores.
        assertEquals(1, currentUser().getSubscriptionId());
        assertEquals(View.VISIBLE, main.streakButton.getVisibility());
        // The streak button's drawable is checked by the resource it was created from.
        assertEquals(R.drawable.ic_plan_bronze, Shadows.shadowOf(main.streakButton.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, main.dailyGoalButton.getVisibility());
    }

    @Test
    public void offlineAsksToRetryBeforeLoading() throws Exception {
        // Offline before opening so the first load sees no connection, and online again before
        // retry so the retry can load.
        AppDriver.online(false);
        SubscriptionFragment f = open();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AppDriver.online(true);
        // No verification while offline: the dialog offers retry and close; retry loads once online.
        assertEquals(List.of("اتصال اینترنت برقرار نیست", "برای بارگذاری لیست اشتراک‌ها نیاز به اتصال اینترنت دارید. لطفاً وضعیت اینترنت خود را بررسی کرده و سپس دوباره تلاش کنید.", "بستن", "تلاش مجدد"),
                AppDriver.texts(dialog.getWindow().getDecorView()));
        // The positive button is retry; after it the dialog is gone.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertFalse(dialog.isShowing());
    }

    @SuppressWarnings("unchecked")
    private static int orderCount() throws Exception {
        java.lang.reflect.Field f = ApiServer.class.getDeclaredField("orders");
        f.setAccessible(true);
        // Same private map as newestOrder; its size is the number of orders made so far.
        return ((java.util.Map<Integer, ?>) f.get(AppDriver.server)).size();
    }

    @Test
    public void aPlanTappedOfflineOnlyAsksForTheConnection() throws Exception {
        SubscriptionFragment f = open();
        // Counted before the tap, so an equal count afterwards shows no order was created.
        int orders = orderCount();
        AppDriver.online(false);
        card(row(f, 2).itemView).performClick();
        AppDriver.settle();
        AppDriver.online(true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(List.of("اتصال اینترنت برقرار نیست", "برای پرداخت نیاز به اتصال اینترنت دارید. لطفاً وضعیت اینترنت خود را بررسی کرده و سپس دوباره تلاش کنید.", "باشه"),
                AppDriver.texts(dialog.getWindow().getDecorView()));
        assertEquals(orders, orderCount());
        // No browser was opened, and the progress bar is hidden again.
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals(View.GONE, f.binding.progressBar.getVisibility());
    }

    @Test
    public void aPaymentTheServerRefusesShowsTheErrorAndHidesTheProgress() throws Exception {
        SubscriptionFragment f = open();
        // The server no longer knows the one-month plan when the payment is asked for.
        com.google.gson.JsonObject plan = AppDriver.server().content().getAsJsonArray("subscriptions").get(0).getAsJsonObject();
        plan.addProperty("id", 1001);
        try {
            card(row(f, 2).itemView).performClick();
            AppDriver.settle();
        } finally {
            // Restored even when the tap fails, so later tests find plan 1 again.
            plan.addProperty("id", 1);
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> texts = AppDriver.texts(dialog.getWindow().getDecorView());
        assertEquals("خطا", texts.get(0));
        // The actual message doubles as the assertion message, so a failure shows it.
        assertTrue(texts.get(1), texts.get(1).startsWith("HTTP 404"));
        assertEquals(View.GONE, f.binding.progressBar.getVisibility());
        // The failed request leaves the view model idle, opens no browser and keeps the activity
        // open.
        assertTrue(f.getViewModel().stateSource.getValue() instanceof PaymentIdle);
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aPaymentLinkThatNoAppOpensShowsTheErrorAndStays() throws Exception {
        SubscriptionFragment f = open();
        // With activity checks on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, as on a phone with no browser.
        Shadows.shadowOf(main.getApplication()).checkActivities(true);
        card(row(f, 2).itemView).performClick();
        AppDriver.settle();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("امکان باز کردن لینک پرداخت وجود ندارد."));
        assertFalse(main.isFinishing());
    }

    /** The bot plans (nav_main's belleLorFragment): offline it asks for the connection before loading. */
    @Test
    public void botPlansLoadOnRetryAndAChosenOneLeavesAnUnpaidOrder() throws Exception {
        // Bot token and bot purchase date before the visit, compared at the end.
        User before = currentUser();
        AppDriver.online(false);
        // Opened while offline, so its first load meets the connection dialog.
        host.getNavController().navigate(R.id.belleLorFragment);
        AppDriver.settle();
        BelleLorFragment f = (BelleLorFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(List.of("اتصال اینترنت برقرار نیست", "برای بارگذاری لیست اشتراک‌ها نیاز به اتصال اینترنت دارید. لطفاً وضعیت اینترنت خود را بررسی کرده و سپس دوباره تلاش کنید.", "بستن", "تلاش مجدد"),
                AppDriver.texts(dialog.getWindow().getDecorView()));
        AppDriver.online(true);
        // Online again before retry, so the retry loads the plans.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        RecyclerView plans = f.requireView().findViewById(R.id.contentRecycler);
        // Only the bot plan (type 1), titled by its tokens, its price in toman.
        assertEquals(List.of("۱٬۰۰۰ توکن", "مهلت ۱ ماهه استفاده", "۵٬۰۰۰ تومان"), AppDriver.texts(plans));
        // Tapping the first plan's card starts a payment for that plan.
        card(plans.findViewHolderForAdapterPosition(0).itemView).performClick();
        AppDriver.settle();
        // The SEP payment link opens in the browser; nobody pays it, so no tokens are granted.
        Intent browser = Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue(browser.getData().toString().startsWith(AppDriver.server.baseUrl() + "sep/pay?token="));
        com.google.gson.JsonObject order = order(newestOrder());
        // 3 is the bot plan's subscription id, and the order stays unpaid.
        assertEquals(3, order.get("subscriptionId").getAsInt());
        assertFalse(order.get("paid").getAsBoolean());
        // Unpaid, so the user's bot token and bot purchase date are unchanged.
        assertEquals(before.getBotToken(), currentUser().getBotToken());
        assertEquals(before.getBotSubsPurchaseDate(), currentUser().getBotSubsPurchaseDate());
    }

    private static void layout(View v) {
        // Measures at a fixed 1080-pixel width with up to 4000 pixels of height, then lays out at
        // the measured height.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /**
     * Searches depth-first: returns v itself when it is a MaterialCardView, otherwise the first
     * one among its descendants, or null when there is none.
     */
    static View card(View v) {
        if (v instanceof com.google.android.material.card.MaterialCardView) return v;
        if (v instanceof android.view.ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            View c = card(g.getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

}
