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

import ir.zalrotec.AppDriver;
import ir.zalrotec.R;
import ir.zalrotec.ui.activity.MainActivity;

/** AI chat: categories, samples, the character picker and the chat screen. */
@RunWith(RobolectricTestRunner.class)
public final class AiChatTest {
    private MainActivity main;
    private NavHostFragment host;

    @Before
    public void signIn() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
                .edit().putString("authToken", AppDriver.server().tokenFor("09120000001")).commit();
        main = AppDriver.launch(MainActivity.class, null);
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
    }

    private Fragment go(int dest, Bundle args) {
        host.getNavController().navigate(dest, args);
        AppDriver.settle();
        return shown();
    }

    private Fragment shown() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Categories, then a category's samples, then the character picker: the app's own taps all the way. */
    private AiChatFragment openChatThroughASample() throws Exception {
        Fragment categories = go(R.id.belveVelFragment, null);
        assertEquals(List.of("Topics", "Travel", "سفر", "Food", "غذا"), AppDriver.texts(categories.requireView()));
        clickItem(categories, 0);
        Fragment samples = shown();
        assertTrue(samples instanceof BelveVelSampleFragment);
        assertEquals(1, samples.requireArguments().getInt("categoryId"));
        assertEquals(List.of("Pick a sample", "At the airport", "فرودگاه", "At the hotel", "هتل"), AppDriver.texts(samples.requireView()));
        clickItem(samples, 0);
        Fragment picker = shown();
        assertTrue(picker instanceof ChooseAiCharacterFragment);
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
        // The view model's session check says no (it always does): the chat can't start, and the
        // confirm dialog offers to leave or to pick again.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains(chat.getString(R.string.exit_confirm_message)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();  // "Continue"
        AppDriver.settle();
        assertTrue(shown() instanceof ChooseAiCharacterFragment);
    }

    @Test
    public void messagesWaitForTheSessionAndBlankOnesStayInTheField() throws Exception {
        AiChatFragment chat = openChatThroughASample();
        ShadowDialog.getLatestDialog().dismiss();
        EditText input = chat.requireView().findViewById(R.id.inputMessage);
        input.setText("   ");
        chat.requireView().findViewById(R.id.micButton).performClick();
        assertEquals("   ", input.getText().toString());
        input.setText("Where is gate five?");
        chat.requireView().findViewById(R.id.micButton).performClick();
        AppDriver.settle();
        // Sent: the field is cleared; with the session closed, nothing goes out and the dialog comes back.
        assertEquals("", input.getText().toString());
        assertEquals(0, ((RecyclerView) chat.requireView().findViewById(R.id.recyclerMessages)).getAdapter().getItemCount());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backLeavesTheChatOnlyOnASecondPressWithinTwoSeconds() throws Exception {
        openChatThroughASample();
        ShadowDialog.getLatestDialog().dismiss();
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("برای خروج دوباره ضربه بزنید", ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof AiChatFragment);
        // Presses further apart than two seconds are each a first press.
        AppDriver.settle();
        main.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
        assertTrue(shown() instanceof AiChatFragment);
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
        Shadows.shadowOf(main.getPackageManager()).addServiceIfNotPresent(service);
        Shadows.shadowOf(main.getPackageManager()).addIntentFilterForService(service, new android.content.IntentFilter(android.speech.RecognitionService.SERVICE_INTERFACE));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        View mic = chat.requireView().findViewById(R.id.micButton);
        ViewGroup wave = chat.requireView().findViewById(R.id.waveContainer);
        mic.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(wave.isShown());
        assertTrue(wave.getChildCount() > 0);
        Bundle heard = new Bundle();
        heard.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new java.util.ArrayList<>(List.of(" Where is gate five ")));
        Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        AppDriver.settle();
        EditText input = chat.requireView().findViewById(R.id.inputMessage);
        assertEquals("Where is gate five", input.getText().toString());
        assertTrue(input.isShown());
        assertEquals(0, wave.getChildCount());
    }

    static RecyclerView list(View v) {
        if (v instanceof RecyclerView r) return r;
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) {
            RecyclerView r = list(g.getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    private static void clickItem(Fragment f, int position) {
        RecyclerView r = list(f.requireView());
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, 1920);
        r.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppDriver.settle();
    }
}
