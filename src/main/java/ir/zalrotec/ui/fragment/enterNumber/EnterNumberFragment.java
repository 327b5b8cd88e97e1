/*
 * Runs the phone-number step of login. onCreateView inflates fragment_number_login, checks every
 * required child view and builds an AppStateHolder from the root and five of them. onViewCreated
 * then fetches a LoginViewModel from this fragment's view model store. It attaches an
 * ActionDispatcher to the continue button and PolicyClickListeners to both policy views, and hands
 * loadingState and successState to RegisterCallback handlers with the view lifecycle owner.
 * onAttach wraps the context and injects once, and binding stays valid only between onCreateView
 * and onDestroyView.
 */
package ir.zalrotec.ui.fragment.enterNumber;

import app.practice.ui.ActionDispatcher;

import holders.AppStateHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import verification.FileDownloader;

import app.login.LoginListener;
import app.login.LoginViewModel;
import app.login.PolicyClickListener;
import app.login.RegisterCallback;

import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import viewmodel.ViewModelLookup;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import components.ComponentManagerOwner;

import ir.zalrotec.R;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import fragment.Fragment;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.viewbinding.ViewBindings;

import app.di.FragmentComponentImpl;

import network.NetworkMonitor;

/**
 * Allows the user to enter their mobile number for authentication.
 */
public final class EnterNumberFragment extends Fragment implements ComponentManagerOwner {

    /**
     * Fixed by the first initContextWrapper call. When true, getContext returns the wrapper even
     * without a base context.
     */
    public boolean hasInjectedContext;
    public InflaterContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked check in generatedComponent never sees a partly built
     * provider.
     */
    public volatile ComponentProvider componentManager;
    public final Object componentLock = new Object();
    public LoginViewModel viewModel;
    /**
     * Non-null only while the view exists. setLoading and onViewCreated dereference it directly.
     */
    public AppStateHolder binding;
    /**
     * Filled once by injectFragment from networkMonitorProvider.
     */
    public NetworkMonitor viewModelFactory;
    public boolean injected = false;

    /**
     * Shows or hides the progress bar and disables the continue button while loading.
     */
    public static final void setLoading(EnterNumberFragment fragment, boolean loading) {
        ((ProgressBar) fragment.binding.progressBar).setVisibility(loading ? View.VISIBLE : View.GONE);
        ((ThreeDButton) fragment.binding.continueButton).setEnabled(!loading);
        ((ThreeDButton) fragment.binding.continueButton).setAlpha(loading ? 0.6F : 1.0F);
    }

