/*
 * Drives the AI chat flow through MainActivity against the local ApiServer. It covers the category
 * list, a category's samples, the character picker and the chat screen with its session dialog,
 * sending, back handling and speech input. signIn logs in as the server's user 1 with zero bot
 * tokens, so by default the chat can't start. buyBotTokens changes that user on the server and
 * downloads a lesson so that the chat prompt is in Room. The helpers navigate the NavHostFragment,
 * lay out RecyclerViews so their rows exist, and tap rows as a user would.
 */
package ir.zalrotec.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.Shadows;

import android.content.DialogInterface;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import java.util.List;
import ir.zalrotec.ui.fragment.aiChat.AiChatFragment;
import ir.zalrotec.ui.fragment.belveVelSample.BelveVelSampleFragment;
import ir.zalrotec.ui.fragment.chooseAiCharacter.ChooseAiCharacterFragment;
import ir.zalrotec.ui.fragment.learn.LearnFragment;

import app.di.SingletonComponentImpl;
import com.google.gson.JsonObject;
import ir.zalrotec.AppDriver;
import ir.zalrotec.MyApplication;
import ir.zalrotec.R;
import ir.zalrotec.data.local.table.AiPrompt;
import ir.zalrotec.data.local.table.Lesson;
import ir.zalrotec.data.local.table.User;
import ir.zalrotec.ui.activity.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.ApiServer;

/** AI chat: categories, samples, the character picker and the chat screen. */
@RunWith(RobolectricTestRunner.class)
public final class AiChatTest {
    private MainActivity main;
    private NavHostFragment host;
    /**
     * Auth token of the signed-in user, reused by the raw HTTP calls that change that user on the
     * server.
     */
    private String token;
    /**
     * Component of the running application, used to reach the same DAOs the app writes.
     */
    private SingletonComponentImpl di;

