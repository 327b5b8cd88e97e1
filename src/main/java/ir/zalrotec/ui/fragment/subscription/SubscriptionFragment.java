/*
 * Shows a subscription screen whose single RecyclerView combines a user adapter, a plan adapter
 * and a user-details adapter through ConcatAdapter. The layout id goes to the Fragment
 * constructor, so the framework inflates the view and onViewCreated builds the binding, wires the
 * list and launches one coroutine in the view lifecycle scope. checkNetworkThenLoad shows a dialog
 * when offline and otherwise calls the view model's launchVerification. Injection runs once on
 * attach and fills the network monitor and billing helper that the other methods read, and the
 * context and inflater are wrapped around the fragment.
 */
package ir.zalrotec.ui.fragment.subscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.android.gms.internal.measurement.B1_2;
import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.UninitializedPropertyAccessException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.adapter.MultiViewAdapter;
import adapter.UserDetailsAdapter;

import billing.BillingHelper;

import app.lesson2.SubscriptionBinding;

import app.di.FragmentComponentImpl;

import network.NetworkMonitor;

import app.practice.ui.ActionDispatcher;
import app.practice.ui.MapperLambda;
import app.practice.ui.SwitchLambda;

import recycler.UserAdapter;

import app.subscription.CollectLifecycleFlowCoroutine;
import app.subscription.SubscriptionDialogClickListener;
import app.subscription.SubscriptionListener;
import app.subscription.SubscriptionViewModel;

public final class SubscriptionFragment extends Fragment implements GeneratedComponentManager<Object> {

