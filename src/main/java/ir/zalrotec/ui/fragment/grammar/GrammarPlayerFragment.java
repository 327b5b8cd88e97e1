/*
 * Runs a grammar player screen: the fragment inflates a layout with a play/pause view, two image
 * buttons, a 3D button and a list, shows the list through a LessonAdapter2, and takes its state
 * from a lazily created GrammarPlayerViewModel. Once the view exists, K sets up the RecyclerView,
 * starts seven collector coroutines that each receive this fragment, and wires the click
 * listeners. Attaching (x or y) first builds the context wrapper and then injects a
 * StreakEventRepository from the component that b() returns. binding is set in A and cleared in B,
 * so every later use asserts that it is non-null and throws outside that window.
 */
package ir.zalrotec.ui.fragment.grammar;

import coroutines.CoroutineLauncher;
import androidx.recyclerview.widget.DefaultItemAnimator;

import common.AppStateHolder;
import app.dispatch.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;
import D6.s_2;

import streak.StreakEventRepository;


import grammar.player.GrammarPlayerClickListener;
import player.GrammarPlayerComponent;
import grammar.player.GrammarPlayerLifecycleCollector;
import grammar.player.GrammarPlayerLifecycleCollectorG;
import grammar.player.GrammarPlayerLifecycleCollectorJ;
import grammar.player.GrammarPlayerLifecycleCollectorM;
import grammar.player.GrammarPlayerLifecycleCollectorP;
import grammar.player.GrammarPlayerLifecycleCollectorS;
import grammar.player.GrammarPlayerLifecycleCollectorV;
import grammar.player.GrammarPlayerViewModel;
import grammar.player.ScreenProvider;

import a.a_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hilt.f_2;
import hilt.h_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.card.MaterialCardView;

import d5.b_2;

import app.di.FragmentComponentImpl;

import app.explore.ViewModelOwnerLambda;

import ir.zalrotec.ui.component.custom.reusable.PlayPauseView;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import j0.v_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.practice.ui.ActionDispatcher;

import app.ui.adapter.LessonAdapter2;

public final class GrammarPlayerFragment extends v_2 implements b_2 {

    /**
     * Holds the root and five of the inflated views; it is null before A and again after B.
     */
    public AppStateHolder binding;
    /**
     * Nothing is created until getValue() is first called through getViewModel.
     */
    public final Lazy viewModelDelegate;
    /**
     * Built once in the constructor, so the same adapter and its items outlive view recreation and
     * are reattached in each K.
     */
    public final LessonAdapter2 adapter;
    /**
     * volatile is needed for the double-checked locking in b(), so another thread never sees a
     * reference to a half-built object.
     */
    public volatile f_2 componentProvider;
    public h_2 contextWrapper;
    /**
     * When true, k() still returns the wrapper after super.k() has become null.
     */
    public boolean useFallbackContext;
    public final Object lock = new Object();
    /**
     * Both x and y call inject, and this flag makes the second call a no-op.
     */
    public boolean injected = false;
    public StreakEventRepository streakEventRepository;
    /**
     * Starts at -1, matching the adapter's activePosition, so no index is active at first.
     */
    public int activeIndex;

