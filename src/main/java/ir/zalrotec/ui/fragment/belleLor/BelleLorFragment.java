/*
 * A subscription screen: a list in a RecyclerView, fed by a lazily created SubscriptionViewModel,
 * with a NetworkMonitor and a BillingHelper injected when the fragment attaches. Both onAttach
 * overloads first wrap the host context, then run inject() once; getContext() and
 * onGetLayoutInflater() hand out that wrapper so inflated views resolve this fragment's component.
 * onViewCreated binds the views, installs the adapter and starts a collector in the view lifecycle
 * scope. checkConnectionAndLoad starts the payment flow when the monitor reports a connection, and
 * otherwise shows a dialog that cannot be cancelled.
 */
package ir.zalrotec.ui.fragment.belleLor;

import app.ui.adapter.MultiViewAdapter;

import alert.AlertParams;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import billing.BillingHelper;

import app.payment.PaymentListener;
import bellelor.CollectOnStart;
import bellelor.FragmentDialogListener;
import bellelor.SubscriptionViewModel;

import app.practice.ui.ClickDispatcher2;
import app.practice.ui.MapperLambda;
import app.practice.ui.SwitchLambda;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;

import components.ComponentManagerOwner;

import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;

import coroutines.CoroutineLauncher;

import app.di.FragmentComponentImpl;

import app.dialog.RoundedAlertDialogBuilder;

import app.dispatch.DispatchLambda;
import app.dispatch.ViewModelOwnerSupplier;

import fragment.Fragment;

import app.lesson2.LessonDetailHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;


import network.NetworkMonitor;

import app.lambda.ProviderLambda;

import androidx.viewbinding.ViewBindings;

public final class BelleLorFragment extends Fragment implements ComponentManagerOwner {
    public BillingHelper billing;
    public InflaterContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile ComponentProvider componentManager;
    public LessonDetailHelper binding;
    public NetworkMonitor network;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Resolved through getViewModel(); the SubscriptionViewModel is created on first access, not
     * in the constructor.
     */
    public final Lazy viewModel;
    public final MultiViewAdapter adapter;

    public BelleLorFragment() {
        super(2131558473);
        ProviderLambda ownerProducer = new ProviderLambda(18, this);
        ProviderLambda storeOwnerProducer = new ProviderLambda(19, ownerProducer);
        // LazyThreadSafetyMode.NONE does no locking, so the owner must be resolved from one thread
        // only.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        viewModel = h2_2.j(this, Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), new ViewModelOwnerSupplier(18, owner), new ViewModelOwnerSupplier(19, owner), new DispatchLambda(7, this, owner));
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(MultiViewAdapter.SUBSCRIPTION_DIFF, 0);
        // Placeholder listener; onViewCreated replaces it with one bound to this fragment.
        multiViewAdapter.onClickListener = new MapperLambda(21);
        adapter = multiViewAdapter;
    }

