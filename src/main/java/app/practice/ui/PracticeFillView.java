/*
 * Custom layout for a fill-in practice task that shows a check button with a loading state and
 * sends the user's trimmed answer to an AI request coroutine. Construction injects a network
 * monitor, inflates the layout, builds enabled and disabled styles for the check button and picks
 * a random avatar. askAi refuses to run offline; otherwise it reads the answer input and launches
 * SpeakingAskAiContinuation in the lifecycle scope found on the view tree. setBtnLoading, reached
 * through updateLoading, swaps the button text for a spinner. When loading ends it restores the
 * text and reapplies the style that matchEnabled selects. Hosts supply the fragment manager and
 * the callbacks through setters.
 */
package app.practice.ui;

import kotlin.text.StringsKt;
import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.di.ViewComponentImpl;
import com.google.android.material.textfield.TextInputEditText;

import ir.zalrotec.R;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;
import network.NetworkMonitor;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PracticeFillView extends ConstraintLayout implements app.base.ComponentHost, d5.b_2 {
    public final ThreeDButton checkButton;
    public final ProgressBar checkProgress;
    public final LinearLayout containerView;
    public TextInputEditText answerInput;
    /**
     * Set when injection runs, so it runs only once. It stays false in the layout editor, where
     * network is never assigned.
     */
    public boolean initialized;
    public final int iconRes;
    /**
     * Read through getNetwork, which throws when injection never set it.
     */
    public NetworkMonitor network;
    public final String tag;
    /**
     * Created on the first call to b() and reused after that.
     */
    public b5.f_2 componentHolder = null;
    public final button.ButtonStyle disabledStyle;
    public final button.ButtonStyle enabledStyle;
    public final TextView titleView;

    public String lastText = "";
    public String pendingText = "";
    /**
     * Selects enabledStyle or disabledStyle. updateStyle writes it, and setBtnLoading reapplies it
     * when loading ends.
     */
    public boolean matchEnabled = false;



    /**
     * Holds the check button's text while the spinner replaces it; it is empty until the first
     * loading starts.
     */
    public CharSequence buttonLabel = "";
    public androidx.fragment.app.FragmentManager fragmentManager;
    public kotlin.jvm.functions.Function1 onPracticeResult;
    public kotlin.jvm.functions.Function2 onAskAi;


    public PracticeFillView(Context context) {
        super(context, null);
        Integer fontRes = 2131296257;

        // Field injection through the generated view component
        if (!isInEditMode() && !this.initialized) {
            this.initialized = true;
            // In the layout editor this step is skipped. Otherwise the result of b() is cast
            // through PracticeUiHandler to ViewComponentImpl to reach the network monitor
            // provider.
            NetworkMonitor networkMonitor = (NetworkMonitor) ((ViewComponentImpl) ((PracticeUiHandler) b())).singletonComponent.networkMonitorProvider.get();
            this.network = networkMonitor;
        }

        // Used as the log tag for askAi's warning.
        this.tag = "PracticeDialogFill";


        // Inflation must come before the findViewById calls below, because they look up children
        // of the inflated layout.
        View.inflate(getContext(), R.layout.practice_fill_view, this);

        View findViewById = findViewById(R.id.tv_title);
        this.titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.practice_container);
        this.containerView = (LinearLayout) findViewById2;
        View findViewById3 = findViewById(R.id.btnCheck);
        this.checkButton = (ThreeDButton) findViewById3;
        View findViewById4 = findViewById(R.id.progressBtnCheck);
        this.checkProgress = (ProgressBar) findViewById4;

        float dp16 = com.bumptech.glide.d_2.h(getContext(), 16);
        float dp4 = com.bumptech.glide.d_2.h(getContext(), 4);
        float dp10 = com.bumptech.glide.d_2.h(getContext(), 10);
        int disabledColor = getContext().getColor(R.color.burger_menu_bg_dark);
        int disabledBottomColor = getContext().getColor(R.color.btn_practice_default_bottom);
        int disabledTextColor = getContext().getColor(R.color.btn_practice_default_bottom);
        // The two styles share size, font and spacing values and differ only in their three
        // colours.
        this.disabledStyle = new button.ButtonStyle(disabledColor, disabledBottomColor, disabledTextColor, 17.5f, fontRes, dp16, dp4, dp10, 0.0f, 0, 3840);
        int enabledColor = getContext().getColor(R.color.green_5);
        int enabledBottomColor = getContext().getColor(R.color.green_6);
        int enabledTextColor = getContext().getColor(android.R.color.white);
        this.enabledStyle = new button.ButtonStyle(enabledColor, enabledBottomColor, enabledTextColor, 17.5f, fontRes, dp16, dp4, dp10, 0.0f, 0, 3840);

        button.ButtonStyle buttonStyle = this.disabledStyle;

        ThreeDButton button = this.checkButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnCheck");
            throw null;
        }
        // The button starts with the disabled look but is still enabled and gets a listener. Its
        // look follows matchEnabled, not whether it accepts taps.
        button.setStyle(buttonStyle);
        button.setEnabled(true);
        // Taps are routed to ActionDispatcher with kind 0 and this view.
        button.setOnClickListener(new ActionDispatcher(0, this));

        kotlin.random.Random defaultRandom = kotlin.random.Random.Default;
        // Chosen once per instance, so the avatar stays fixed for this view's lifetime but may
        // differ between views.
        this.iconRes = kotlin.random.Random.Default.nextBoolean() ? R.drawable.ic_male : R.drawable.ic_female;


    }

    @Override
    public final Object b() {
        if (this.componentHolder == null) {
            this.componentHolder = new b5.f_2(this);
        }
        return this.componentHolder.b();
    }

    public final NetworkMonitor getNetwork() {
        NetworkMonitor networkMonitor = this.network;
        if (networkMonitor != null) {
            return networkMonitor;
        }
        // Throws UninitializedPropertyAccessException naming network when injection did not run,
        // as happens in the layout editor.
        Intrinsics.throwUninitializedPropertyAccessException("network");
        throw null;
    }

    public final void setNetwork(NetworkMonitor networkMonitor) {
        // A null argument is rejected with an exception before the field is written.
        Intrinsics.checkNotNullParameter(networkMonitor, "<set-?>");
        this.network = networkMonitor;
    }

    public static final void updateLoading(PracticeFillView practiceDialogFillView, boolean z) {
        // Static entry point that lets other classes reach the private setBtnLoading.
        practiceDialogFillView.setBtnLoading(z);
    }

    // True when the trimmed text splits on whitespace into at least two non-blank words
    public static boolean hasMultipleWords(String str) {
        String strTrim = StringsKt.trim(str).toString();
        String str2 = "compile(...)";
        Pattern patternCompile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(patternCompile, str2);
        Intrinsics.checkNotNullParameter(strTrim, "input");
        Matcher matcher = patternCompile.matcher(strTrim);
        Iterable arrayList;
        // When the text has no whitespace, this branch builds the list without the loop. Example:
        // "good  morning friend" goes through the loop and splits on each whitespace run into
        // three pieces, so the method returns true.
        if (!matcher.find()) {
            arrayList = d1.f_2.x(strTrim.toString());
        } else {
            ArrayList arrayList4 = new ArrayList(10);
            int iEnd = 0;
            do {
                // Each piece runs from the end of the previous whitespace run to the start of the
                // current match. After the loop, the tail from the last match to the end of the
                // text is added.
                arrayList4.add(strTrim.subSequence(iEnd, matcher.start()).toString());
                iEnd = matcher.end();
            } while (matcher.find());
            arrayList4.add(strTrim.subSequence(iEnd, strTrim.length()).toString());
            arrayList = arrayList4;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object element : arrayList) {
            Object obj = element;
            // Blank pieces are dropped, so only non-blank words count toward the two required.
            if (!StringsKt.isBlank((String) obj)) {
                arrayList2.add(obj);
            }
        }
        return arrayList2.size() >= 2;
    }

    private final void setBtnLoading(boolean loading) {
        ProgressBar view = this.checkProgress;
        ThreeDButton view2 = this.checkButton;
        if (loading) {
            // The label is captured only while buttonLabel is empty. A second loading call
            // therefore keeps the first text instead of storing the blank text set below.
            if (this.buttonLabel.length() == 0) {
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnCheck");
                    throw null;
                }
                CharSequence text = view2.getText();
                if (text == null) {
                    text = "";
                }
                this.buttonLabel = text;
            }
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnCheck");
                throw null;
            }
            view2.setEnabled(false);
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnCheck");
                throw null;
            }
            view2.setText("");
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressBtnCheck");
                throw null;
            }
            // 0 is View.VISIBLE. While the spinner shows, the button is disabled and has no text.
            view.setVisibility(0);
            return;
        }
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnCheck");
            throw null;
        }
        // Restores the saved label. buttonLabel is not cleared, so later loading cycles reuse the
        // same text.
        view2.setText("" + ((Object) this.buttonLabel));
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnCheck");
            throw null;
        }
        view2.setEnabled(true);
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBtnCheck");
            throw null;
        }
        // 8 is View.GONE. The style is then reapplied from matchEnabled, so the look matches the
        // current state.
        view.setVisibility(8);
        updateStyle(this.matchEnabled);
    }

    public final void askAi() {
        // Reads the connection flag's current value once. When offline, a short toast is shown and
        // no request starts.
        if (!((Boolean) getNetwork().connected.getValue()).booleanValue()) {
            Toast.makeText(getContext(), "\u0644\u0637\u0641\u0627 \u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f!", 0).show();
            return;
        }
        TextInputEditText input = this.answerInput;
        Editable text = input != null ? input.getText() : null;
        String obj;
        // Text is trimmed, and a missing input or missing text becomes an empty string, which is
        // still sent.
        String str = (text == null || (obj = text.toString()) == null) ? null : StringsKt.trim(obj).toString();
        if (str == null) {
            str = "";
        }
        // When no lifecycle owner is found on this view or its ancestors, nothing is launched and
        // only a warning is logged.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        if (owner != null) {
            // The coroutine runs in that owner's lifecycle scope, so it is cancelled when the
            // owner is destroyed.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, new SpeakingAskAiContinuation(this, str, null), 3);
        } else {
            Log.w(this.tag, "No LifecycleOwner; cannot launch askAi");
        }
    }

    public final void updateStyle(boolean matchEnabled) {
        button.ButtonStyle buttonStyle;
        // Stored first so that setBtnLoading(false) can reapply the same choice later.
        this.matchEnabled = matchEnabled;
        ThreeDButton view = this.checkButton;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnCheck");
            throw null;
        }
        if (matchEnabled) {
            buttonStyle = this.enabledStyle;
            if (buttonStyle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("enabledMatchButtonStyle");
                throw null;
            }
        } else {
            buttonStyle = this.disabledStyle;
            if (buttonStyle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("disabledMatchButtonStyle");
                throw null;
            }
        }
        view.setStyle(buttonStyle);
    }

    public kotlin.jvm.functions.Function1 getOnPracticeResult() {
        return this.onPracticeResult;
    }


    public final androidx.fragment.app.FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    public final void setFragmentManager(androidx.fragment.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public final kotlin.jvm.functions.Function2 getOnAskAi() {
        return this.onAskAi;
    }

    public final void setOnAskAi(kotlin.jvm.functions.Function2 function2) {
        this.onAskAi = function2;
    }

    @Override
    public void setOnPracticeResult(kotlin.jvm.functions.Function1 resultCallback) {
        this.onPracticeResult = resultCallback;
    }

    public String level = "A1";
    public String expectedAnswer = "";

    public final TextView getTvPrompt() {
        return titleView;
    }

    /** Holds the dialogue rows, one of which carries the answer input. */
    public final LinearLayout getLlDialog() {
        return containerView;
    }

    /** The avatar of the other speaker, picked once per view. */
    public final int getBotAvatarRes() {
        return iconRes;
    }

    /** The keyboard's done or send action asks the AI, as the check button does. */
    public final boolean onEditorAction(int actionId) {
        // Returns true only for the done and send actions, which marks them handled. Other actions
        // return false so the default handling continues.
        if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE
                || actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEND) {
            askAi();
            return true;
        }
        return false;
    }
}
