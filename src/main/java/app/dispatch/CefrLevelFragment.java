/*
 * Shows a CEFR level in a bottom sheet for an integer score that z reads from the Bundle in y
 * under arg_score. K caps the score, maps it to a level code and a name, and shows both. It then
 * runs CefrLevelJob with that code in the LessonMapper's view-model scope on the IO dispatcher.
 * The other methods wire Hilt injection: inject wraps the base context in a b5.h_2 once, b builds
 * the component manager lazily under componentLock, and y and x both reach a one-time lookup
 * guarded by injected.
 */
package app.dispatch;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import C0.I_2;

import insets.InsetsControllerCompat;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.s0_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import o.R0_2;

import app.level.CefrLevelJob;
import mapper.LessonMapper;
import app.practice.ui.ActionDispatcher;

/**
 * componentContext and componentManager are each created at most once per instance. binding is
 * valid only from A until B.
 */
public final class CefrLevelFragment extends K3.k implements d5.b_2 {
    public b5.h_2 componentContext;
    public boolean contextInitialized;
    /**
     * The field is volatile so the unlocked first read in b sees a manager that another thread has
     * fully built.
     */
    public volatile b5.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public P.v_2 pendingState;
    public R0_2 binding;
    /**
     * Stays 0 when the Bundle lacks arg_score, because Bundle.getInt returns 0 for a missing key.
     */
    public int score;
    public final kotlin.Lazy viewModelDelegate;

    public CefrLevelFragment() {
        kotlin.Lazy lazyOwner = a.a_2.u(kotlin.LazyThreadSafetyMode.NONE, new I_2(2, new I_2(1, this)));
        this.viewModelDelegate = h2_2.j(this, D6.s_2.a(LessonMapper.class), new ViewModelOwnerSupplier(0, lazyOwner), new ViewModelOwnerSupplier(1, lazyOwner), new DispatchLambda(0, this, lazyOwner));
    }

    @Override
    public final void I() {
        K3.j bottomSheetDialog;
        super.I();
        Dialog dialog = this.C0;
        if (dialog instanceof K3.j) {
            bottomSheetDialog = (K3.j) dialog;
        } else {
            bottomSheetDialog = null;
        }
        // Without a K3.j dialog or without the sheet view, nothing past super.I() runs.
        if (bottomSheetDialog != null) {
            View sheetView = bottomSheetDialog.findViewById(2131362095);
            if (sheetView != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
                Intrinsics.checkNotNullExpressionValue(behavior, "from(...)");
                behavior.setState(3);
                sheetView.getLayoutParams().height = -2;
                Dialog dialog1 = this.C0;
                if (dialog1 != null) {
                    Window window = dialog1.getWindow();
                    if (window != null) {
                        // Hide the status and navigation bars while the sheet is shown.
                        if (Build.VERSION.SDK_INT >= 30) {
                            WindowInsetsHelper.disableDecorFitsSystemWindows(window);
                            WindowInsetsController insetsController = window.getInsetsController();
                            if (insetsController != null) {
                                InsetsControllerCompat.configure(insetsController);
                                insetsController.hide(WindowInsets.Type.statusBars()
                                        | WindowInsets.Type.navigationBars());
                            }
                        } else {
                            window.getDecorView().setSystemUiVisibility(5382);
                        }
                        window.setFlags(512, 512);
                    }
                }
            }
        }
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Map the score (capped at 100) to a CEFR level code and name.
        int clampedScore = kotlin.ranges.RangesKt.coerceAtMost(this.score, 100);
        String levelCode;
        if (clampedScore >= 0 && clampedScore < 41) {
            levelCode = "A1";
        } else if (41 <= clampedScore && clampedScore < 61) {
            levelCode = "A2";
        } else if (61 <= clampedScore && clampedScore < 86) {
            levelCode = "B1";
        } else if (86 <= clampedScore && clampedScore < 95) {
            levelCode = "B2";
        } else if (95 <= clampedScore && clampedScore < 100) {
            levelCode = "C1";
        } else {
            levelCode = "C2";
        }
        String levelName;
        // Each case label is the hashCode of the code that its equals call confirms. A failed
        // equals, or any code without a case such as C2, falls through to Proficiency.
        switch (levelCode.hashCode()) {
            case 2064:
                if (levelCode.equals("A1")) {
                    levelName = "Beginner";
                    break;
                }
                levelName = "Proficiency";
                break;
            case 2065:
                if (levelCode.equals("A2")) {
                    levelName = "Elementary";
                    break;
                }
                levelName = "Proficiency";
                break;
            case 2095:
                if (levelCode.equals("B1")) {
                    levelName = "Intermediate";
                    break;
                }
                levelName = "Proficiency";
                break;
            case 2096:
                if (levelCode.equals("B2")) {
                    levelName = "Upper-Intermediate";
                    break;
                }
                levelName = "Proficiency";
                break;
            case 2126:
                if (levelCode.equals("C1")) {
                    levelName = "Advanced";
                    break;
                }
                levelName = "Proficiency";
                break;
            default:
                levelName = "Proficiency";
                break;
        }
        R0_2 codeBinding = this.binding;
        Intrinsics.checkNotNull(codeBinding);
        ((TextView) codeBinding.w).setText(levelCode);
        R0_2 nameBinding = this.binding;
        Intrinsics.checkNotNull(nameBinding);
        ((TextView) nameBinding.v).setText(levelName);
        LessonMapper value = (LessonMapper) this.viewModelDelegate.getValue();
        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getIO();
        // The job runs in the view model's scope on Dispatchers.IO, so destroying this fragment's
        // view does not cancel it.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(value), dispatchers, new CefrLevelJob(value, levelCode, null), 2);
        R0_2 buttonBinding = this.binding;
        Intrinsics.checkNotNull(buttonBinding);
        ((ThreeDButton) buttonBinding.u).setOnClickListener(new ActionDispatcher(8, this));
    }

