/*
 * Shows one explore list in a two-column grid: A() inflates a layout with a recycler view and a
 * section header, and K() titles the header from the view model's listType, hooks the header image
 * to a ClickDispatcher2, attaches a ContentAdapter and starts two collectors. When the view model
 * has a levelId, K() also launches ExploreListRepeatCallback on the IO dispatcher in the view
 * model's scope. Component access uses a double-checked component manager and a context wrapper
 * built once, and the injected flag lets only the first of x() and y() perform the component cast.
 * Binding exists only between A() and B().
 */
package ir.zalrotec.ui.fragment.explore;

import coroutines.CoroutineLauncher;
import a.a_2;

import app.explore.ExploreListCollectH;
import app.explore.ExploreListCollectI;
import app.explore.ExploreHandler;
import app.explore.ExploreListRepeatCallback;
import app.explore.ExploreListViewModel;
import app.explore.ViewModelOwnerLambda;

import app.lambda.ProviderLambda;

import app.lesson2.ItemLetterBinding;
import app.lesson2.LessonDetailHelper;

import app.practice.ui.ClickDispatcher2;
import app.practice.ui.SwitchLambda;

import app.dispatch.DispatchLambda;
import app.dispatch.ViewModelOwnerSupplier;

import app.ui.adapter.ContentAdapter;

import kotlin.Lazy;

import C6.l_2;

import kotlin.jvm.internal.Intrinsics;
import D6.s_2;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hilt.f_2;
import hilt.h_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;

import d5.b_2;

import ir.zalrotec.R;

import j0.v_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ExploreListFragment extends v_2 implements b_2 {

    /**
     * Built in the constructor from a NONE-mode lazy owner that the suppliers share, and resolved
     * by getViewModel() on first use.
     */
    public final Lazy viewModelLazy;

    /**
     * Assigned in K() with a SwitchLambda click callback and attached to the grid there.
     */
    public ContentAdapter adapter;

    /**
     * Non-null only between A() and B(); K() reads its header and recycler view without checking.
     */
    public ItemLetterBinding binding;

    public volatile f_2 componentManager;
    public h_2 componentContext;
    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever of x() or y() runs first, so the component cast happens at most once.
     */
    public boolean injected = false;

    public ExploreListFragment() {
        ProviderLambda providerLambda = new ProviderLambda(28, this);
        Lazy lazy = a_2.u(LazyThreadSafetyMode.NONE, new ProviderLambda(29, providerLambda));
        this.viewModelLazy = h2_2.j(this, s_2.a(ExploreListViewModel.class), new ViewModelOwnerSupplier(29, lazy), new ViewModelOwnerLambda(lazy, 0), new DispatchLambda(13, this, lazy));
    }

    @Override
    public final Object b() {
        // Double-checked locking: the lock is skipped once the manager exists, and the inner check
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final s0_2 c() {
        return B1_2.u(this, super.c());
    }

    @Override
    public final Context k() {
        // Trace: inherited context null and flag false gives null; otherwise the wrapper is built
        // if needed and returned.
        if (super.k() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void x(Activity activity) {
        this.W = true;
        h_2 contextWrapper = this.componentContext;
        // True when no wrapper exists yet or the wrapper was built around this same activity; a
        // different activity yields false for the check below.
        boolean sameContext = contextWrapper == null || f_2.d(contextWrapper) == activity;
        com.bumptech.glide.d_2.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ExploreHandler) b()).getClass();
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ExploreHandler) b()).getClass();
    }

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.fragment_item_letter, viewGroup, false);
        int i = R.id.rcvExplore;
        // i is set before each lookup, so a missing header makes the exception name
        // R.id.sectionHeader.
        RecyclerView recyclerView = (RecyclerView) q3.e_2.m(viewInflate, R.id.rcvExplore);
        if (recyclerView != null) {
            LinearLayout linearLayout = (LinearLayout) viewInflate;
            i = R.id.sectionHeader;
            View viewFindChildViewById = q3.e_2.m(viewInflate, R.id.sectionHeader);
            if (viewFindChildViewById != null) {
                // The header view is bound as a LessonDetailHelper whose primary is used as an
                // ImageView and secondary as a TextView in K().
                this.binding = new ItemLetterBinding(recyclerView, linearLayout, LessonDetailHelper.bind(viewFindChildViewById));
                Intrinsics.checkNotNullExpressionValue(linearLayout, "root");
                return linearLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void B() {
        // After this, K()'s reads of binding would fail until A() runs again.
        this.binding = null;
        this.W = true;
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.D(bundle);
        // Inflation through the clone gets an h_2 made from the original inflater and this
        // fragment as context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new h_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView textView = (TextView) ((LessonDetailHelper) this.binding.header).secondary;
        int i = getViewModel().listType;
        // Trace: listType 251 gives list_story_title, 252 gives podcast, 253 gives music, and any
        // other value, such as 0, gives body_header_title_series.
        textView.setText(o(i != 251 ? i != 252 ? i != 253 ? R.string.body_header_title_series : R.string.music : R.string.podcast : R.string.list_story_title));
        ((ImageView) ((LessonDetailHelper) this.binding.header).primary).setOnClickListener(new ClickDispatcher2(6, this));
        SwitchLambda switchLambda = new SwitchLambda(12, this);
        this.adapter = new ContentAdapter((l_2) switchLambda);
        RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
        Q();
        // Span count 2 lays the items out in two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(Q(), 2));
        ContentAdapter contentAdapter = this.adapter;
        if (contentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(contentAdapter);
        // Both collectors start in the lifecycle scope only after the adapter is attached.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new ExploreListCollectI(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new ExploreListCollectH(this, null), 3);
        ExploreListViewModel exploreListViewModel = getViewModel();
        Integer num = exploreListViewModel.levelId;
        // With a null levelId no load is started here, so the list relies on the collectors alone.
        if (num != null) {
            int iIntValue = num.intValue();
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(exploreListViewModel);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            CoroutineLauncher.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), new ExploreListRepeatCallback(iIntValue, exploreListViewModel, null), 2);
        }
    }

    public final ExploreListViewModel getViewModel() {
        return (ExploreListViewModel) this.viewModelLazy.getValue();
    }

    public final void initializeComponentContext() {
        // Wrapper and fix flag are set only while componentContext is null, so later calls reuse
        // them.
        if (this.componentContext == null) {
            Context context = super.k();
            this.componentContext = new h_2(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }
}
