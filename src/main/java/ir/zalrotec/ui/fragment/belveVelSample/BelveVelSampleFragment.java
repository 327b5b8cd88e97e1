/*
 * Shows a two-column grid list of samples. A inflates the layout, checks three child views and
 * keeps the back button and list in binding. K attaches the fragment-owned adapter, launches
 * LoadSamplesCoroutine and sets the back-button listener. binding exists only from A until B
 * clears it, while the adapter and the view model Lazy belong to the fragment instance. The
 * injection members guard the component provider with a lock and the entry-point cast with a
 * once-only flag.
 */
package ir.zalrotec.ui.fragment.belveVelSample;

import app.aichatsample.AiChatSampleListener;
import belvevel.AiCategoryViewModel;
import aichatcategorysample.LoadSamplesCoroutine;

import kotlin.Lazy;

import app.lambda.ProviderLambda;

import app.dispatch.DispatchLambda;
import app.dispatch.ViewModelOwnerSupplier;

import app.practice.ui.ClickDispatcher2;
import app.practice.ui.SwitchLambda;

import kotlin.jvm.internal.Intrinsics;
import D6.s_2;

import coroutines.CoroutineLauncher;

import a.a_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson2.AvatarItemBinding;

import app.ui.adapter.AiChatAdapter;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;

import components.ComponentManagerOwner;

import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;

import j0.v_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class BelveVelSampleFragment extends v_2 implements ComponentManagerOwner {

    /**
     * Null before A succeeds and after B. Each read in K is checked, so a cleared binding throws
     * NullPointerException.
     */
    public AvatarItemBinding binding;

    /**
     * Made once per fragment and attached to each new RecyclerView in K, so it outlives the views.
     */
    public final AiChatAdapter adapter;

    /**
     * Resolves AiCategoryViewModel through the owner chain set up in the constructor.
     */
    public final Lazy viewModelLazy;

    /**
     * One owner Lazy is shared by the store, extras and default-factory producers, so all three
     * resolve the same owner.
     */
    public BelveVelSampleFragment() {
        ProviderLambda ownerProducer = new ProviderLambda(13, this);
        ProviderLambda factoryProducer = new ProviderLambda(14, ownerProducer);
        Lazy owner = a_2.u(LazyThreadSafetyMode.NONE, factoryProducer);
        ViewModelOwnerSupplier storeProducer = new ViewModelOwnerSupplier(14, owner);
        ViewModelOwnerSupplier extrasProducer = new ViewModelOwnerSupplier(15, owner);
        DispatchLambda defaultFactoryProducer = new DispatchLambda(5, this, owner);

        this.viewModelLazy = h2_2.j(this, s_2.a(AiCategoryViewModel.class), storeProducer, extrasProducer, defaultFactoryProducer);
        // The extra byte argument selects a different AiChatAdapter constructor than the
        // single-argument call.
        this.adapter = new AiChatAdapter(new SwitchLambda(9, this), (byte) 0);
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Passing false returns the layout's own root without attaching it; container only
        // supplies the layout parameters.
        View root = inflater.inflate(2131558471, container, false);

        // Tracks the view ID reported if a required child view is missing
        int missingId = 2131361953;
        // missingId is set before each lookup. If the back button is found but the list is not,
        // the message names 2131362535.
        ImageView backButton = (ImageView) q3.e_2.m(root, 2131361953);
        if (backButton != null) {
            missingId = 2131362012;
            // Only checked for presence; this TextView is not stored in the binding.
            if ((TextView) q3.e_2.m(root, 2131362012) != null) {
                missingId = 2131362535;
                RecyclerView recyclerView = (RecyclerView) q3.e_2.m(root, 2131362535);
                if (recyclerView != null) {
                    // The root is cast to ConstraintLayout, so a layout with a different root type
                    // throws ClassCastException here.
                    ConstraintLayout layout = (ConstraintLayout) root;
                    this.binding = new AvatarItemBinding(layout, backButton, recyclerView);
                    Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                    return layout;
                }
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void B() {
        // Clearing binding here stops this fragment from holding the old view's objects.
        W = true;
        this.binding = null;
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.D(savedInstanceState);
        // The returned inflater uses the wrapper as its context, so the views it inflates see the
        // wrapper.
        return layoutInflater.cloneInContext(new InflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        AvatarItemBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        RecyclerView recyclerView = (RecyclerView) currentBinding.recyclerView;
        // A span count of 2 lays the items out in two columns. setHasFixedSize(true) tells
        // RecyclerView that adapter changes do not alter its own size.
        recyclerView.setLayoutManager(new GridLayoutManager(this.Q(), 2));
        recyclerView.setAdapter(this.adapter);
        recyclerView.setHasFixedSize(true);

        // Every call of K launches this coroutine again, passing this fragment.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.p()), null, new LoadSamplesCoroutine(this, null), 3);

        currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        ((ImageView) currentBinding.backButton).setOnClickListener(new ClickDispatcher2(4, this));
    }

    public final void inject() {
        // The body runs only while componentContext is null, so the wrapper and the injected flag
        // are set once, with the wrapper first.
        if (this.componentContext == null) {
            Context context = super.k();
            this.componentContext = new InflaterContextWrapper(context, this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    public volatile ComponentProvider componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so racing callers create a single
        // provider.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentProvider(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final s0_2 c() {
        return B1_2.u(this, super.c());
    }

    public InflaterContextWrapper componentContext;
    public boolean injected;

    @Override
    public final Context k() {
        // Returns null only when the superclass has no context and injected is false. Otherwise it
        // returns the wrapper.
        if (super.k() == null && !this.injected) {
            return null;
        } else {
            inject();
            return this.componentContext;
        }
    }

    public boolean injectedOnAttach = false;

    @Override
    public final void x(Activity activity) {
        W = true;
        InflaterContextWrapper wrapper = this.componentContext;
        // The condition holds on the first attach or when reattaching to the same activity that
        // the wrapper holds.
        com.bumptech.glide.d_2.d(wrapper == null || ComponentProvider.unwrapContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Shared with y so the entry-point cast runs once. A component not implementing
        // BelveVelSampleEntryPoint throws ClassCastException.
        if (!this.injectedOnAttach) {
            // The flag is set before the cast, so a failed cast is not retried. The target type is
            // AiChatSampleListener, and getClass discards the result.
            this.injectedOnAttach = true;
            ((AiChatSampleListener) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void y(Context context) {
        // Injection follows the superclass call, and the flag shared with x stops a second cast.
        super.y(context);
        inject();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            ((AiChatSampleListener) this.generatedComponent()).getClass();
        }
    }
}