    /**
     * Inflates without attaching, then looks up each required view in order. viewId tracks the
     * lookup in progress so the failure message can name the view that is missing.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_number_login, container, false);
        int viewId = R.id.continueButton;
        ThreeDButton continueButton = (ThreeDButton) ViewBindings.findChildViewById(view, R.id.continueButton);
        if (continueButton != null) {
            viewId = R.id.contentLayout;
            FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
            if (contentLayout != null) {
                viewId = R.id.core;
                LinearLayout core = (LinearLayout) ViewBindings.findChildViewById(view, R.id.core);
                if (core != null) {
                    viewId = R.id.policyView;
                    TextView policyView = (TextView) ViewBindings.findChildViewById(view, R.id.policyView);
                    if (policyView != null) {
                        viewId = R.id.policyView2;
                        LinearLayout policyView2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.policyView2);
                        if (policyView2 != null) {
                            viewId = R.id.textInputEditText;
                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.textInputEditText);
                            if (textInputEditText != null) {
                                viewId = R.id.textInputLayout;
                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.textInputLayout);
                                if (textInputLayout != null) {
                                    // This ProgressBar is found by loadingProgressBar and passed
                                    // as the last AppStateHolder argument.
                                    viewId = R.id.loadingProgressBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loadingProgressBar);
                                    if (progressBar != null) {
                                        viewId = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                        if (tvTitle != null) {
                                            viewId = R.id.wrapper;
                                            ConstraintLayout wrapper = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.wrapper);
                                            if (wrapper != null) {
                                                // contentLayout, core, policyView2, tvTitle and
                                                // wrapper are only checked for presence and are not
                                                // stored in the holder.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                this.binding = new AppStateHolder(rootLayout, continueButton, policyView, textInputEditText, textInputLayout, progressBar);
                                                Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                                return rootLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if core is missing, viewId is
        // R.id.core and its resource name ends the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * There is no timer on this screen, so tearing down only releases the binding.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Clones the inflater with an InflaterContextWrapper so inflated views receive the wrapped
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    /**
     * Requires binding from onCreateView, because the button and policy listeners read it.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewModelStore owner = this.getViewModelStore();
        ViewModelProvider.Factory defaultFactory = this.getDefaultViewModelProviderFactory();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        KClass viewModelKClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
        String canonical = B1_2.r(viewModelKClass);
        // If B1_2.r returns null, the else branch throws IllegalArgumentException.
        if (canonical != null) {
            // The key is the DefaultKey prefix plus the name from B1_2.r, looked up in this
            // fragment's own store.
            this.viewModel = (LoginViewModel) new ViewModelLookup(owner, defaultFactory, extras).get(viewModelKClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonical);

            ((ThreeDButton) this.binding.continueButton).setOnClickListener(new ActionDispatcher(14, this));

            LoginViewModel loginViewModel = viewModel;
            // viewModel was set just above, so this check fails only if the lookup returned null.
            if (loginViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            N_2 loadingLiveData = loginViewModel.loadingState;
            LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
            // RegisterCallback with 0 handles loadingState and with 1 handles successState. Each
            // is wrapped in a FileDownloader with 1 and passed to d along with the view lifecycle
            // owner.
            RegisterCallback function1 = new RegisterCallback(this, 0);
            loadingLiveData.d(viewLifecycleOwner, new FileDownloader(function1, 1));

            LoginViewModel loginViewModel2 = viewModel;
            if (loginViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            N_2 successLiveData = loginViewModel2.successState;
            LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
            RegisterCallback function2 = new RegisterCallback(this, 1);
            successLiveData.d(viewLifecycleOwner2, new FileDownloader(function2, 1));

            ((TextView) this.binding.policyView).setOnClickListener(new PolicyClickListener(this, 0));
            // policyView2 is not kept in the holder, so it is found again from the view.
            // onCreateView already required it, so the null branch is not expected to run.
            View policyView2 = view.findViewById(R.id.policyView2);
            if (policyView2 != null) {
                policyView2.setOnClickListener(new PolicyClickListener(this, 1));
            }
        } else {
            // Reached when B1_2.r returned null for LoginViewModel.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }

    /**
     * Only the first call creates the wrapper and sets hasInjectedContext; later calls do nothing.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new InflaterContextWrapper(super.getContext(), this);
            this.hasInjectedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The injected flag keeps injection to a single run. Casting to FragmentComponentImpl throws
     * ClassCastException if the component has another type.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            LoginListener componentHolder = (LoginListener) this.generatedComponent();
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) componentHolder;
            this.viewModelFactory = (NetworkMonitor) fragmentComponentImpl.singletonComponent.networkMonitorProvider.get();
        }
    }

    /**
     * Double-checked locking: the second null test under componentLock stops two threads from each
     * creating a ComponentProvider.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;

            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentProvider(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Passes the fragment and the superclass factory to B1_2.u. onViewCreated's view model lookup
     * uses the result.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return B1_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns null only when the base context is gone and the flag is off. Otherwise it returns
     * the wrapper, creating it on demand.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    /**
     * The condition holds on first attach, when no wrapper exists yet, or when the existing
     * wrapper unwraps to the same activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper contextWrapper = this.contextWrapper;
        com.bumptech.glide.d_2.d(contextWrapper == null || ComponentProvider.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectFragment();
    }

    /**
     * Does the same setup without the activity comparison. Both helper calls guard against
     * repeated work.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }
}
