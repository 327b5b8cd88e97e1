package app.dispatch;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ir.zalrotec.R;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import app.databinding.LessonLevelBinding;
import app.di.FragmentComponentImpl;
import app.lesson.LessonProgressTracker;
import mapper.LanguageLevelMapper;
import app.practice.ui.SwitchLambda;
import app.ui.adapter.LessonLevelAdapter;
import network.NetworkMonitor;

public final class LessonLevelsFragment extends K3.k implements d5.b_2 {
    public b5.h_2 contextWrapper;
    public boolean contextWrapperEnabled;
    /**
     * Volatile so that the double-checked locking in b() sees a fully built manager, and at most
     * one is created even when several threads race.
     */
    public volatile b5.f_2 componentManager;
    /**
     * Non-null only between A and B. Every reader calls Intrinsics.checkNotNull on it, so they
     * throw if they run after the view is gone.
     */
    public LessonLevelBinding binding;
    public LessonLevelAdapter adapter;
    /**
     * Filled by inject(). LessonPickAction's start path throws an uninitialized-property exception
     * if it runs before then.
     */
    public NetworkMonitor network;
    public final Object componentLock = new Object();
    /**
     * Both x and y call inject(), so this flag makes the component lookup happen once.
     */
    public boolean injected = false;
    public final kotlin.Lazy levelViewModel;
    public final kotlin.Lazy lessonViewModel;

