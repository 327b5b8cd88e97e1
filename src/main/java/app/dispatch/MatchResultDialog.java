package app.dispatch;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import P.q0_2;
import P.s0_2;
import P.t0_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.callback.ActionCallback;
import app.practice.ui.ActionDispatcher;
import button.ButtonStyle;

import ir.zalrotec.R;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

public final class MatchResultDialog extends K3.k implements d5.b_2 {
    public b5.h_2 contextWrapper;
    public boolean contextWrapperEnabled;
    public volatile b5.f_2 componentManager;
    public ActionCallback binding;
    /**
     * Both styles are built in z. K throws an uninitialized-property exception if z has not run
     * first.
     */
    public ButtonStyle correctMatchButtonStyle;
    public ButtonStyle incorrectMatchButtonStyle;
    /**
     * Released and set to null in B, so it must not be used after the view is destroyed.
     */
    public MediaPlayer mediaPlayer;
    public boolean mediaPlaying;
    /**
     * Holds the LifecycleStateLauncher job started in K so that B can cancel it.
     */
    public kotlinx.coroutines.Job resultJob;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final o6.j resultViewModelLazy;
    public boolean soundEnabled;
    public boolean feedbackEnabled;

    public MatchResultDialog() {
        ActionDispatcher actionDispatcher = new ActionDispatcher(9, this);
        this.resultViewModelLazy = new o6.j(actionDispatcher);
        this.soundEnabled = true;
        this.feedbackEnabled = true;
    }

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is not attached here; K looks up its views by id once the view exists.
        return layoutInflater.inflate(R.layout.dialog_match_answer_result, viewGroup, false);
    }

    @Override
    public final void B() {
        super.B();
        this.binding = null;
        kotlinx.coroutines.Job job = this.resultJob;
        if (job != null) {
            job.cancel(null);
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // MediaPlayer.stop() throws IllegalStateException when the player is not in a
            // stoppable state. Catching it lets release() still run.
            try {
                mediaPlayer.stop();
            } catch (Throwable ignored) {
            }
            mediaPlayer.release();
        }
        // Clearing the field means a second B call finds null and does not release the player
        // again.
        this.mediaPlayer = null;
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater layoutInflater = super.D(bundle);
        return layoutInflater.cloneInContext(new b5.h_2(layoutInflater, this));
    }

    @Override
    public final void I() {
        super.I();
        Dialog dialog = this.C0;
        if (!(dialog instanceof K3.j)) {
            dialog = null;
        }
        K3.j bottomSheetDialog = (K3.j) dialog;
        if (bottomSheetDialog != null) {
            Window window = bottomSheetDialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                P.v_2 keyboardController = new P.v_2(decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                // Picks the controller implementation by SDK level: 35 and up uses t0_2, 30 to 34
                // uses s0_2, and older versions use q0_2. For example, SDK 33 takes the middle
                // branch.
                p4.b_2 insetsController = sdkInt >= 35 ? new t0_2(window, keyboardController) : sdkInt >= 30 ? new s0_2(window, keyboardController) : new q0_2(window, keyboardController);
                insetsController.A();
                insetsController.v(1);
                bottomSheetDialog.setDismissWithAnimation(true);
                BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
                Intrinsics.checkNotNullExpressionValue(behavior, "getBehavior(...)");
                behavior.setFitToContents(true);
                // Not draggable and not hideable while expanded (3), so the user cannot swipe the
                // sheet down.
                behavior.setDraggable(false);
                behavior.setHideable(false);
                behavior.setState(3);
                View findViewById = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                if (findViewById != null) {
                    ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
                    // Layout params can be null, which skips the WRAP_CONTENT (-2) height instead
                    // of throwing.
                    if (layoutParams != null) {
                        layoutParams.height = -2;
                    }
                }
            }
        }
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The job is kept so that B can cancel it. The AnswerFeedbackJob launched at the end of
        // this method is not stored.
        this.resultJob = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new LifecycleStateLauncher(this, null), 3);
        View findViewById = view.findViewById(R.id.titleText);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        TextView textView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.bodyText);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        TextView textView2 = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.okButton);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        ThreeDButton threeDButton = (ThreeDButton) findViewById3;
        BaseBundle bundle = this.y;
        // A missing arguments bundle is treated as an incorrect answer with an empty description.
        boolean isCorrect = bundle != null ? bundle.getBoolean("is_correct", false) : false;
        BaseBundle bundle2 = this.y;
        String string = bundle2 != null ? bundle2.getString("description") : null;
        if (string == null) {
            string = "";
        }
        if (isCorrect) {
            textView.setText("Correct!");
            textView.setTextColor(Q().getColor(R.color.green));
            ButtonStyle buttonStyle = this.correctMatchButtonStyle;
            if (buttonStyle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("correctMatchButtonStyle");
                throw null;
            }
            threeDButton.setStyle(buttonStyle);
        } else {
            textView.setText("Incorrect!");
            textView.setTextColor(Q().getColor(R.color.md_theme_light_onError));
            ButtonStyle buttonStyle2 = this.incorrectMatchButtonStyle;
            if (buttonStyle2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("incorrectMatchButtonStyle");
                throw null;
            }
            threeDButton.setStyle(buttonStyle2);
        }
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY. An empty description renders as empty text.
        textView2.setText(Html.fromHtml(string, 0));
        // The close action receives the same correctness flag that chose the title and style.
        threeDButton.setOnClickListener(new CloseCallbackAction(this, isCorrect));
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new AnswerFeedbackJob(this, null), 3);
    }

    @Override
    public final Object b() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new b5.f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final androidx.lifecycle.s0_2 c() {
        return B1_2.u(this, super.c());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.k();
            this.contextWrapper = new b5.h_2(context, this);
            this.contextWrapperEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    @Override
    public final Context k() {
        if (super.k() == null && !this.contextWrapperEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void x(Activity activity) {
        this.W = true;
        b5.h_2 wrapper = this.contextWrapper;
        com.bumptech.glide.d_2.d(wrapper == null || b5.f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Here the injection step only casts the component to DispatchHandler and calls getClass()
        // on it. That throws if b() returned null or another type; no field is assigned.
        if (!this.injected) {
            this.injected = true;
            ((DispatchHandler) b()).getClass();
        }
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DispatchHandler) b()).getClass();
        }
    }

    @Override
    public final void z(Bundle bundle) {
        super.z(bundle);
        // Pixel sizes scale with screen density. For example, density 2.0 gives f2 = 22 and f3 =
        // 4, and density 3.0 gives 33 and 6.
        float f = n().getDisplayMetrics().density;
        float f2 = f * 11.0f;
        float f3 = f * 2.0f;
        int color = Q().getColor(R.color.matchColor);
        int color2 = Q().getColor(R.color.green);
        int color3 = Q().getColor(R.color.green);
        int color4 = Q().getColor(R.color.green);
        Integer valueOf = R.font.morabba_light;
        // Both styles share the 17f size, the morabba_light font, the density-scaled values and
        // the trailing 896. They differ only in colours: matchColor with three greens for correct
        // answers, and lightRedButtonColor with three md_theme_light_onError colours for incorrect
        // ones.
        this.correctMatchButtonStyle = new ButtonStyle(color, color2, color4, 17.0f, valueOf, f2, f3, 0.0f, 0.0f, color3, 896);
        int color5 = Q().getColor(R.color.lightRedButtonColor);
        int color6 = Q().getColor(R.color.md_theme_light_onError);
        int color7 = Q().getColor(R.color.md_theme_light_onError);
        int color8 = Q().getColor(R.color.md_theme_light_onError);
        this.incorrectMatchButtonStyle = new ButtonStyle(color5, color6, color8, 17.0f, valueOf, f2, f3, 0.0f, 0.0f, color7, 896);
        a0(false);
    }
}
