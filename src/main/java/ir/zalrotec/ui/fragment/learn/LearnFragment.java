/*
 * Shows a lesson list: the fragment inflates a button, a card, a RecyclerView, a shimmer
 * placeholder and two texts, fills the list through a LessonAdapter built from two
 * LessonClickHandler variants, and reads its state from a LessonProgressViewModel. z reads the
 * one-shot "show_tour_once" preference before the view exists, and K uses it to decide whether to
 * post a delayed runnable after turning on the shimmer, starting StreakBootstrapJob and
 * LearnStateCollector, wiring the card and the button, and listening for the "level_pick" result.
 * G and refresh both launch FetchDataCoroutine. Attaching builds a context wrapper once and
 * resolves a StreakEventRepository once, and B dismisses the stored dialog and drops the view
 * references.
 */
package ir.zalrotec.ui.fragment.learn;

import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import common.AppStateHolder;
import common.ResultCallback;

import app.dispatch.DispatchLambda;

import D6.s_2;

import tasks.IndexedRunnable;

import J1.g_2;

import bindings.ChatInputBinding;


import grammar.player.ScreenProvider;

import app.learn.FetchDataCoroutine;
import app.learn.LearnListener;
import learn.LearnStateCollector;
import app.learn.LessonProgressViewModel;
import app.learn.LessonClickHandler;
import app.learn.SheetOpener;
import app.learn.StreakBootstrapJob;

import a.a_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hilt.f_2;
import hilt.h_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import d5.b_2;

import app.di.FragmentComponentImpl;

import app.explore.NavigationDialogClickListener;
import app.explore.ViewModelOwnerLambda;

import github.com.st235.lib_expandablebottombar.ExpandableBottomBar;

import j0.Z_2;
import j0.v_2;

import java.util.Collection;
import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import o6.j;

import app.practice.ui.ActionDispatcher;

import streak.StreakEventRepository;

import tour.TourSequenceListener;

import app.ui.adapter.LessonAdapter;

public final class LearnFragment extends v_2 implements b_2 {

    /**
     * Set in A and nulled in B; setLoading, showTour and K all assert on it, so they may only run
     * in between.
     */
    public ChatInputBinding binding;
    public final kotlin.Lazy viewModelDelegate;
    /**
     * Rebuilt in every K and nulled in B, so each view gets a fresh adapter around the same two
     * handlers.
     */
    public LessonAdapter adapter;
    public volatile f_2 componentProvider;
    public h_2 contextWrapper;
    public boolean useFallbackContext;
    /**
     * Kept so that B can dismiss the dialog before the view goes away.
     */
    public Dialog activeDialog;
    /**
     * Built from ActionDispatcher variant 16 and read only through getPrefs, which casts the value
     * to SharedPreferences.
     */
    public final j prefsLazy;
    /**
     * Copied from the preference in z, checked in K and set back to false by showTour.
     */
    public boolean showTourOnce;

    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Both handlers are made once per fragment and shared by every adapter that K creates.
     */
    public final LessonClickHandler primaryClickHandler;
    public final LessonClickHandler secondaryClickHandler;

