/*
 * Hosts a repeat-the-sentence exercise. It inflates its layout, wires the speaker, mic and check
 * controls, and builds the button looks used as the exercise state changes. A mic tap runs
 * toggleListening, which checks connectivity, recogniser availability and the RECORD_AUDIO
 * permission in that order. It then creates a SpeechRecognizer once, draws 15 wave bars, posts the
 * wave runnable on the main-thread handler and starts listening. highlightMatch colours the part
 * of the expected text that matches a query. onDetachedFromWindow releases the player and
 * recogniser and removes pending wave callbacks.
 */
package app.practice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.di.ViewComponentImpl;

import functions.Action;
import kotlin.jvm.functions.Function1;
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

import java.util.Locale;

public final class PracticeRepeatView extends ConstraintLayout implements ComponentHost, d5.b_2 {
    public final TextView askAiAnswerView;
    public final TextView userTextView;
    public final ImageView speakerIcon;
    public final ImageView micIcon;
    public final LinearLayout dotsContainer;
    public final ThreeDButton checkButton;
    public final ButtonStyle activeButtonStyle;
    /**
     * Released and set to null in onDetachedFromWindow.
     */
    public ExoPlayer audioPlayer;
    public SpeechRecognizer speechRecognizer;
    /**
     * True from the moment listening starts until a later toggle or a detach clears it.
     * toggleListening reads it to choose between cancelling and starting.
     */
    public boolean isListening;
    public final ButtonStyle skipButtonStyle;
    public final Handler mainHandler;
    /**
     * The recogniser intent is built once, on the first getSpeechIntent call, and reused for every
     * startListening.
     */
    public final Lazy speechIntent;
    /**
     * Posted to mainHandler when listening starts. stopWave and onDetachedFromWindow remove it.
     */
    public final WaveRunnable waveRunnable;
    public ComponentProvider injector;
    public boolean injected;
    public NetworkMonitor network;
    public FragmentManager fragmentManager;
    public ActivityResultLauncher permissionLauncher;
    public Action onNextFeedbackListener;
    /**
     * The expected sentence. highlightMatch returns without changing anything while it is null.
     */
    public String text;
    public Function1 onPracticeResult;
    public String audioUrl;
    /** The check button, its skip and check looks and the text being repeated, as the speech listener names them. */
    public ThreeDButton actionButton;
    public ButtonStyle idleStyle;
    public ButtonStyle defaultStyle;
    public TextView answerView;

    public PracticeRepeatView(Context context) {
        super(context, null);
        // Injection runs at most once and is skipped in the layout editor, where network stays
        // null until setNetwork is called.
        if (!isInEditMode() && !injected) {
            injected = true;
            network = (NetworkMonitor) ((ViewComponentImpl) (MatchPracticeListener) getInjectedComponent())
                    .singletonComponent.networkMonitorProvider.get();
        }
        // Bound to the main looper, so posted work runs on the UI thread that owns these views.
        mainHandler = new Handler(Looper.getMainLooper());
        waveRunnable = new WaveRunnable(0, this);
        speechIntent = LazyKt.lazy(new DismissCallback(1));
        LayoutInflater.from(getContext()).inflate(R.layout.practice_sentence_speaking_view, this, true);
        // These three values, computed by d_2.h from 16, 4 and 10, are shared by all three button
        // looks below.
        float dp16 = com.bumptech.glide.d_2.h(getContext(), 16);
        float dp4 = com.bumptech.glide.d_2.h(getContext(), 4);
        float dp10 = com.bumptech.glide.d_2.h(getContext(), 10);
        askAiAnswerView = findViewById(R.id.tvAskAiAnswer);
        userTextView = findViewById(R.id.tvUserText);
        speakerIcon = findViewById(R.id.ivSpeakerIcon);
        micIcon = findViewById(R.id.ivMicIcon);
        dotsContainer = findViewById(R.id.dotsContainer);
        checkButton = findViewById(R.id.btnCheckAnswer);
        speakerIcon.setOnClickListener(new AudioClickListener(this, 0));
        micIcon.setOnClickListener(new AudioClickListener(this, 1));
        // The check button starts disabled. In this file only the offline branch of
        // toggleListening enables it.
        checkButton.setEnabled(false);

        // Built from the primary and onPrimary colours and exposed as defaultStyle.
        activeButtonStyle = new ButtonStyle(
                getContext().getColor(R.color.primary),
                getContext().getColor(R.color.onPrimary),
                getContext().getColor(android.R.color.white),
                17.5f,
                R.font.iransansx_medium,
                dp16,
                dp4,
                dp10,
                0f, 0, 3840
        );

        // The neutral look applied at start. It is kept only in a local, so nothing can reach it
        // after construction.
        ButtonStyle inactiveStyle = new ButtonStyle(
                getContext().getResources().getColor(R.color.surfaceContainerHighest, null),
                getContext().getResources().getColor(R.color.onSurface, null),
                getContext().getResources().getColor(R.color.onSurface, null),
                17.5f,
                R.font.iransansx_medium,
                dp16,
                dp4,
                dp10,
                0f, 0, 3840
        );

        // Built from the error-container colours, applied by the offline branch of
        // toggleListening, and exposed as idleStyle.
        skipButtonStyle = new ButtonStyle(
                getContext().getResources().getColor(R.color.errorContainer, null),
                getContext().getResources().getColor(R.color.onErrorContainer, null),
                getContext().getResources().getColor(R.color.surfaceContainerHighest, null),
                17.5f,
                R.font.iransansx_medium,
                dp16,
                dp4,
                dp10,
                0f, 0, 3840
        );

        checkButton.setStyle(inactiveStyle);

        checkButton.setOnClickListener(new ActionDispatcher(5, this));
        actionButton = checkButton;
        idleStyle = skipButtonStyle;
        defaultStyle = activeButtonStyle;
        answerView = userTextView;
    }

