/*
 * A streak calendar: day cells in a seven-column grid, with three coroutines that fill the header
 * text, sync the profile and load the stats views. The first and third coroutines run in the view
 * lifecycle scope and stop with the view. The profile sync runs in the StreakViewModel scope, so
 * it outlives the view, and each onViewCreated starts another one. Three MonthNavClickListener
 * instances, told apart by index, handle the two nav buttons and the icon. Context wrapping and
 * component creation follow the same pattern as other injected fragments; injection only makes
 * sure the component is built.
 */
package ir.zalrotec.ui.fragment.calendar;

import app.ui.adapter.CalendarDayAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.practice.ui.MapperLambda;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;

import components.ComponentManagerOwner;

import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;

import coroutines.CoroutineLauncher;

import app.dispatch.DispatchLambda;
import app.dispatch.ViewModelOwnerSupplier;

import fragment.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;


import app.lambda.ProviderLambda;

import app.streak.calendar.CalendarViewModel;
import app.streak.calendar.MonthNavClickListener;
import app.progress.ProgressListener;
import app.streak.calendar.StreakProfileSyncer;
import app.streak.calendar.StreakStatsLoader;
import app.streak.calendar.StreakViewInit;
import app.streak.calendar.StreakViewModel;

public final class StreakFragment extends Fragment implements ComponentManagerOwner {
    public InflaterContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile ComponentProvider componentManager;
    /**
     * Null until onViewCreated; each new view gets a fresh adapter.
     */
    public CalendarDayAdapter adapter;
    public CalendarViewModel streakEntry;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final Lazy viewModel;

    public StreakFragment() {
        super(2131558499);
        ProviderLambda ownerProducer = new ProviderLambda(20, this);
        ProviderLambda storeOwnerProducer = new ProviderLambda(21, ownerProducer);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        // The StreakViewModel is created on first getValue(), which onViewCreated triggers.
        viewModel = h2_2.j(this, Reflection.getOrCreateKotlinClass(StreakViewModel.class), new ViewModelOwnerSupplier(20, owner), new ViewModelOwnerSupplier(21, owner), new DispatchLambda(8, this, owner));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // None of these lookups is null-checked; a missing button, icon or RecyclerView fails with
        // a NullPointerException at its first method call below.
        TextView firstText = (TextView) view.findViewById(2131362783);
        TextView secondText = (TextView) view.findViewById(2131362803);
        TextView thirdText = (TextView) view.findViewById(2131362809);
        TextView fourthText = (TextView) view.findViewById(2131362817);
        View firstNavButton = (ImageButton) view.findViewById(2131361966);
        View secondNavButton = (ImageButton) view.findViewById(2131361963);
        View iconView = (ImageView) view.findViewById(2131361953);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(2131362571);
        LinearLayout firstLayout = (LinearLayout) view.findViewById(2131361939);
        LinearLayout secondLayout = (LinearLayout) view.findViewById(2131361938);
        ImageView statusImage = (ImageView) view.findViewById(2131362280);
        requireContext();
        // A reversed layout stacks rows from the bottom, so the adapter's first items end up at
        // the foot of the grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 7);
        gridLayoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // -2 is WRAP_CONTENT; with nested scrolling off, the grid grows to its full content
        // height.
        layoutParams.height = -2;
        recyclerView.setLayoutParams(layoutParams);
        this.adapter = new CalendarDayAdapter(new MapperLambda(2));
        recyclerView.setAdapter(this.adapter);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new StreakViewInit(this, firstText, null), 3);
        StreakViewModel streakViewModel = (StreakViewModel) this.viewModel.getValue();
        // Launched in the ViewModel scope, so the sync is not cancelled when the view is
        // destroyed.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(streakViewModel), null, new StreakProfileSyncer(streakViewModel, null), 3);
        // Receives the layouts, texts and status image directly; it updates them only while the
        // view lifecycle is active.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new StreakStatsLoader(this, firstLayout, secondLayout, fourthText, thirdText, secondText, statusImage, null), 3);
        // The index passed to each listener picks its action; the three instances share this
        // fragment.
        firstNavButton.setOnClickListener(new MonthNavClickListener(this, 0));
        secondNavButton.setOnClickListener(new MonthNavClickListener(this, 1));
        iconView.setOnClickListener(new MonthNavClickListener(this, 2));
    }

    // Wraps the host context once so that injected views resolve the fragment's component.
    public final void initializeComponentContext() {
        // Runs once per instance; the flag is read from the raw host context, not from the
        // wrapper.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new InflaterContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                // The volatile field lets a second thread see a finished manager without taking
                // the lock.
                if (componentManager == null) {
                    componentManager = new ComponentProvider(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final s0_2 getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels made for this fragment go through its
        // component.
        return B1_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Detached with the fix on, this reports no context; with the fix off, it returns the
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper wrapper = this.componentContext;
        // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
        // now attaching.
        com.bumptech.glide.d_2.d(wrapper == null || ComponentProvider.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Injection only forces the component into existence; the cast throws ClassCastException
        // if it is not a ProgressListener.
        if (!injected) {
            injected = true;
            ((ProgressListener) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Same guard as the Activity overload, so running both overloads builds the component only
        // once.
        if (!injected) {
            injected = true;
            ((ProgressListener) generatedComponent()).getClass();
        }
    }
}