    @Override
    public final void onDestroyView() {
        // Called for its check alone: it throws if inject() never set billing.
        getBilling();
        // Dropping the binding lets the destroyed view be collected; binding stays null until the
        // next onViewCreated.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapper context so views inflated for this fragment see its
        // component.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Log.d("BelleLorFragment", "onViewCreated");
        // i always holds the ID being looked up, so the exception names the first missing view; if
        // the RecyclerView is absent, i is 2131362063 when the throw runs.
        int i = 2131361953;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131361953);
        if (imageView != null) {
            i = 2131362063;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362063);
            if (recyclerView != null) {
                i = 2131362527;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362527);
                if (progressBar != null) {
                    i = 2131362822;
                    // This view is only checked for presence; it is not kept in the binding.
                    if (ViewBindings.findChildViewById(view, 2131362822) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        LessonDetailHelper lessonDetailHelper = new LessonDetailHelper();
                        lessonDetailHelper.primary = imageView;
                        lessonDetailHelper.secondary = progressBar;
                        this.binding = lessonDetailHelper;
                        requireContext();
                        // Orientation 1 is vertical, not reversed.
                        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
                        recyclerView.setAdapter(this.adapter);
                        recyclerView.setNestedScrollingEnabled(false);
                        // Throws here if billing was never injected, before any click handler is
                        // installed.
                        getBilling();
                        requireContext();
                        requireContext();
                        this.adapter.onClickListener = new SwitchLambda(10, this);
                        // Runs in the view lifecycle scope, so the collector is cancelled when the
                        // view is destroyed.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new CollectOnStart(this, null), 3);
                        LessonDetailHelper currentBinding = this.binding;
                        // binding was set a few lines above, so this check only guards against a
                        // reset in between.
                        Intrinsics.checkNotNull(currentBinding);
                        ((ImageView) currentBinding.primary).setOnClickListener(new ClickDispatcher2(5, this));
                        return;
                    }
                }
            }
        }
        // Reached when any of the four required lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final void checkConnectionAndLoad() {
        NetworkMonitor networkMonitor = this.network;
        if (networkMonitor == null) {
            // network is set only in inject(); calling this before attach throws.
            Intrinsics.throwUninitializedPropertyAccessException("network");
            throw null;
        }
        // Reads the monitor's current value once; later connectivity changes do not re-run this.
        if (((Boolean) networkMonitor.connected.getValue()).booleanValue()) {
            getViewModel().startPayment();
            return;
        }
        RoundedAlertDialogBuilder withTitle = new RoundedAlertDialogBuilder(requireContext(), 0).withTitle("\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a");
        AlertParams alertParams = withTitle.alertParams;
        alertParams.message = "\u0628\u0631\u0627\u06cc \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0644\u06cc\u0633\u062a \u0627\u0634\u062a\u0631\u0627\u06a9\u200c\u0647\u0627 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062f\u0627\u0631\u06cc\u062f. \u0644\u0637\u0641\u0627\u064b \u0648\u0636\u0639\u06cc\u062a \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0631\u062f\u0647 \u0648 \u0633\u067e\u0633 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.";
        // Not cancelable, so the dialog closes only through one of its two buttons.
        alertParams.cancelable = false;
        withTitle.setPositiveButton("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", new FragmentDialogListener(this, 0));
        withTitle.setNegativeButton("\u0628\u0633\u062a\u0646", new FragmentDialogListener(this, 1));
        withTitle.show();
    }

    /**
     * Returns the injected helper, or throws an uninitialized-property error if inject() has not
     * run.
     */
    public final BillingHelper getBilling() {
        BillingHelper billingHelper = this.billing;
        if (billingHelper != null) {
            return billingHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billing");
        throw null;
    }

    /** After a succeeded subscription or a verified purchase: the plans load again. */
    public final void onPaymentCompleted() {
        getViewModel().startPayment();
    }

    public final SubscriptionViewModel getViewModel() {
        // First access creates the ViewModel through the owner lazy built in the constructor.
        return (SubscriptionViewModel) this.viewModel.getValue();
    }

    // Wraps the host context once so that injected views resolve the fragment's component.
    public final void initializeComponentContext() {
        // Runs once per fragment instance; later calls keep the first wrapper and the flag read
        // with it.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new InflaterContextWrapper(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag makes injection idempotent, since both onAttach overloads call this method.
        if (!injected) {
            injected = true;
            // Pulls the connectivity provider from the singleton component reached through the
            // fragment component.
            network = (NetworkMonitor) ((FragmentComponentImpl) (PaymentListener) generatedComponent()).singletonComponent.connectivityProvider.get();
            billing = new BillingHelper(25);
        }
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The volatile field makes a fully built manager visible to the unlocked first check.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentProvider(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final s0_2 getDefaultViewModelProviderFactory() {
        return B1_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Detached with the fix on, this reports no context; with the fix off, it returns the
        // wrapper even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Fails fast if billing was never injected, before the result reaches the superclass.
        getBilling();
        super.onActivityResult(requestCode, resultCode, intent);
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
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Same setup as the Activity overload; the injected flag keeps a second call from
        // injecting again.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
