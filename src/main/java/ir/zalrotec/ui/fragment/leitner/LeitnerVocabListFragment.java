/*
 * Shows a vertical list of vocabulary for one Leitner mode. K sets the header title from the view
 * model and wires the header icon. It then builds a VocabListAdapter2 whose flag is true only when
 * the view model's mode equals "learned", attaches the adapter to the RecyclerView and starts
 * VocabListStarter on the lifecycle scope. The binding holds the empty-text view, the list and the
 * header from A until B clears it. Context wrapping, the component manager and the ListEntryPoint
 * cast on attach use the same once-only guards.
 */
package ir.zalrotec.ui.fragment.leitner;

import coroutines.CoroutineLauncher;
import app.practice.ui.ClickDispatcher2;
import app.practice.ui.ItemActionLambda;

import kotlin.Lazy;

import app.dispatch.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;
import D6.s_2;

import app.explore.ViewModelOwnerLambda;

import grammar.player.ScreenProvider;

import leitner.coroutines.LeitnerListViewModel;
import leitner.coroutines.ListEntryPoint;
import leitner.coroutines.VocabListStarter;

import a.a_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hilt.f_2;
import hilt.h_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;

import app.lesson2.LessonDetailHelper;

import d5.b_2;

import j0.v_2;

import o.ButtonBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.ui.adapter.VocabListAdapter2;

public final class LeitnerVocabListFragment extends v_2 implements b_2 {
    public long lastRefreshTime;
    public h_2 componentContext;
    public boolean disableGetContextFix;
    public volatile f_2 componentManager;
    public ButtonBinding binding;
    /**
     * Null until K creates it; getAdapter returns it as it is, so a caller that runs before K gets
     * null.
     */
    public VocabListAdapter2 vocabAdapter;

    /** The list's adapter, under the name the collectors use. */
    public final VocabListAdapter2 getAdapter() {
        return this.vocabAdapter;
    }
    public Integer cachedCount;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final Lazy viewModel;

    public final LeitnerListViewModel getViewModel() {
        return (LeitnerListViewModel) this.viewModel.getValue();
    }
    public final long autoAdvanceDelay;

    public LeitnerVocabListFragment() {
        ScreenProvider ownerProducer = new ScreenProvider(8, this);
        ScreenProvider producedWrapper = new ScreenProvider(9, ownerProducer);
        // One lazyOwner, requested with LazyThreadSafetyMode.NONE, is shared by all three lambdas
        // passed to h2_2.j.
        Lazy lazyOwner = a_2.u(LazyThreadSafetyMode.NONE, producedWrapper);
        this.viewModel = h2_2.j(this, s_2.a(LeitnerListViewModel.class), new ViewModelOwnerLambda(lazyOwner, 9),
                new ViewModelOwnerLambda(lazyOwner, 10), new DispatchLambda(18, this, lazyOwner));
        this.autoAdvanceDelay = 2500L;
    }

    /**
     * Three lookups, each needed before the next runs; id tracks the one being tried, so a missing
     * view is named in the exception.
     */
    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558489, container, false);
        int id = 2131362131;
        TextView emptyText = (TextView) q3.e_2.m(view, 2131362131);
        if (emptyText != null) {
            LinearLayout root = (LinearLayout) view;
            id = 2131362535;
            RecyclerView rv = (RecyclerView) q3.e_2.m(view, 2131362535);
            if (rv != null) {
                id = 2131362743;
                View headerView = q3.e_2.m(view, 2131362743);
                if (headerView != null) {
                    LessonDetailHelper containerMaterial = LessonDetailHelper.bind(headerView);
                    // Reached only when the empty text, the list and the header were all found.
                    this.binding = new ButtonBinding(root, emptyText, rv, containerMaterial, 11);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void B() {
        // Clears binding, so the checkNotNull calls in K throw NullPointerException if they run
        // afterwards.
        W = true;
        this.binding = null;
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater inflater = super.D(savedInstanceState);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNull(this.binding);
        TextView titleView = (TextView) ((LessonDetailHelper) this.binding.header).secondary;
        // The title here and the mode below are read from the same view model instance through the
        // Lazy.
        titleView.setText(((LeitnerListViewModel) this.viewModel.getValue()).title);
        Intrinsics.checkNotNull(this.binding);
        ((ImageView) ((LessonDetailHelper) this.binding.header).primary).setOnClickListener(new ClickDispatcher2(7, this));
        // areEqual is null-safe, so a null mode counts as not learned and the adapter gets false.
        boolean learned = Intrinsics.areEqual(((LeitnerListViewModel) this.viewModel.getValue()).mode, "learned");
        ItemActionLambda itemAction = new ItemActionLambda(13, this);
        this.vocabAdapter = new VocabListAdapter2(learned, itemAction);
        Intrinsics.checkNotNull(this.binding);
        RecyclerView list = (RecyclerView) this.binding.list;
        Q();
        // Orientation 1 is vertical, and false keeps the items in normal rather than reversed
        // order.
        list.setLayoutManager(new LinearLayoutManager(Q(), 1, false));
        VocabListAdapter2 adapter = this.vocabAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        list.setAdapter(adapter);
        // Launched only after the adapter is attached, so the coroutine finds it through
        // getAdapter; it is cancelled with the lifecycle of p().
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new VocabListStarter(this, null), 3);
    }

    // Creates the component context wrapper on first use.
    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag.
        if (componentContext == null) {
            Context context = super.k();
            componentContext = new h_2(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    @Override
    public final Object b() {
        // Double-checked locking on the volatile field, so at most one f_2 is created even with
        // concurrent callers.
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final s0_2 c() {
        return B1_2.u(this, super.c());
    }

    @Override
    public final Context k() {
        // The flag stays false until the wrapper exists, so before that a null super.k() makes
        // this return null.
        if (super.k() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void x(Activity activity) {
        W = true;
        h_2 context = this.componentContext;
        // Rejects an attach from any activity other than the one the existing wrapper was made
        // for.
        com.bumptech.glide.d_2.d(context == null || f_2.d(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // One-time ListEntryPoint cast, shared with y through the injected flag.
        if (!injected) {
            injected = true;
            ((ListEntryPoint) b()).getClass();
        }
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ListEntryPoint) b()).getClass();
        }
    }
}