    public LessonLevelsFragment() {
        FragmentSelfProvider fragmentSelfProvider = new FragmentSelfProvider(this, 0);
        C0.I_2 ownerProducer = new C0.I_2(3, fragmentSelfProvider);
        // Both owner lazies use LazyThreadSafetyMode.NONE, which is unsynchronized, so they must
        // be read from one thread.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        kotlin.Lazy lazy = a.a_2.u(mode, ownerProducer);
        // The view model is keyed by the LanguageLevelMapper class. Its factory comes from
        // ViewModelStoreProvider kind 1, which prefers the owner's default factory and falls back
        // to c().
        this.levelViewModel = h2_2.j(this, D6.s_2.a(LanguageLevelMapper.class), new ViewModelOwnerSupplier(2, lazy), new ViewModelOwnerSupplier(3, lazy), new ViewModelStoreProvider(this, lazy, 1));
        FragmentSelfProvider fragmentSelfProvider2 = new FragmentSelfProvider(this, 1);
        kotlin.Lazy lazy2 = a.a_2.u(mode, new C0.I_2(4, fragmentSelfProvider2));
        // Same wiring for LessonProgressTracker, with its own owner lazy and
        // ViewModelStoreProvider kind 0.
        this.lessonViewModel = h2_2.j(this, D6.s_2.a(LessonProgressTracker.class), new ViewModelOwnerSupplier(4, lazy2), new ViewModelOwnerSupplier(5, lazy2), new ViewModelStoreProvider(this, lazy2, 0));
    }

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(2131558618, viewGroup, false);
        // i always holds the id currently being looked up, so the exception at the end names the
        // first view that was missing. For example, a missing startButton leaves i as
        // R.id.startButton, and the message ends with that resource name.
        int i = R.id.continueButton;
        ThreeDButton threeDButton = (ThreeDButton) q3.e_2.m(view, R.id.continueButton);
        if (threeDButton != null) {
            i = R.id.startButton;
            ThreeDButton threeDButton2 = (ThreeDButton) q3.e_2.m(view, R.id.startButton);
            if (threeDButton2 != null) {
                i = R.id.viewContainer;
                // viewContainer is only checked for presence; it is not stored in the binding.
                if (((FrameLayout) q3.e_2.m(view, R.id.viewContainer)) != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.viewProgress;
                    ProgressBar progressBar = (ProgressBar) q3.e_2.m(view, R.id.viewProgress);
                    if (progressBar != null) {
                        i = R.id.viewRV;
                        RecyclerView recyclerView = (RecyclerView) q3.e_2.m(view, R.id.viewRV);
                        if (recyclerView != null) {
                            this.binding = new LessonLevelBinding(linearLayout, threeDButton, threeDButton2, progressBar, recyclerView);
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                            return linearLayout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views was not found; the NullPointerException
        // message carries that view's resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void B() {
        super.B();
        // After this, LessonPickAction and LessonStateCollector fail their checkNotNull calls if a
        // click or emission still arrives.
        this.binding = null;
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater layoutInflater = super.D(bundle);
        // Hands back a clone of the parent's inflater bound to a context wrapper of the same type
        // that k() returns.
        return layoutInflater.cloneInContext(new b5.h_2(layoutInflater, this));
    }

    @Override
    public final void I() {
        super.I();
        Dialog dialog = this.C0;
        // A dialog of any other type becomes null here, which skips the whole sheet setup.
        if (!(dialog instanceof K3.j)) {
            dialog = null;
        }
        K3.j bottomSheetDialog = (K3.j) dialog;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.setDismissWithAnimation(true);
            BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
            Intrinsics.checkNotNullExpressionValue(behavior, "getBehavior(...)");
            behavior.setFitToContents(true);
            // Skip-collapsed plus hideable, started in state 3 (expanded), means the sheet moves
            // from expanded toward hidden. BottomSheetCollapseCallback then hides any collapsed or
            // half-expanded state that is still reported.
            behavior.setSkipCollapsed(true);
            behavior.setHideable(true);
            behavior.setState(3);
            View findViewById = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (findViewById != null) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the sheet is only as tall as the
                // level list and buttons.
                findViewById.getLayoutParams().height = -2;
                // The callback is attached only when the design_bottom_sheet view exists, so
                // without it the sheet never closes the fragment through that path.
                behavior.addBottomSheetCallback(new BottomSheetCollapseCallback(behavior, this, 0));
            }
        }
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SwitchLambda itemCallback = new SwitchLambda(5, this);
        this.adapter = new LessonLevelAdapter(itemCallback);
        LessonLevelBinding lessonLevelBinding = this.binding;
        Intrinsics.checkNotNull(lessonLevelBinding);
        RecyclerView recyclerView = (RecyclerView) lessonLevelBinding.recyclerView;
        Q();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the list in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        LessonLevelAdapter levelAdapter = this.adapter;
        if (levelAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(levelAdapter);
        LessonLevelBinding lessonLevelBinding2 = this.binding;
        Intrinsics.checkNotNull(lessonLevelBinding2);
        ((ThreeDButton) lessonLevelBinding2.continueButton).setEnabled(false);
        LessonLevelBinding lessonLevelBinding3 = this.binding;
        Intrinsics.checkNotNull(lessonLevelBinding3);
        ((ThreeDButton) lessonLevelBinding3.continueButton).setOnClickListener(new LessonPickAction(this, 0));
        LessonLevelBinding lessonLevelBinding4 = this.binding;
        Intrinsics.checkNotNull(lessonLevelBinding4);
        ((ThreeDButton) lessonLevelBinding4.startButton).setOnClickListener(new LessonPickAction(this, 1));
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new ConfigCollector(this, null), 3);
    }

    @Override
    public final Object b() {
        // The first check avoids locking on every call, and the second inside the lock stops two
        // threads from both creating a manager.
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
    public final s0_2 c() {
        return B1_2.u(this, super.c());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.k();
            this.contextWrapper = new b5.h_2(context, this);
            // The flag is only computed together with the first wrapper. k() reads it to decide
            // whether to return null when the base context is missing.
            this.contextWrapperEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Casts the component returned by b() to FragmentComponentImpl and takes the
            // NetworkMonitor from its singleton component's connectivityProvider.
            this.network = (NetworkMonitor) ((FragmentComponentImpl) b()).singletonComponent.connectivityProvider.get();
        }
    }

    @Override
    public final Context k() {
        // Before attachment super.k() is null; with the flag false this returns null, and with it
        // true the wrapper is created anyway. Once attached, the same wrapper instance is returned
        // on every call.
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
        // The wrapper must exist before injection, and both steps are guarded, so repeating x or y
        // does not rebuild or re-inject.
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        ensureContextWrapper();
        inject();
    }
}
