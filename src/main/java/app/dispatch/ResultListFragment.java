/*
 * Bottom sheet dialog that lists items in a RecyclerView, with an action button that starts
 * disabled. A SharedUiFlow view model is obtained lazily through a chain of lambdas built in the
 * constructor. onStart makes the sheet fit its content, skip the collapsed state and become
 * hideable. onViewCreated wires the adapter and button and then launches a collector in the view
 * lifecycle scope. Injection follows the same attach-time pattern as ResultDialogFragment, with a
 * lazily built component.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import components.ComponentManagerOwner;
import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;
import jvm.ClassRefs;
import jvm.NullChecks;
import app.mapper.SharedUiFlow;
import app.practice.ui.ActionDispatcher;
import app.practice.ui.SwitchLambda;
import app.ui.adapter.LevelLangAdapter;
import app.lesson2.AvatarItemBinding;
import coroutines.CoroutineLauncher;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.lambda.ProviderLambda;
import sheet.BaseDialogFragment;
import sheet.SheetDialog;
import views.ViewLookup;

public final class ResultListFragment extends BaseDialogFragment implements ComponentManagerOwner {
    public InflaterContextWrapper componentContext;
    public boolean injected;
    public volatile ComponentProvider componentManager;
    /**
     * Set in onCreateView and cleared in onDestroyView; code between those two points reads it
     * through checkNotNull.
     */
    public AvatarItemBinding binding;
    /**
     * Created in onViewCreated and read back with an uninitialized check before it is set on the
     * list.
     */
    public LevelLangAdapter adapter;
    public final Object componentLock = new Object();
    public boolean injectorReady = false;
    public final Lazy viewModel;

    public ResultListFragment() {
        // ProviderLambda kind 7 wraps this fragment and kind 8 wraps that provider. The lazy uses
        // LazyThreadSafetyMode.NONE and has no synchronization, so it must only be read from one
        // thread.
        final ProviderLambda providerLambda = new ProviderLambda(7, this);
        final Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(8, providerLambda));
        // The SharedUiFlow class reference, two ViewModelOwnerSupplier instances and a
        // DispatchLambda all share the single lazy built above.
        this.viewModel = h2_2.j(this, ClassRefs.classOf(SharedUiFlow.class), new ViewModelOwnerSupplier(8, lazy), new ViewModelOwnerSupplier(9, lazy), new DispatchLambda(2, this, lazy));
    }

    public final void inject() {
        if (this.componentContext == null) {
            Context not2 = super.getContext();
            this.componentContext = new InflaterContextWrapper(not2, this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        InflaterContextWrapper appCompatViewInflater = this.componentContext;
        // The condition is true on the first attach, when componentContext is null, and later only
        // if the wrapper unwraps to this same activity.
        com.bumptech.glide.d_2.d(appCompatViewInflater == null || ComponentProvider.unwrapContext(appCompatViewInflater) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // injectorReady limits the component step to a single run across both onAttach overloads;
        // the cast requires the component to implement DispatchListener.
        if (this.injectorReady) {
            return;
        }
        this.injectorReady = true;
        ((DispatchListener) generatedComponent()).getClass();
    }

    @Override
    public final s0_2 getDefaultViewModelProviderFactory() {
        return B1_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(new InflaterContextWrapper(cloneInContext, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (!(this.dialog instanceof SheetDialog)) {
            return;
        }
        SheetDialog sheetDialog = (SheetDialog) this.dialog;
        // Configures the sheet's behaviour before setting its state: dismissal is animated, the
        // sheet sizes to its content, the collapsed state is skipped and the sheet can be hidden.
        sheetDialog.setDismissWithAnimation(true);
        BottomSheetBehavior behavior = sheetDialog.getBehavior();
        NullChecks.checkExpression("getBehavior(...)", behavior);
        behavior.setFitToContents(true);
        behavior.setSkipCollapsed(true);
        behavior.setHideable(true);
        behavior.setState(3);
        View findViewById = sheetDialog.findViewById(2131362095);
        if (findViewById != null) {
            // The height change and the collapse callback are applied only when the sheet view is
            // found.
            findViewById.getLayoutParams().height = -2;
            behavior.addBottomSheetCallback(new BottomSheetCollapseCallback(behavior, this, 2));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter("inflater", inflater);
        View inflate = inflater.inflate(2131558620, container, false);
        // missingId starts at the button's ID and switches to the list's ID only after the button
        // is found, so the error names the first absent view.
        int missingId = 2131361978;
        ThreeDButton actionButton = (ThreeDButton) ViewLookup.findChildViewById(inflate, 2131361978);
        if (actionButton != null) {
            // The root is cast to LinearLayout before the list lookup, so a different root type
            // throws here.
            LinearLayout linearLayout = (LinearLayout) inflate;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(inflate, 2131362538);
            if (recyclerView != null) {
                this.binding = new AvatarItemBinding(linearLayout, actionButton, recyclerView);
                NullChecks.checkExpression("getRoot(...)", linearLayout);
                return linearLayout;
            }
            missingId = 2131362538;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView; from here on, any read through checkNotNull fails.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameter("view", view);
        // The adapter is built with SwitchLambda kind 6 bound to this fragment.
        LevelLangAdapter shimmerToggle = new LevelLangAdapter(new SwitchLambda(6, this), (byte) 0);
        this.adapter = shimmerToggle;
        AvatarItemBinding avatarItemBinding = this.binding;
        NullChecks.checkNotNull(avatarItemBinding);
        RecyclerView recyclerView = (RecyclerView) avatarItemBinding.recyclerView;
        // Its result is unused, so the call serves only as a check: it throws if the fragment is
        // detached, and the layout manager takes the list's own context.
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        AvatarItemBinding avatarItemBinding2 = this.binding;
        NullChecks.checkNotNull(avatarItemBinding2);
        RecyclerView recyclerView2 = (RecyclerView) avatarItemBinding2.recyclerView;
        LevelLangAdapter levelLangAdapter = this.adapter;
        // adapter was assigned just above, so this branch is not taken here.
        if (levelLangAdapter == null) {
            NullChecks.throwUninitialized("adapter");
            throw null;
        }
        recyclerView2.setAdapter(levelLangAdapter);
        AvatarItemBinding avatarItemBinding3 = this.binding;
        NullChecks.checkNotNull(avatarItemBinding3);
        ((ThreeDButton) avatarItemBinding3.actionButton).setEnabled(false);
        AvatarItemBinding avatarItemBinding4 = this.binding;
        NullChecks.checkNotNull(avatarItemBinding4);
        ((ThreeDButton) avatarItemBinding4.actionButton).setOnClickListener(new ActionDispatcher(11, this));
        // Launches LifecycleCollectLauncher in the view lifecycle scope, so it ends when the view
        // is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new LifecycleCollectLauncher(this, null), 3);
    }

    /**
     * Same double-checked creation as in ResultDialogFragment: one ComponentProvider per fragment,
     * created under componentLock.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentProvider(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless injected is set; otherwise it returns the wrapper.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        // Same one-time component step as the Activity overload, guarded by the shared
        // injectorReady flag.
        super.onAttach(context);
        inject();
        if (this.injectorReady) {
            return;
        }
        this.injectorReady = true;
        ((DispatchListener) generatedComponent()).getClass();
    }
}