    private final Intent getSpeechIntent() {
        return (Intent) speechIntent.getValue();
    }

    /**
     * Toggles recognition for the view. When idle, each precondition is checked in turn, and a
     * failure returns before isListening or the wave changes. Offline shows a toast and turns the
     * check button into an enabled button with the skip look. A missing recogniser service logs an
     * error. A missing microphone permission is requested through permissionLauncher if one was
     * set, and listening does not start in this call.
     */
    public static void toggleListening(PracticeRepeatView view) {
        if (!view.isListening) {
            Context context = view.getContext();
            ThreeDButton btnCheckAnswer = view.checkButton;
            NetworkMonitor network = view.getNetwork();

            // Offline: offer to skip the exercise instead of recording
            if (!(Boolean) network.connected.getValue()) {
                Toast.makeText(context,
                        "\u0644\u0637\u0641\u0627 \u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f!",
                        Toast.LENGTH_SHORT).show();
                btnCheckAnswer.setEnabled(true);
                btnCheckAnswer.setText("\u0631\u062f \u06a9\u0631\u062f\u0646");
                btnCheckAnswer.setStyle(view.skipButtonStyle);
                return;
            }
            if (!SpeechRecognizer.isRecognitionAvailable(view.getContext())) {
                Log.e("PracticeRepeatSpeaking", "Speech recognition not available.");
                return;
            }
            // Any result other than PERMISSION_GRANTED (0) leads to a permission request. A null
            // launcher means the tap does nothing.
            if (ContextCompat.checkSelfPermission(view.getContext(), "android.permission.RECORD_AUDIO") != 0) {
                ActivityResultLauncher activityResultLauncher = view.permissionLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch("android.permission.RECORD_AUDIO");
                    return;
                }
                return;
            }
        }
        // Reached either while listening already or after every idle check has passed.
        if (view.isListening) {
            SpeechRecognizer speechRecognizer2 = view.speechRecognizer;
            if (speechRecognizer2 != null) {
                speechRecognizer2.cancel();
            }
            view.isListening = false;
            view.stopWave();
            return;
        }
        // The recogniser is created on the first start and reused on later taps until
        // onDetachedFromWindow destroys it.
        if (view.speechRecognizer == null) {
            if (!SpeechRecognizer.isRecognitionAvailable(view.getContext())) {
                Log.e("PracticeRepeatSpeaking", "Speech recognition not available on this device.");
            } else {
                SpeechRecognizer speechRecognizerCreateSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(view.getContext());
                speechRecognizerCreateSpeechRecognizer.setRecognitionListener(new SpeechRecognitionListener(view, 0));
                view.speechRecognizer = speechRecognizerCreateSpeechRecognizer;
            }
        }
        SpeechRecognizer speechRecognizer3 = view.speechRecognizer;
        if (speechRecognizer3 != null) {
            view.isListening = true;
            view.micIcon.setVisibility(8);
            LinearLayout linearLayout = view.dotsContainer;
            linearLayout.removeAllViews();
            // Adds fifteen bars with zero height and the wave dimensions. Old bars are removed
            // first, so repeated starts never stack more than 15.
            for (int i = 0; i < 15; i++) {
                View bar = new View(view.getContext());
                int width = bar.getResources().getDimensionPixelSize(R.dimen.wave_bar_width);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, 0, 0f);
                params.setMarginEnd(bar.getResources().getDimensionPixelSize(R.dimen.wave_bar_margin));
                bar.setLayoutParams(params);
                bar.setBackground(bar.getContext().getDrawable(R.drawable.wave_bar_bg));
                linearLayout.addView(bar);
            }
            // The flag is already true and the wave is posted before startListening. A second tap
            // during start-up therefore goes down the cancel branch.
            view.mainHandler.post(view.waveRunnable);
            speechRecognizer3.startListening(view.getSpeechIntent());
        }
        Toast.makeText(view.getContext(),
                "\u0634\u0631\u0648\u0639 \u0628\u0647 \u0635\u062d\u0628\u062a \u06a9\u0646\u06cc\u062f.",
                Toast.LENGTH_LONG).show();
    }

    /**
     * Restores the mic icon and removes the wave runnable and its bars. isListening is left alone,
     * so every caller clears the flag itself.
     */
    public final void stopWave() {
        micIcon.setVisibility(VISIBLE);
        this.mainHandler.removeCallbacks(this.waveRunnable);
        this.dotsContainer.removeAllViews();
    }

    /** The generated component, created on first use. */
    @Override
    public final Object b() {
        return getInjectedComponent();
    }

    /**
     * Creates the ComponentProvider on first use. The constructor reaches this before the layout
     * is inflated.
     */
    public final Object getInjectedComponent() {
        if (injector == null) {
            injector = new ComponentProvider(this);
        }
        return injector.generatedComponent();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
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
        // Removes the wave runnable whether or not isListening was set at detach time.
        mainHandler.removeCallbacks(waveRunnable);
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public final NetworkMonitor getNetwork() {
        return network;
    }

    public final Action getOnNextFeedbackListener() {
        return onNextFeedbackListener;
    }

    public Function1 getOnPracticeResult() {
        return onPracticeResult;
    }

    /** Highlights the first occurrence of the recognized query inside the expected text. */
    public final void highlightMatch(String query) {
        String answer = text;
        if (answer != null) {
            // Works on a trimmed, lowercased copy. The indices found there are applied to the
            // original text when spans are set.
            String normalized = StringsKt.trim(answer.toLowerCase(Locale.ROOT)).toString();
            if (normalized != null) {
                TextView textAnswer = userTextView;
                ThreeDButton button = checkButton;
                // A null or empty query restores the plain text in one colour and sets the button
                // label.
                if (query == null || query.length() == 0) {
                    textAnswer.setText(text);
                    textAnswer.setTextColor(getContext().getColor(R.color.onSurface));
                    button.setText("\u0628\u0631\u0631\u0633\u06cc");
                    return;
                }
                // The search passes ignoreCase false, so it is case-sensitive against the
                // lowercased copy. Example: text "Hello world" with query "world" gives "hello
                // world" and startIndex 6. That yields a success span over 6..11 and normal-colour
                // spans over 0..6 and 11..11.
                int startIndex = StringsKt.indexOf(normalized, query, 0, false);
                if (startIndex != -1) {
                    SpannableString spannable = new SpannableString(text);
                    int success = getContext().getColor(R.color.success);
                    int normal = getContext().getColor(R.color.onSurface);
                    button.setText("\u0628\u0631\u0631\u0633\u06cc");
                    spannable.setSpan(new ForegroundColorSpan(success), startIndex, query.length() + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(normal), 0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(normal), query.length() + startIndex, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textAnswer.setText(spannable);
                } else {
                    textAnswer.setText(text);
                    textAnswer.setTextColor(getContext().getColor(R.color.onSurface));
                    button.setText("\u0628\u0631\u0631\u0633\u06cc");
                }
            }
        }
    }

    public final void setFragmentManager(FragmentManager fragmentManager) { this.fragmentManager = fragmentManager; }
    public final void setLaunchers(ActivityResultLauncher permissionLauncher) {
        this.permissionLauncher = permissionLauncher;
    }
    public final void setNetwork(NetworkMonitor networkMonitor) {
        network = networkMonitor;
    }
    public final void setOnNextFeedbackListener(Action action) { this.onNextFeedbackListener = action; }
    @Override
    public void setOnPracticeResult(Function1 callback) { this.onPracticeResult = callback; }

    public final TextView getTitleView() {
        return findViewById(R.id.tvTitle);
    }

    /** Shows the sentence to repeat; highlightMatch colours it as the recogniser hears it. */
    public final TextView getSentenceView() {
        return userTextView;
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
        return text;
    }

    public final void setExpectedText(String expectedText) {
        this.text = expectedText;
    }
}
