/*
 * Custom layout for a practice task with a title, a description, two labels and a text input, plus
 * a check button with a progress indicator. The constructor injects a network monitor, inflates
 * the layout, looks up each child view and sends check button taps to ActionDispatcher with kind
 * 1. Hosts set the level, the fragment manager and the callbacks through setters. Getters return
 * the inflated text views.
 */
package app.practice.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.ViewComponentImpl;
import ir.zalrotec.R;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;
import network.NetworkMonitor;

public final class PracticeLabelView extends ConstraintLayout implements app.base.ComponentHost, d5.b_2 {
    /**
     * Found by the id labelInput and assigned once in the constructor.
     */
    public final EditText answerInput;
    public final ThreeDButton checkButton;
    public final ProgressBar checkProgress;
    public final TextView firstLabelView;


    /**
     * Set when injection runs. In the layout editor it stays false and network stays unset.
     */
    public boolean initialized;
    public NetworkMonitor network;
    /**
     * Created on the first call to b() and reused afterwards.
     */
    public b5.f_2 componentHolder = null;
    public final TextView secondLabelView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Starts as A1; getLevel and setLevel read and write it.
     */
    public String variant;
    public kotlin.jvm.functions.Function1 onPracticeResult;

    public androidx.fragment.app.FragmentManager fragmentManager;
    public kotlin.jvm.functions.Function2 onAskAi;

    public PracticeLabelView(Context context) {
        super(context, null);
        // Field injection through the generated view component
        if (!isInEditMode() && !this.initialized) {
            this.initialized = true;
            // In the layout editor this is skipped. Otherwise the result of b() is cast through
            // PracticeUiEntry to ViewComponentImpl to reach the network monitor provider.
            NetworkMonitor networkMonitor = (NetworkMonitor) ((ViewComponentImpl) ((PracticeUiEntry) b())).singletonComponent.networkMonitorProvider.get();
            this.network = networkMonitor;
        }
        this.variant = "A1";
        // The layout must be inflated before the lookups below, which find its children.
        View.inflate(getContext(), R.layout.practice_label_view, this);
        View findViewById = findViewById(R.id.tv_title);
        this.titleView = (TextView) findViewById;
        View findViewById2 = findViewById(R.id.tv_description);
        this.subtitleView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.firstLabel);
        this.firstLabelView = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.secondLabel);
        this.secondLabelView = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.labelInput);
        this.answerInput = (EditText) findViewById5;
        View findViewById6 = findViewById(R.id.btnCheck);
        this.checkButton = (ThreeDButton) findViewById6;
        View findViewById7 = findViewById(R.id.progressBtnCheck);
        this.checkProgress = (ProgressBar) findViewById7;

        // Kind 1 routes this view's check taps, while the fill view uses kind 0.
        checkButton.setOnClickListener(new ActionDispatcher(1, this));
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
        // Throws UninitializedPropertyAccessException when injection did not run, as in the layout
        // editor.
        Intrinsics.throwUninitializedPropertyAccessException("network");
        throw null;
    }

    public final void setNetwork(NetworkMonitor networkMonitor) {
        // A null argument is rejected with an exception before the field changes.
        Intrinsics.checkNotNullParameter(networkMonitor, "<set-?>");
        this.network = networkMonitor;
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

    public kotlin.jvm.functions.Function1 getOnPracticeResult() {
        return this.onPracticeResult;
    }

    @Override
    public void setOnPracticeResult(kotlin.jvm.functions.Function1 resultCallback) {
        this.onPracticeResult = resultCallback;
    }

    /** The question line. */
    public final TextView getPromptView() {
        return firstLabelView;
    }

    /**
     * Returns the child with id tv_description.
     */
    public final TextView getDescriptionView() {
        return subtitleView;
    }

    /**
     * Returns the child with id secondLabel; the firstLabel child is returned by getPromptView.
     */
    public final TextView getHintView() {
        return secondLabelView;
    }

    /** The user's CEFR level, kept as the view's variant. */
    public final String getLevel() {
        return variant;
    }

    public final void setLevel(String level) {
        // The value is stored without any check, so null or any other string is accepted.
        this.variant = level;
    }
}