    public LearnFragment() {
        // The same lazy owner chain as in the other player screen, here with ScreenProvider
        // variants 2 and 3, ViewModelOwnerLambda variants 3 and 4, and DispatchLambda variant 15.
        ScreenProvider fragmentProvider = new ScreenProvider(2, this);
        ScreenProvider ownerProvider = new ScreenProvider(3, fragmentProvider);
        Lazy lazy = a_2.u(LazyThreadSafetyMode.NONE, ownerProvider);
        this.viewModelDelegate = h2_2.j(this, s_2.a(LessonProgressViewModel.class), new ViewModelOwnerLambda(lazy, 3), new ViewModelOwnerLambda(lazy, 4), new DispatchLambda(15, this, lazy));
        this.prefsLazy = new j(new ActionDispatcher(16, this));
        this.primaryClickHandler = new LessonClickHandler(this, 0);
        this.secondaryClickHandler = new LessonClickHandler(this, 1);
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131558486, container, false);
        // i tracks the id being looked up, so the exception below names the first view that was
        // not found.
        int i = 2131361960;
        MaterialButton materialButton = (MaterialButton) q3.e_2.m(inflate, 2131361960);
        if (materialButton != null) {
            i = 2131362400;
            MaterialCardView materialCardView = (MaterialCardView) q3.e_2.m(inflate, 2131362400);
            if (materialCardView != null) {
                i = 2131362538;
                RecyclerView recyclerView = (RecyclerView) q3.e_2.m(inflate, 2131362538);
                if (recyclerView != null) {
                    i = 2131362604;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) q3.e_2.m(inflate, 2131362604);
                    if (shimmerFrameLayout != null) {
                        i = 2131362827;
                        TextView textView = (TextView) q3.e_2.m(inflate, 2131362827);
                        if (textView != null) {
                            i = 2131362828;
                            TextView textView2 = (TextView) q3.e_2.m(inflate, 2131362828);
                            if (textView2 != null) {
                                // Reached only when all six required views were found.
                                this.binding = new ChatInputBinding((LinearLayout) inflate, materialButton, materialCardView, recyclerView, shimmerFrameLayout, textView, textView2);
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                return linearLayout;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void B() {
        this.W = true;
        // The dialog is dismissed before its reference is dropped; clearing only the field would
        // leave a showing dialog behind.
        Dialog dialog = this.activeDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.activeDialog = null;
        this.binding = null;
        // A later K creates a new adapter, so dropping this one frees it with the old
        // RecyclerView.
        this.adapter = null;
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.D(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(new h_2(onGetLayoutInflater, this));
    }

    @Override
    public final void G() {
        this.W = true;
        Z_2 viewLifecycleOwner = p();
        // A fresh FetchDataCoroutine is launched on every G call, tied to the lifecycle scope of
        // p().
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new FetchDataCoroutine(this, null), 3);
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LessonClickHandler primaryClickHandler = this.primaryClickHandler;
        LessonClickHandler secondaryClickHandler = this.secondaryClickHandler;
        // The adapter is created here rather than in the constructor because B throws it away with
        // the views.
        this.adapter = new LessonAdapter(primaryClickHandler, secondaryClickHandler);
        ChatInputBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        Q();
        recyclerView.setLayoutManager(new LinearLayoutManager(Q()));
        recyclerView.setAdapter(this.adapter);
        // The list stays hidden and the shimmer keeps running until something calls
        // setLoading(false).
        setLoading(true);
        LessonProgressViewModel viewModel = getViewModel();
        kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // This job runs in the view model's scope on the IO dispatcher, so destroying the view
        // does not cancel it; only clearing the view model does. Each K starts another one.
        CoroutineLauncher.launch(viewModelScope, dispatcher, new StreakBootstrapJob(viewModel, null), 2);
        Z_2 viewLifecycleOwner = p();
        // The collector is bound to the lifecycle scope of p() and stops when that lifecycle is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, new LearnStateCollector(this, null), 3);
        ChatInputBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((MaterialCardView) binding2.card).setOnClickListener(new SheetOpener(this, 0));
        ChatInputBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((MaterialButton) binding3.button).setOnClickListener(new SheetOpener(this, 1));
        // Listens for the "level_pick" fragment result while the view lifecycle is alive.
        Z_2 owner = p();
        // ResultCallback variant 13 receives this fragment and handles the "level_pick" result.
        ResultCallback resultCallback = new ResultCallback(13, this);
        // Only one listener per key is kept; it is dropped when the owner's lifecycle is destroyed.
        getParentFragmentManager().setFragmentResultListener("level_pick", owner, resultCallback);
        // Runs only on the instance that read the flag as true in z. IndexedRunnable variant 7 is
        // posted on the root view and runs 1000 ms later.
        if (this.showTourOnce) {
            ChatInputBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            ((LinearLayout) binding4.root).postDelayed(new IndexedRunnable(7, this), 1000L);
        }
    }

    public final SharedPreferences getPrefs() {
        // The first call resolves the lazy; a null value throws here instead of failing at the
        // cast.
        Object value = this.prefsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    public final LessonProgressViewModel getViewModel() {
        return (LessonProgressViewModel) this.viewModelDelegate.getValue();
    }

    // Wraps the base context once so Hilt can resolve fragment-scoped bindings.
    public final void injectIfNeeded() {
        // Only the context wrapper is built here, once; the repository lookup happens in x and y.
        if (this.contextWrapper == null) {
            Context context = super.k();
            this.contextWrapper = new h_2(context, this);
            this.useFallbackContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    /**
     * Switches between the list and the shimmer. With true, the list goes GONE (8), the shimmer
     * goes VISIBLE (0) and starts animating; with false, the visibilities swap and the animation
     * stops. isLoading ^ true is the same as !isLoading.
     */
    public final void setLoading(boolean isLoading) {
        ChatInputBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((RecyclerView) binding.recyclerView).setVisibility(isLoading ^ true ? 0 : 8);
        ChatInputBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((ShimmerFrameLayout) binding2.shimmer).setVisibility(isLoading ? 0 : 8);
        if (isLoading) {
            ChatInputBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            ((ShimmerFrameLayout) binding3.shimmer).startShimmer();
        } else {
            ChatInputBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            ((ShimmerFrameLayout) binding4.shimmer).stopShimmer();
        }
    }

    public final void showConfirmDialog() {
        // The title and both button labels come from string resources; one button has no listener,
        // and the other uses NavigationDialogClickListener variant 1.
        R3.b_2 dialogBuilder = new R3.b_2(Q(), 0);
        String title = o(2132017428);
        dialogBuilder.a_3.f = title;
        dialogBuilder.b(o(2132017204), null);
        dialogBuilder.c(o(2132017300), new NavigationDialogClickListener(1, this));
        // Storing the built dialog lets B dismiss it when the view is destroyed.
        this.activeDialog = dialogBuilder.a();
    }

    public final void showTour() {
        View firstView;
        View secondView;
        View thirdView;
        // All five targets share this typeface and the same i and h settings, and their g values
        // alternate between two resources.
        Typeface t = G.l_2.a(Q(), 2131296257);
        ExpandableBottomBar expandableBottomBar = (ExpandableBottomBar) O().findViewById(2131361945);
        // If the bottom bar is missing or lacks this item, the target is built with a null view
        // rather than failing here.
        if (expandableBottomBar == null || (firstView = expandableBottomBar.findViewById(2131362314)) == null) {
            firstView = null;
        }
        String firstTitle = o(2132017452);
        String firstDescription = o(2132017447);
        g_2 firstTarget = new g_2(firstView, firstTitle, firstDescription);
        firstTarget.a(t);
        firstTarget.i = true;
        firstTarget.h = false;
        firstTarget.g = 2131100500;
        if (expandableBottomBar == null || (secondView = expandableBottomBar.findViewById(2131362197)) == null) {
            secondView = null;
        }
        String secondTitle = o(2132017450);
        String secondDescription = o(2132017445);
        g_2 secondTarget = new g_2(secondView, secondTitle, secondDescription);
        secondTarget.a(t);
        secondTarget.i = true;
        secondTarget.h = false;
        secondTarget.g = 2131099717;
        if (expandableBottomBar == null || (thirdView = expandableBottomBar.findViewById(2131362027)) == null) {
            thirdView = null;
        }
        String thirdTitle = o(2132017451);
        String thirdDescription = o(2132017446);
        g_2 thirdTarget = new g_2(thirdView, thirdTitle, thirdDescription);
        thirdTarget.a(t);
        thirdTarget.i = true;
        thirdTarget.h = false;
        thirdTarget.g = 2131100500;
        ChatInputBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The fourth target points at this screen's own card, so binding must still be set when
        // the tour runs.
        g_2 fourthTarget = new g_2((MaterialCardView) binding.card, o(2132017454), o(2132017449));
        fourthTarget.a(t);
        fourthTarget.i = true;
        fourthTarget.h = false;
        fourthTarget.g = 2131099717;
        View fifthView = O().findViewById(2131362080).findViewById(2131362843);
        String fifthTitle = o(2132017453);
        String fifthDescription = o(2132017448);
        g_2 fifthTarget = new g_2(fifthView, fifthTitle, fifthDescription);
        fifthTarget.a(t);
        fifthTarget.i = true;
        fifthTarget.h = false;
        fifthTarget.g = 2131100500;
        J1.a_2 sequence = new J1.a_2(O());
        Collection targets = sequence.b;
        // The targets go into the sequence in this order: the three bottom-bar items, then the
        // card, then the fifth view.
        Collections.addAll(targets, firstTarget, secondTarget, thirdTarget, fourthTarget, fifthTarget);
        sequence.f = true;
        sequence.e = true;
        sequence.d = new TourSequenceListener(8);
        if (!targets.isEmpty()) {
            // c is set to true before a() runs, so the same sequence object is never started
            // twice.
            if (!sequence.c) {
                sequence.c = true;
                sequence.a();
            }
        }
        // Cleared so this instance does not show the tour again.
        this.showTourOnce = false;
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
        return this.componentProvider.b();
    }

    @Override
    public final s0_2 c() {
        return B1_2.u(this, super.c());
    }

    @Override
    public final Context k() {
        // Null is returned only when the base context is null and the fallback is off; otherwise
        // the wrapper is built if needed and returned.
        if (super.k() == null && !this.useFallbackContext) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public final void x(Activity activity) {
        this.W = true;
        h_2 inflaterContextWrapper = this.contextWrapper;
        // The first attach passes because the wrapper is null; a later one must resolve through
        // f_2.d to this same activity.
        com.bumptech.glide.d_2.d(inflaterContextWrapper == null || f_2.d(inflaterContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // The component from b() must be both a LearnListener and a FragmentComponentImpl, or
            // the cast throws.
            StreakEventRepository streakEventRepository = (StreakEventRepository) ((FragmentComponentImpl) (LearnListener) b()).singletonComponent.userRepositoryProvider.get();
        }
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        injectIfNeeded();
        // The injected flag keeps this lookup to one run, even though both x and y reach it.
        if (!this.injected) {
            this.injected = true;
            StreakEventRepository streakEventRepository = (StreakEventRepository) ((FragmentComponentImpl) (LearnListener) b()).singletonComponent.userRepositoryProvider.get();
        }
    }

    @Override
    public final void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);
        // Defaults to false when the key has never been written.
        boolean shouldShowTour = getPrefs().getBoolean("show_tour_once", false);
        getPrefs().getInt("show_rate_us", 0);
        this.showTourOnce = shouldShowTour;
        if (shouldShowTour) {
            // The flag is written back as false right away, and apply() saves it asynchronously,
            // so later launches skip the tour while this instance keeps showTourOnce true until K
            // uses it.
            SharedPreferences.Editor edit = getPrefs().edit();
            edit.putBoolean("show_tour_once", false);
            edit.apply();
        }
    }

    /** A lesson that is not downloaded yet: its details are loaded and its files requested. */
    public final LessonClickHandler onLessonClick = new LessonClickHandler(this, 1);

    /** A locked lesson: the subscription dialog. */
    public final void showLockedDialog() {
        // Any earlier value in activeDialog is replaced by the newly built dialog.
        showConfirmDialog();
    }

    /** Shows the shimmer and fetches the list state again. */
    public final void refresh() {
        // Asserts on binding through setLoading, so it may only be called while the view exists;
        // it then launches the same fetch coroutine that G starts.
        setLoading(true);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new FetchDataCoroutine(this, null), 3);
    }
}