    @Override
    public final void z(Bundle bundle) {
        super.z(bundle);
        a0(false);
        Bundle arguments = this.y;
        if (arguments != null) {
            // Without a Bundle in y, score keeps its previous value, which is 0 on a new instance.
            this.score = arguments.getInt("arg_score");
        }
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater inflater = super.D(bundle);
        // Views inflated through the returned inflater see a b5.h_2 context built from the
        // inflater and this fragment, not the plain one.
        return inflater.cloneInContext(new b5.h_2(inflater, this));
    }

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558451, viewGroup, false);
        // Uses the same missingId pattern as the other sheets. The FrameLayout lookup only checks
        // that the view exists and is not kept in the binding.
        int missingId = 2131361978;
        ThreeDButton threeDButton = (ThreeDButton) q3.e_2.m(inflate, 2131361978);
        if (threeDButton != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            missingId = 2131362578;
            if (((FrameLayout) q3.e_2.m(inflate, 2131362578)) != null) {
                missingId = 2131362770;
                TextView codeView = (TextView) q3.e_2.m(inflate, 2131362770);
                if (codeView != null) {
                    missingId = 2131362795;
                    TextView nameView = (TextView) q3.e_2.m(inflate, 2131362795);
                    if (nameView != null) {
                        this.binding = new R0_2(linearLayout, threeDButton, codeView, nameView, 9);
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                        return linearLayout;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void B() {
        // binding is already null while super.B runs, because it is cleared first here.
        this.binding = null;
        super.B();
    }

    @Override
    public final s0_2 c() {
        return B1_2.u(this, super.c());
    }

    public final void inject() {
        // The body runs once: after the first call componentContext is non-null and later calls
        // return at once. contextInitialized stores Hilt's FragmentGetContextFix setting for the
        // base context.
        if (this.componentContext == null) {
            this.componentContext = new b5.h_2(super.k(), this);
            this.contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    @Override
    public final Context k() {
        // Returns null only while the base context is null and contextInitialized is false.
        // Otherwise it makes sure the wrapper exists and returns that wrapper, never the raw base
        // context.
        if (super.k() == null && !this.contextInitialized) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final Object b() {
        // Double-checked creation of the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each building a manager.
                    this.componentManager = new b5.f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        inject();
        // Both y and x reach this point, and the injected flag limits the component lookup to a
        // single run.
        if (!this.injected) {
            this.injected = true;
            ((DispatchCallback) b()).getClass();
        }
    }

    @Override
    public final void x(Activity activity) {
        this.W = true;
        b5.h_2 contextWrapper = this.componentContext;
        boolean sameContext = false;
        // sameContext is true when no wrapper exists yet or when b5.f_2.d of the wrapper is this
        // activity. The flag and the message are passed to the glide d_2.d call.
        if (contextWrapper == null || b5.f_2.d(contextWrapper) == activity) {
            sameContext = true;
        }
        com.bumptech.glide.d_2.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            ((DispatchCallback) b()).getClass();
        }
    }
}
