/*
 * Hosts a speaking exercise that shows recognised speech as word chips the user can check.
 * PracticeClickListener handles the speaker, mic and reset taps. toggleListening manages the
 * SpeechRecognizer and wave bars the same way the repeat view does. showWords splits recognised
 * text into chips and switches the check button to its enabled look once two or more words exist.
 * setBtnLoading swaps the button label for a progress bar and later restores the label and the
 * last match look. onDetachedFromWindow releases the player and recogniser and drops pending wave
 * callbacks.
 */
package app.practice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.google.android.flexbox.FlexboxLayout;

import app.di.ViewComponentImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import button.ButtonStyle;
import app.base.ComponentHost;
import hilt.ComponentProvider;
import ir.zalrotec.R;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;
import kotlin.Lazy;
import kotlin.LazyKt;
import network.NetworkMonitor;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PracticeSpeakingView extends ConstraintLayout implements ComponentHost, d5.b_2 {
    public final TextView askAiAnswerView;
    public final TextView userTextView;
    public final ImageView speakerIcon;
    public final ImageView micIcon;
    public final FlexboxLayout wordsContainer;
    public final LinearLayout dotsContainer;
    public final ProgressBar loadingProgress;
    public final ImageView resetButton;
    public final ThreeDButton checkButton;
    /**
     * Built once, on the first getSpeechIntent call, and reused for every startListening.
     */
    public final Lazy speechIntent;
    public final Handler mainHandler;
    public final WaveRunnable waveRunnable;
    public ComponentProvider injector;
    public boolean injected;
    public NetworkMonitor network;
    public FragmentManager fragmentManager;
    public ActivityResultLauncher permissionLauncher;
    public Function2 onAskAi;
    public Function1 onPracticeResult;
    public String audioUrl;
    public ExoPlayer audioPlayer;
    public SpeechRecognizer speechRecognizer;
    /**
     * Set true when listening starts. toggleListening and onDetachedFromWindow clear it.
     */
    public boolean isListening;
    /**
     * The last text passed to showWords, stored untrimmed.
     */
    public String userText;
    /**
     * The expected sentence. It is an empty string rather than null until setExpectedText runs.
     */
    public String referenceText;
    public final ButtonStyle disabledMatchButtonStyle;
    public final ButtonStyle enabledMatchButtonStyle;
    /**
     * The last state given to setMatchButtonStyle. setBtnLoading reapplies it when loading ends.
     */
    public boolean isMatchEnabled;
    /**
     * Built from the error-container colours and exposed to the speech listener as
     * skipMatchButtonStyle. Nothing in this file applies it directly.
     */
    public final ButtonStyle defaultMatchButtonStyle;
    /**
     * The check-button label saved when loading starts. Empty means nothing has been saved yet.
     */
    public CharSequence originalButtonText;
    /** The check button and its retry look, as the speech listener names them. */
    public ThreeDButton submitButton;
    public ButtonStyle skipMatchButtonStyle;

    public PracticeSpeakingView(Context context) {
        super(context, null);
        // Injection runs at most once and is skipped in the layout editor, where network stays
        // null until setNetwork is called.
        if (!isInEditMode() && !injected) {
            injected = true;
            network = (NetworkMonitor) ((ViewComponentImpl) (PracticeUiCallback) getInjectedComponent())
                    .singletonComponent.networkMonitorProvider.get();
        }
        // originalButtonText must be non-null because setBtnLoading reads its length.
        referenceText = "";
        userText = "";
        originalButtonText = "";
        mainHandler = new Handler(Looper.getMainLooper());
        waveRunnable = new WaveRunnable(1, this);
        speechIntent = LazyKt.lazy(new DismissCallback(2));
        LayoutInflater.from(getContext()).inflate(R.layout.practice_speaking_view, this, true);
        askAiAnswerView = findViewById(R.id.tvAskAiAnswer);
        userTextView = findViewById(R.id.tvUserText);
        speakerIcon = findViewById(R.id.ivSpeakerIcon);
        micIcon = findViewById(R.id.ivMicIcon);
        wordsContainer = findViewById(R.id.wordsContainer);
        resetButton = findViewById(R.id.btnResetPractice);
        checkButton = findViewById(R.id.btnCheckAnswer);
        dotsContainer = findViewById(R.id.dotsContainer);
        loadingProgress = findViewById(R.id.btnLoading);
        // These three values, computed by d_2.h from 16, 4 and 10, are shared by all three button
        // looks below.
        float f10 = com.bumptech.glide.d_2.h(getContext(), 16);
        float f20 = com.bumptech.glide.d_2.h(getContext(), 4);
        float f30 = com.bumptech.glide.d_2.h(getContext(), 10);
        disabledMatchButtonStyle = new ButtonStyle(
                getContext().getColor(R.color.surfaceContainerHighest),
                getContext().getColor(R.color.onSurface),
                getContext().getColor(R.color.onSurface),
                17.5f,
                R.font.iransansx_medium,
                f10,
                f20,
                f30,
                0f, 0, 3840
        );

        enabledMatchButtonStyle = new ButtonStyle(
                getContext().getColor(R.color.primary),
                getContext().getColor(R.color.onPrimary),
                getContext().getColor(android.R.color.white),
                17.5f,
                R.font.iransansx_medium,
                f10,
                f20,
                f30,
                0f, 0, 3840
        );

        defaultMatchButtonStyle = new ButtonStyle(
                getContext().getResources().getColor(R.color.errorContainer, null),
                getContext().getResources().getColor(R.color.onErrorContainer, null),
                getContext().getResources().getColor(R.color.surfaceContainerHighest, null),
                17.5f,
                R.font.iransansx_medium,
                f10,
                f20,
                f30,
                0f, 0, 3840
        );

        // Unlike the repeat view, the button is enabled from the start. Only its look reflects
        // whether enough words were recognised.
        checkButton.setStyle(disabledMatchButtonStyle);
        checkButton.setEnabled(true);

        // Types 0, 1 and 2 select play or pause, the listening toggle, and reset in
        // PracticeClickListener.
        speakerIcon.setOnClickListener(new PracticeClickListener(this, 0));

        micIcon.setOnClickListener(new PracticeClickListener(this, 1));

        resetButton.setOnClickListener(new PracticeClickListener(this, 2));

        checkButton.setOnClickListener(new ActionDispatcher(6, this));
        submitButton = checkButton;
        skipMatchButtonStyle = defaultMatchButtonStyle;
    }

    private final Intent getSpeechIntent() {
        return (Intent) speechIntent.getValue();
    }

    /**
     * Static entry point to the private setBtnLoading, used from outside this class.
     */
    public static final void setLoading(PracticeSpeakingView view, boolean isLoading) {
        view.setBtnLoading(isLoading);
    }

    /** Shows each whitespace-separated word of the recognized text as a chip. */
    public static final void showWords(PracticeSpeakingView view, String userText) {
        // Stored before trimming, so the field keeps the raw text while the chips use the trimmed
        // words.
        view.userText = userText;
        ViewGroup container = view.wordsContainer;
        container.removeAllViews();
        CharSequence charSequence = StringsKt.trim(userText).toString();
        // Splits the trimmed text on runs of whitespace, or uses the whole string as one word when
        // there is none. Example: " I  am here " trims to "I  am here" and yields I, am, here,
        // which makes three chips.
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(charSequence);
        Iterable words;
        if (!matcher.find()) {
            words = CollectionsKt.listOf(charSequence.toString());
        } else {
            ArrayList<String> parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(charSequence.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(charSequence.subSequence(start, charSequence.length()).toString());
            words = parts;
        }
        // Blank parts are dropped. An empty or all-space input therefore gives no chips, a hidden
        // reset button and the disabled look.
        ArrayList list = new ArrayList();
        for (Object next : words) {
            if (!StringsKt.isBlank((String) next)) {
                list.add(next);
            }
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String str = (String) list.get(i);
            TextView textView = new TextView(view.getContext());
            textView.setText(str);
            textView.setTextSize(18.0f);
            textView.setTextColor(textView.getContext().getColor(R.color.onSurfaceVariant));
            textView.setTypeface(textView.getResources().getFont(R.font.iransansx_regular));
            // setPadding takes raw pixels, so chip padding does not scale with screen density.
            textView.setPadding(10, 6, 10, 6);
            textView.setBackground(textView.getContext().getDrawable(R.drawable.background_dot));
            ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(-2, -2);
            Context context = textView.getContext();
            int f10 = (int) com.bumptech.glide.d_2.h(context, 6);
            // No start margin, so the first chip on each row sits flush with the container's start
            // edge.
            layoutParams.setMargins(0, f10, f10, f10);
            textView.setLayoutParams(layoutParams);
            container.addView(textView);
        }
        // Reset is VISIBLE (0) with at least one chip and GONE (8) otherwise. The match look needs
        // two or more words, so a single word shows reset but keeps the disabled look.
        view.resetButton.setVisibility(!list.isEmpty() ? 0 : 8);
        view.setMatchButtonStyle(list.size() >= 2);
    }

    /**
     * When idle, a failed check returns before any state changes. Offline only shows a toast, a
     * missing recogniser service logs an error, and a missing RECORD_AUDIO permission is requested
     * through permissionLauncher when one is set. When listening, it cancels recognition and stops
     * the wave. Otherwise it creates the recogniser once, draws 15 wave bars, posts the wave
     * runnable and starts listening.
     */
    public static void toggleListening(PracticeSpeakingView view) {
        if (!view.isListening) {
            Context context = view.getContext();
            NetworkMonitor network = view.getNetwork();
            // network is dereferenced without a null check, so injection or setNetwork must have
            // supplied it before the first tap.
            if (!(Boolean) network.connected.getValue()) {
                Toast.makeText(context,
                        "\u0644\u0637\u0641\u0627 \u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f!",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            if (!SpeechRecognizer.isRecognitionAvailable(view.getContext())) {
                Log.e("PracticeSpeakingView", "Speech recognition not available.");
                return;
            }
            if (ContextCompat.checkSelfPermission(view.getContext(), "android.permission.RECORD_AUDIO") != 0) {
                ActivityResultLauncher activityResultLauncher = view.permissionLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch("android.permission.RECORD_AUDIO");
                    return;
                }
                return;
            }
        }
        if (view.isListening) {
            SpeechRecognizer speechRecognizer = view.speechRecognizer;
            if (speechRecognizer != null) {
                speechRecognizer.cancel();
            }
            view.isListening = false;
            view.stopWave();
        } else {
            // Created on the first start and reused until onDetachedFromWindow destroys it.
            if (view.speechRecognizer == null) {
                if (!SpeechRecognizer.isRecognitionAvailable(view.getContext())) {
                    Log.e("PracticeSpeakingView", "Speech recognition not available on this device.");
                } else {
                    SpeechRecognizer recognizerCreateSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(view.getContext());
                    recognizerCreateSpeechRecognizer.setRecognitionListener(new SpeechRecognitionListener(view, 1));
                    view.speechRecognizer = recognizerCreateSpeechRecognizer;
                }
            }
            SpeechRecognizer speechRecognizer = view.speechRecognizer;
            if (speechRecognizer != null) {
                view.isListening = true;
                view.micIcon.setVisibility(8);
                LinearLayout linearLayout = view.dotsContainer;
                linearLayout.removeAllViews();
                // Old bars are removed first, so repeated starts never stack more than 15
                // zero-height bars.
                for (int i = 0; i < 15; i++) {
                    View view2 = new View(view.getContext());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(view2.getResources().getDimensionPixelSize(R.dimen.wave_bar_width), 0, 0.0f);
                    layoutParams.setMarginEnd(view2.getResources().getDimensionPixelSize(R.dimen.wave_bar_margin));
                    view2.setLayoutParams(layoutParams);
                    view2.setBackground(view2.getContext().getDrawable(R.drawable.wave_bar_bg));
                    linearLayout.addView(view2);
                }
                // The flag is already true before the wave is posted, so a second tap during
                // start-up takes the cancel branch.
                view.mainHandler.post(view.waveRunnable);
                speechRecognizer.startListening(view.getSpeechIntent());
            }
            Toast.makeText(view.getContext(),
                    "\u0634\u0631\u0648\u0639 \u0628\u0647 \u0635\u062d\u0628\u062a \u06a9\u0646\u06cc\u062f.",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loading disables the button and blanks its label behind the progress bar. Ending restores
     * the saved label, re-enables the button and reapplies the look stored in isMatchEnabled.
     */
    private final void setBtnLoading(boolean isLoading) {
        ProgressBar progressBar = loadingProgress;
        ThreeDButton button = checkButton;
        if (isLoading) {
            // Remember the label so it can be restored when loading ends
            if (originalButtonText.length() == 0) {
                CharSequence text = button.getText();
                this.originalButtonText = text == null ? "" : text;
            }
            button.setEnabled(false);
            button.setText("");

            // The progress bar comes from findViewById and is checked for null in both branches.
            if (progressBar != null) {
                progressBar.setVisibility(VISIBLE);
            }
            return;
        }
        // Concatenation turns the saved CharSequence into a plain String before it is set.
        button.setText("" + originalButtonText);
        button.setEnabled(true);

        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
        setMatchButtonStyle(isMatchEnabled);
    }

    /** The generated component, created on first use. */
    @Override
    public final Object b() {
        return getInjectedComponent();
    }

    public final Object getInjectedComponent() {
        if (injector == null) {
            injector = new ComponentProvider(this);
        }
        return injector.generatedComponent();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Tear-down order is: release the player, cancel an active recognition and restore the
        // mic, destroy the recogniser, then drop wave callbacks. Fields are nulled so the next
        // start creates a new recogniser.
        if (audioPlayer != null) {
            ExoPlayer audioPlayer2 = audioPlayer;
            if (audioPlayer2 != null) {
                audioPlayer2.release();
            }
        }
        audioPlayer = null;
        if (isListening) {
            SpeechRecognizer speechRecognizer2 = speechRecognizer;
            if (speechRecognizer2 != null) {
                speechRecognizer2.cancel();
            }
            isListening = false;
            stopWave();
        }
        SpeechRecognizer speechRecognizer3 = speechRecognizer;
        if (speechRecognizer3 != null) {
            speechRecognizer3.destroy();
        }
        speechRecognizer = null;
        mainHandler.removeCallbacks(waveRunnable);
    }

    /**
     * Records the state for setBtnLoading, then applies the enabled or disabled look. The button's
     * enabled flag is not changed here.
     */
    public final void setMatchButtonStyle(boolean isMatchBtnActive) {
        isMatchEnabled = isMatchBtnActive;
        ButtonStyle matchButtonStyle = isMatchBtnActive ? enabledMatchButtonStyle : disabledMatchButtonStyle;
        checkButton.setStyle(matchButtonStyle);
    }

    /**
     * Restores the mic icon and removes the wave runnable and its bars. isListening is left for
     * callers to clear.
     */
    public final void stopWave() {
        micIcon.setVisibility(VISIBLE);
        mainHandler.removeCallbacks(waveRunnable);
        dotsContainer.removeAllViews();
    }

    public final NetworkMonitor getNetwork() {
        return network;
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public final Function2 getOnAskAi() {
        return onAskAi;
    }

    public Function1 getOnPracticeResult() {
        return onPracticeResult;
    }

    public final void setNetwork(NetworkMonitor networkMonitor) {
        network = networkMonitor;
    }

    public final void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final void setLaunchers(ActivityResultLauncher permissionLauncher) {
        this.permissionLauncher = permissionLauncher;
    }

    public final void setOnAskAi(Function2 onAskAi) {
        this.onAskAi = onAskAi;
    }

    @Override
    public void setOnPracticeResult(Function1 onPracticeResult) {
        this.onPracticeResult = onPracticeResult;
    }

    /**
     * Defaults to "A1" until setLevel replaces it.
     */
    public String level = "A1";

    public final TextView getTitleView() {
        return findViewById(R.id.tvTitle);
    }

    /** Shows the sentence the user is asked to say. */
    public final TextView getExpectedView() {
        return findViewById(R.id.hintText);
    }

    /** Holds the recognised words. */
    public final ViewGroup getResultContainer() {
        return wordsContainer;
    }

    public final ImageView getPlayButton() {
        return speakerIcon;
    }

    public final String getAudioPath() {
        return audioUrl;
    }

    public final void setAudioPath(String audioPath) {
        this.audioUrl = audioPath;
    }

    public final String getExpectedText() {
        return referenceText;
    }

    public final void setExpectedText(String expectedText) {
        this.referenceText = expectedText;
    }

    public final String getLevel() {
        return level;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    /**
     * Changes only isMatchEnabled and the look, so the button stays clickable whichever value is
     * passed.
     */
    public final void setSubmitEnabled(boolean enabled) {
        setMatchButtonStyle(enabled);
    }
}