    /** Signs in the stand-in's user 1 (the app keeps the stored user with id 1 as its own), with no bot tokens. */
    @Before
    @SuppressWarnings("unchecked")
    public void signIn() throws Exception {
        AppDriver.freshWorkManager();
        // The phone-to-user map is a private field of ApiServer, so reflection opens it to find
        // which phone belongs to id 1.
        java.lang.reflect.Field users = ApiServer.class.getDeclaredField("usersByPhone");
        users.setAccessible(true);
        String phone = "09120000001";
        // Holds the server object's monitor while iterating its map.
        synchronized (AppDriver.server()) {
            // If no entry has id 1, the default phone set above is kept.
            for (java.util.Map.Entry<String, JsonObject> e : ((java.util.Map<String, JsonObject>) users.get(AppDriver.server())).entrySet())
                if (e.getValue().get("id").getAsInt() == 1) phone = e.getKey();
        }
        token = AppDriver.server().tokenFor(phone);
        // Stores the token in the auth preferences under authToken. commit, unlike apply, finishes
        // the write before anything is launched.
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
                .edit().putString("authToken", token).commit();
        // Sets the user's bot tokens to zero on the server, which is the state the dialog tests
        // rely on.
        Http.call("PUT", "users/1", token, "{\"botToken\":0}");
        di = (SingletonComponentImpl) ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    private Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> call) throws Exception {
        // Blocks the test thread until the suspend call finishes, passing it a scope and a
        // continuation.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    /** Launches main and waits until it has stored the signed-in user. */
    private void launchMain() throws Exception {
        main = AppDriver.launch(MainActivity.class, null);
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
        // Settles at most 20 times while no user row is stored. If the row never appears, the loop
        // simply ends.
        for (int i = 0; i < 20 && currentUser() == null; i++) AppDriver.settle();
    }

    private User currentUser() throws Exception {
        return (User) run((scope, c) -> SingletonComponentImpl.provideUserDao(di).getCurrentUser(c));
    }

    private static List<String> messages(AiChatFragment chat) {
        RecyclerView r = chat.requireView().findViewById(R.id.recyclerMessages);
        // Measures into a box 1080 wide and at most 1920 tall and lays out, so the RecyclerView
        // binds its rows before their texts are read.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, 1920);
        return AppDriver.texts(r);
    }

    private Fragment go(int dest, Bundle args) {
        host.getNavController().navigate(dest, args);
        AppDriver.settle();
        return shown();
    }

    private Fragment shown() {
        // The host's primary navigation fragment is the destination currently on screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Categories, then a category's samples, then the character picker: the app's own taps all the way. */
    private AiChatFragment openChatThroughASample() throws Exception {
        launchMain();
        Fragment categories = go(R.id.belveVelFragment, null);
        // A header followed by each category as two texts.
        assertEquals(List.of("Topics", "Travel", "سفر", "Food", "غذا"), AppDriver.texts(categories.requireView()));
        clickItem(categories, 0);
        Fragment samples = shown();
        assertTrue(samples instanceof BelveVelSampleFragment);
        // Tapping row 0 opens the samples with category id 1.
        assertEquals(1, samples.requireArguments().getInt("categoryId"));
        assertEquals(List.of("Pick a sample", "At the airport", "فرودگاه", "At the hotel", "هتل"), AppDriver.texts(samples.requireView()));
        clickItem(samples, 0);
        Fragment picker = shown();
        assertTrue(picker instanceof ChooseAiCharacterFragment);
        // Picks the female character, then presses the confirm button. The chat screen opens after
        // settling.
        picker.requireView().findViewById(R.id.femaleLayout).performClick();
        picker.requireView().findViewById(R.id.button).performClick();
        AppDriver.settle();
        return (AiChatFragment) shown();
    }

    @Test
    public void sampleOpensTheChatWithTheChosenCharacterAndTheSessionDialog() throws Exception {
        AiChatFragment chat = openChatThroughASample();
        Bundle args = chat.requireArguments();
        assertEquals("Travel", args.getString("category"));
        assertEquals("At the airport", args.getString("sample"));
        assertEquals("female", args.getString("characterSex"));
        assertEquals("English", args.getString("language"));
        // The user has no bot tokens, so the view model's session check says no: the chat can't
        // start, and the confirm dialog offers to leave or to pick again.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains(chat.getString(R.string.exit_confirm_message)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();  // "Continue"
        AppDriver.settle();
        // Continuing from the dialog leads back to the character picker.
        assertTrue(shown() instanceof ChooseAiCharacterFragment);
    }

    @Test
    public void messagesWaitForTheSessionAndBlankOnesStayInTheField() throws Exception {
        AiChatFragment chat = openChatThroughASample();
        ShadowDialog.getLatestDialog().dismiss();
        EditText input = chat.requireView().findViewById(R.id.inputMessage);
        // Whitespace-only input is not sent, so the field keeps its three spaces.
        input.setText("   ");
        chat.requireView().findViewById(R.id.micButton).performClick();
        assertEquals("   ", input.getText().toString());
        input.setText("Where is gate five?");
        chat.requireView().findViewById(R.id.micButton).performClick();
        AppDriver.settle();
        // Sent: the field is cleared; without bot tokens nothing goes out and the dialog comes back.
        assertEquals("", input.getText().toString());
        assertEquals(0, ((RecyclerView) chat.requireView().findViewById(R.id.recyclerMessages)).getAdapter().getItemCount());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The user bought bot tokens with a bot subscription ending in the given days (the test's own change on
     * the stand-in), and has downloaded lesson 2 from the learn list: its practice names the chat prompt (id 6),
     * which the phone fetches with the lesson's practices.
     */
    private void buyBotTokens(int tokens, int days) throws Exception {
        // Builds an ISO-8601 UTC timestamp. The long literal keeps days * 86_400_000 from
        // overflowing int, and a negative days value puts the date in the past.
        java.text.SimpleDateFormat iso = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US);
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        Http.call("PUT", "users/1", token, "{\"botToken\":" + tokens + ",\"botSubsPurchaseDate\":\"" + iso.format(new java.util.Date(System.currentTimeMillis() + days * 86_400_000L)) + "\"}");
        // Launching main lands on the learn list, where row 1 is lesson 2.
        launchMain();
        LearnFragment learn = (LearnFragment) shown();
        assertEquals("At the cafe", ((Lesson) learn.adapter.lessons.get(1)).getTitle());
        clickItem(learn, 1);
        // Opening the lesson fetched its practices, so prompt 6 is now in Room.
        assertEquals("Chat partner", ((AiPrompt) run((scope, c) -> SingletonComponentImpl.provideAiPromptDao(di).findById(6, c))).getTitle());
    }

    @Test
    public void eachSentMessageShowsWithItsReplyAndCostsAToken() throws Exception {
        buyBotTokens(20, 30);
        AiChatFragment chat = openChatThroughASample();
        // With tokens and a subscription still running, no dialog appears at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
        // The chat opens with the reply to a silent "Hi".
        assertEquals(List.of("You wrote 1 word: \"Hi\"."), messages(chat));
        // The opening turn already cost one token: 20 - 1 = 19. Each of the two sends below takes
        // one more, giving 18 and then 17.
        assertEquals(19, currentUser().getBotToken());
        EditText input = chat.requireView().findViewById(R.id.inputMessage);
        input.setText("Where is gate five?");
        chat.requireView().findViewById(R.id.micButton).performClick();
        AppDriver.settle();
        assertEquals(18, currentUser().getBotToken());
        input.setText("Thanks");
        chat.requireView().findViewById(R.id.micButton).performClick();
        AppDriver.settle();
        assertEquals(List.of("You wrote 1 word: \"Hi\".", "Where is gate five?", "You wrote 4 words: \"Where is gate five?\".", "Thanks",
                "You wrote 1 word: \"Thanks\"."), messages(chat));
        // A turn costs a token; the phone keeps the count the server answered with.
        assertEquals(17, currentUser().getBotToken());
    }

    @Test
    public void aBotSubscriptionThatRanOutClosesTheChatDespiteTokensLeft() throws Exception {
        buyBotTokens(20, -1);
        AiChatFragment chat = openChatThroughASample();
        // A subscription date one day in the past brings up the dialog. No message is sent and all
        // 20 tokens stay.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) chat.requireView().findViewById(R.id.recyclerMessages)).getAdapter().getItemCount());
        assertEquals(20, currentUser().getBotToken());
    }

    @Test
    public void backLeavesTheChatOnlyOnASecondPressWithinTwoSeconds() throws Exception {
        openChatThroughASample();
        ShadowDialog.getLatestDialog().dismiss();
        // The first press only shows the toast; the chat stays on screen.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("برای خروج دوباره ضربه بزنید", ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof AiChatFragment);
        // Presses further apart than two seconds are each a first press.
        AppDriver.settle();
        main.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
        assertTrue(shown() instanceof AiChatFragment);
        // Two presses with no settle between them fall within the window, so the second one leaves
        // to explore.
        main.getOnBackPressedDispatcher().onBackPressed();
        main.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
        assertEquals(R.id.exploreFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void holdingTheMicRecordsWithWaveBarsAndPutsTheSpeechInTheField() throws Exception {
        AiChatFragment chat = openChatThroughASample();
        ShadowDialog.getLatestDialog().dismiss();
        // A phone with a speech service and the microphone allowed.
        android.content.ComponentName service = new android.content.ComponentName("com.google.android.tts", "Recognizer");
        // Registering a recognition service lets the platform report speech recognition as
        // available.
        Shadows.shadowOf(main.getPackageManager()).addServiceIfNotPresent(service);
        Shadows.shadowOf(main.getPackageManager()).addIntentFilterForService(service, new android.content.IntentFilter(android.speech.RecognitionService.SERVICE_INTERFACE));
        // Granting the microphone permission lets pressing the mic start recording.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        View mic = chat.requireView().findViewById(R.id.micButton);
        ViewGroup wave = chat.requireView().findViewById(R.id.waveContainer);
        // Recording starts on a down touch event, not on a click, and the wave container fills
        // with bars.
        mic.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(wave.isShown());
        assertTrue(wave.getChildCount() > 0);
        Bundle heard = new Bundle();
        // Delivers a recognition result padded with spaces on both ends.
        heard.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new java.util.ArrayList<>(List.of(" Where is gate five ")));
        Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        AppDriver.settle();
        EditText input = chat.requireView().findViewById(R.id.inputMessage);
        // The heard text lands in the field trimmed, and the field is visible again.
        assertEquals("Where is gate five", input.getText().toString());
        assertTrue(input.isShown());
        // The bars are removed once the result arrives.
        assertEquals(0, wave.getChildCount());
    }

    static RecyclerView list(View v) {
        // Depth-first search that returns the first RecyclerView in the view tree, or null when
        // there is none. ExploreTest also uses it.
        if (v instanceof RecyclerView r) return r;
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            RecyclerView r = list(g.getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    private static void clickItem(Fragment f, int position) {
        // The row must be laid out before findViewHolderForAdapterPosition can return it, which is
        // why layout comes first. The click's navigation completes in settle.
        RecyclerView r = list(f.requireView());
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, 1920);
        r.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppDriver.settle();
    }
}