    public GrammarPlayerFragment() {
        // Two ScreenProvider variants are chained (0 wraps this fragment, 1 wraps the first), and
        // the result is held in a Lazy with no synchronization, so it must be resolved from a
        // single thread.
        ScreenProvider fragmentProvider = new ScreenProvider(0, this);
        ScreenProvider ownerProvider = new ScreenProvider(1, fragmentProvider);
        Lazy lazy = a_2.u(LazyThreadSafetyMode.NONE, ownerProvider);
        // The delegate gets the GrammarPlayerViewModel class, ViewModelOwnerLambda variants 1 and
        // 2, and DispatchLambda variant 14, all sharing the same owner lazy.
        viewModelDelegate = h2_2.j(this, s_2.a(GrammarPlayerViewModel.class), new ViewModelOwnerLambda(lazy, 1), new ViewModelOwnerLambda(lazy, 2), new DispatchLambda(14, this, lazy));
        LessonAdapter2 lessonAdapter = new LessonAdapter2(LessonAdapter2.DIFF_CALLBACK);
        lessonAdapter.playerTitle = "";
        // setHasStableIds throws once the adapter has observers, so it has to be set here, before
        // any RecyclerView is attached.
        lessonAdapter.setHasStableIds(true);
        lessonAdapter.activePosition = -1;
        adapter = lessonAdapter;
        activeIndex = -1;
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false means the container only supplies layout parameters; the fragment
        // machinery attaches the root itself.
        View inflate = inflater.inflate(2131558483, container, false);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // failure message names that first missing view.
        int i = 2131361984;
        ImageButton imageButton = (ImageButton) q3.e_2.m(inflate, 2131361984);
        if (imageButton != null) {
            i = 2131361985;
            PlayPauseView playPauseView = (PlayPauseView) q3.e_2.m(inflate, 2131361985);
            if (playPauseView != null) {
                i = 2131361986;
                ImageButton imageButton2 = (ImageButton) q3.e_2.m(inflate, 2131361986);
                if (imageButton2 != null) {
                    i = 2131362002;
                    MaterialCardView materialCardView = (MaterialCardView) q3.e_2.m(inflate, 2131362002);
                    if (materialCardView != null) {
                        i = 2131362239;
                        ThreeDButton threeDButton = (ThreeDButton) q3.e_2.m(inflate, 2131362239);
                        if (threeDButton != null) {
                            i = 2131362336;
                            LinearLayout linearLayout = (LinearLayout) q3.e_2.m(inflate, 2131362336);
                            if (linearLayout != null) {
                                i = 2131362573;
                                RecyclerView recyclerView = (RecyclerView) q3.e_2.m(inflate, 2131362573);
                                if (recyclerView != null) {
                                    i = 2131362804;
                                    TextView textView = (TextView) q3.e_2.m(inflate, 2131362804);
                                    if (textView != null) {
                                        // This line is reached only if all eight lookups
                                        // succeeded.
                                        this.binding = new AppStateHolder((ConstraintLayout) inflate, imageButton, playPauseView, imageButton2, threeDButton, recyclerView);
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id tried into its resource name for the exception
        // message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void B() {
        this.W = true;
        // Releases the views once B runs; any later binding access in this class would throw.
        this.binding = null;
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.D(savedInstanceState);
        // Views inflated through the returned inflater see an h_2 built from the original inflater
        // and this fragment as their context.
        return onGetLayoutInflater.cloneInContext(new h_2(onGetLayoutInflater, this));
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((TextView) O().findViewById(2131362741)).setText("Grammar");
        AppStateHolder binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        Q();
        // Orientation 1 is RecyclerView.VERTICAL, and false means the items are not laid out in
        // reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(Q(), 1, false));
        AppStateHolder binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((RecyclerView) binding2.recyclerView).setAdapter(this.adapter);
        AppStateHolder binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        RecyclerView recyclerView2 = (RecyclerView) binding3.recyclerView;
        RecyclerView.ItemAnimator itemAnimator = new androidx.recyclerview.widget.DefaultItemAnimator();
        // Newly inserted rows animate in over 300 ms.
        itemAnimator.setAddDuration(300L);
        recyclerView2.setItemAnimator(itemAnimator);
        // Every collector runs in the lifecycle scope of p(), so all seven are cancelled together
        // when that lifecycle is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new GrammarPlayerLifecycleCollector(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new GrammarPlayerLifecycleCollectorG(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new GrammarPlayerLifecycleCollectorJ(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new GrammarPlayerLifecycleCollectorM(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new GrammarPlayerLifecycleCollectorP(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new GrammarPlayerLifecycleCollectorS(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new GrammarPlayerLifecycleCollectorV(this, null), 3);
        AppStateHolder binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((PlayPauseView) binding4.playPauseView).setOnClickListener(new GrammarPlayerClickListener(this, 0));
        AppStateHolder binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ((ImageButton) binding5.secondButton).setOnClickListener(new GrammarPlayerClickListener(this, 1));
        AppStateHolder binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ((ImageButton) binding6.firstButton).setOnClickListener(new GrammarPlayerClickListener(this, 2));
        AppStateHolder binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        ((ThreeDButton) binding7.threeDButton).setOnClickListener(new ActionDispatcher(15, this));
    }

    public final GrammarPlayerViewModel getViewModel() {
        // The first call creates the view model through the delegate; later calls return the same
        // instance.
        return (GrammarPlayerViewModel) this.viewModelDelegate.getValue();
    }

    // Wraps the base context once so Hilt can resolve fragment-scoped bindings.
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.k();
            this.contextWrapper = new h_2(context, this);
            // The flag is read from the same base context that was wrapped, so it is fixed
            // together with the wrapper.
            this.useFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component from b() must be both a GrammarPlayerComponent and a
            // FragmentComponentImpl, or a ClassCastException is thrown.
            this.streakEventRepository = (StreakEventRepository) ((FragmentComponentImpl) (GrammarPlayerComponent) b()).singletonComponent.userRepositoryProvider.get();
        }
    }

    @Override
    public final Object b() {
        // Double-checked creation of the component manager.
        if (this.componentProvider == null) {
            synchronized (this.lock) {
                if (this.componentProvider == null) {
                    this.componentProvider = new f_2(this);
                }
            }
        }
        // Every call asks the same provider, so all injections share one component.
        return this.componentProvider.b();
    }

    @Override
    public final s0_2 c() {
        return B1_2.u(this, super.c());
    }

    @Override
    public final Context k() {
        // Null is returned only when the base context is gone and the fallback is off. For
        // example, with super.k() null and useFallbackContext true, the wrapper built earlier is
        // still returned.
        if (super.k() == null && !this.useFallbackContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void x(Activity activity) {
        this.W = true;
        h_2 inflaterContextWrapper = this.contextWrapper;
        // The first attach passes because the wrapper is null; on a later attach, f_2.d of the
        // existing wrapper must be this same activity, or the check fails with this message.
        com.bumptech.glide.d_2.d(inflaterContextWrapper == null || f_2.d(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void y(Context context) {
        // The parent runs first, and then the same wrapper and inject steps as in x run, each
        // guarded so it happens once.
        super.y(context);
        initContextWrapper();
        inject();
    }
}