    public SubscriptionFragment() {
        // Giving the layout id to super lets the base Fragment inflate the view, so no
        // onCreateView override is needed.
        super(2131558500);
        Function0<Fragment> ownerProducer = () -> this;
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> (ViewModelStoreOwner) ownerProducer.invoke());
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class),
                () -> owner.getValue().getViewModelStore(),
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    return storeOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                        return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
                    }
                    return getDefaultViewModelProviderFactory();
                });
        // The plan adapter is created once per fragment instance, not per view, so it keeps its
        // items across view recreation; onViewCreated replaces its click listener.
        MultiViewAdapter adapter = new MultiViewAdapter(MultiViewAdapter.PLAN_DIFF, 1);
        adapter.onClickListener = new MapperLambda(23);
        this.adapter = adapter;
    }

    public final Lazy<SubscriptionViewModel> viewModel;
    /**
     * Set in onViewCreated and cleared in onDestroyView; onPause checks it for null before use.
     */
    public SubscriptionBinding binding;
    public NetworkMonitor network;
    /**
     * Assigned in inject(); until then getBilling throws UninitializedPropertyAccessException.
     */
    public BillingHelper billing;

    public final MultiViewAdapter adapter;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Bind the layout's child views; the id of the first missing one is reported
        int id = 2131362063;
        // A break skips to the throw below; the normal path returns inside the block.
        missingId:
        {
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) break missingId;
            id = 2131362527;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) break missingId;
            binding = new SubscriptionBinding(21, recyclerView, progressBar);

            UserAdapter userAdapter = new UserAdapter(new ActionDispatcher(26, this));
            UserDetailsAdapter userDetailsAdapter = new UserDetailsAdapter();
            RecyclerView recycler = binding.recycler;
            recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            // ConcatAdapter shows the items in order: userAdapter first, then the plans, then the
            // details.
            recycler.setAdapter(new ConcatAdapter(userAdapter, adapter, userDetailsAdapter));
            // Without an item animator, list updates apply with no change animations;
            // setHasFixedSize(false) lets the list size follow its content.
            recycler.setItemAnimator(null);
            recycler.setHasFixedSize(false);

            // Fails early if billing is not injected or the fragment is not attached
            getBilling();
            requireContext();
            requireContext();

            // The plan clicks now go to a SwitchLambda holding this fragment, which replaces the
            // constructor's MapperLambda each time the view is created.
            adapter.onClickListener = new SwitchLambda(17, this);

            // The collector runs in the view lifecycle scope, so it is cancelled with the view and
            // launched again on the next onViewCreated.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new CollectLifecycleFlowCoroutine(this, null));
            return;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public final SubscriptionViewModel getViewModel() {
        return viewModel.getValue();
    }

    public final BillingHelper getBilling() {
        // Throws the same exception Kotlin raises for an unset lateinit property.
        if (billing == null) {
            throw new UninitializedPropertyAccessException("lateinit property billing has not been initialized");
        }
        return billing;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Fails early if billing was never injected, before the result goes to the base class.
        getBilling();
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void checkNetworkThenLoad() {
        // network must already be set by inject(); the connected value is read once, and when it
        // is false a dialog that cannot be cancelled offers two buttons, both handled by
        // SubscriptionDialogClickListener with 0 or 1.
        if (!network.connected().getValue()) {
            // نمایش دیالوگ
            new MaterialAlertDialogBuilder(requireContext(), 0)
                    .setTitle("\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a")
                    .setMessage("\u0628\u0631\u0627\u06cc \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0644\u06cc\u0633\u062a \u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u0647\u0627 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062f\u0627\u0631\u06cc\u062f. \u0644\u0637\u0641\u0627\u064b \u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u0633\u067e\u0633 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.")
                    .setCancelable(false)
                    .setPositiveButton("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", new SubscriptionDialogClickListener(this, 0))
                    .setNegativeButton("\u0628\u0633\u062a\u0646", new SubscriptionDialogClickListener(this, 1))
                    .show();
            // While offline, verification is not started; loading waits for a button in the
            // dialog.
            return;
        }

        // Reached only when the connected state reads true.
        getViewModel().launchVerification();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The null checks cover a pause that happens after the view, and so the binding, is gone.
        if (binding != null && binding.progressBar != null)
            ViewKt.setVisible(binding.progressBar, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Fails early if billing is missing, after the view is torn down and before the binding is
        // dropped.
        getBilling();
        binding = null;
    }


    // -------------------- Component Management --------------------

    public volatile ComponentProvider componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final @NonNull ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base Fragment factory; the lazy's factory lambda in the constructor calls this
        // override.
        return B1_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final @NonNull Object generatedComponent() {
        // With componentManager volatile, the double check builds only one ComponentProvider and
        // shows it to every thread once it is set.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentProvider(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // -------------------- Context & Inflater --------------------

    public InflaterContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    @Override
    public final @NonNull LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a wrapper that holds both the original inflater and this
        // fragment.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    public final void injectIfNecessary() {
        // The wrapper and the fix flag are read from the same base context once; later calls reuse
        // them.
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = new InflaterContextWrapper(superContext, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(superContext);
        }
    }

    @Override
    public final @Nullable Context getContext() {
        // Returns null after detach unless the fix is disabled, in which case the wrapper built
        // earlier is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNecessary();
        return contextWrapper;
    }

    // -------------------- Dependency Injection --------------------

    public final void inject() {
        // The injected flag makes repeat attaches leave network and billing as they are.
        if (!injected) {
            injected = true;
            network = (NetworkMonitor) ((FragmentComponentImpl) (SubscriptionListener) generatedComponent())
                    .singletonComponent.connectivityProvider.get();
            // The helper is created directly here rather than taken from the component.
            billing = new BillingHelper(25);
        }
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper contextWrapper = this.contextWrapper;
        // checkState throws when an earlier wrapper belongs to a different activity than the one
        // now attaching.
        Preconditions.checkState(contextWrapper == null || ComponentProvider.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        // Same setup as the Activity overload; injectIfNecessary and inject ignore repeat calls,
        // so both overloads can run.
        super.onAttach(context);
        injectIfNecessary();
        inject();
    }
}
