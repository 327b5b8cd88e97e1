/*
 * Runs the code-entry step of login. onCreateView inflates fragment_code_login, checks that every
 * required child view is present and packs the kept ones into a ResultDialogBinding. onViewCreated
 * then reads the phoneNumber argument, fetches a LoginViewModel and gives each of the six inputs a
 * CodeTextWatcher that carries its index. It also starts a ResendCountDownTimer, wires the button,
 * back and resend views, and hands errorState, loadingState and successState to CodeStateObserver
 * handlers along with the view lifecycle owner. Before any view exists, onAttach wraps the context
 * and runs Dagger Hilt injection once.
 */
package ir.zalrotec.ui.fragment.enterCode;

import app.practice.ui.ActionDispatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import verification.CodeClickListener;
import verification.CodeStateObserver;
import verification.CodeTextWatcher;
import verification.FileDownloader;
import app.login.LoginListener;
import verification.ResendCountDownTimer;

import app.login.LoginViewModel;

import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import components.ComponentManagerOwner;

import ir.zalrotec.R;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import fragment.Fragment;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Arrays;

import androidx.viewbinding.ViewBindings;

import databinding.ResultDialogBinding;

import app.di.FragmentComponentImpl;

import network.NetworkMonitor;

/**
 * Allows users to enter the 6-digit verification code sent to their phone number.
 */
public final class EnterCodeFragment extends Fragment implements ComponentManagerOwner {

    /**
     * Set once in initContextWrapper from FragmentGetContextFix.isFragmentGetContextFixDisabled.
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean hasInjectedContext;
    /**
     * Created lazily around the base context and returned by getContext. onAttach(Activity)
     * compares what it wraps against the newly attached activity.
     */
    public InflaterContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null test in generatedComponent sees a fully built
     * ComponentProvider from any thread.
     */
    public volatile ComponentProvider componentManager;
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    public LoginViewModel viewModel;
    /**
     * Non-null only between onCreateView and onDestroyView. setLoading and onViewCreated read it
     * without a check, so a call outside that window throws NullPointerException.
     */
    public ResultDialogBinding binding;
    /**
     * Filled by injectFragment from the singleton component's networkMonitorProvider.
     */
    public NetworkMonitor viewModelFactory;
    /**
     * The current resend timer. It is replaced in onViewCreated and cancelled in onDestroyView so
     * it stops when the view goes away.
     */
    public CountDownTimer countDownTimer;
    /**
     * The six inputs in order codeInput1 to codeInput6, so position i matches the index given to
     * the i-th CodeTextWatcher. It is null until onViewCreated runs.
     */
    public List codeEditTexts;
    /**
     * Holds the empty string when the argument is missing, so after onViewCreated it is never
     * null.
     */
    public String phoneNumber;
    /**
     * Guards injectFragment so that repeated attaches inject only once.
     */
    public boolean injected = false;

    /**
     * Shows or hides the progress bar and disables the button and code inputs while loading.
     */
    public static final void setLoading(EnterCodeFragment fragment, boolean loading) {
        ((ProgressBar) fragment.binding.progressBar).setVisibility(loading ? View.VISIBLE : View.GONE);
        // Example: loading=true gives enabled=false and alpha 0.6 on the button, and loading=false
        // restores alpha 1.0.
        ThreeDButton button = fragment.binding.button;
        boolean enabled = !loading;
        button.setEnabled(enabled);
        fragment.binding.button.setAlpha(loading ? 0.6F : 1.0F);
        List codeEditTexts = fragment.codeEditTexts;
        // codeEditTexts is only assigned in onViewCreated, so a call before that throws Kotlin's
        // UninitializedPropertyAccessException naming the field.
        if (codeEditTexts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("codeEditTexts");
            throw null;
        }
        // Every input is switched together, so none can be edited while a request is in flight.
        for (EditText editText : (Iterable<EditText>) codeEditTexts) {
            editText.setEnabled(enabled);
        }
    }

    /**
     * The layout is inflated with attach=false and then each required view is looked up in a fixed
     * order. viewId always holds the ID currently being looked up, so the first missing view can
     * be named in the exception.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_code_login, container, false);
        int viewId = R.id.backView;
        TextView backView = (TextView) ViewBindings.findChildViewById(view, R.id.backView);
        if (backView != null) {
            viewId = R.id.codeInput1;
            TextInputEditText codeInput1 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.codeInput1);
            if (codeInput1 != null) {
                viewId = R.id.codeInput2;
                TextInputEditText codeInput2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.codeInput2);
                if (codeInput2 != null) {
                    viewId = R.id.codeInput3;
                    TextInputEditText codeInput3 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.codeInput3);
                    if (codeInput3 != null) {
                        viewId = R.id.codeInput4;
                        TextInputEditText codeInput4 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.codeInput4);
                        if (codeInput4 != null) {
                            viewId = R.id.codeInput5;
                            TextInputEditText codeInput5 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.codeInput5);
                            if (codeInput5 != null) {
                                viewId = R.id.codeInput6;
                                TextInputEditText codeInput6 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.codeInput6);
                                if (codeInput6 != null) {
                                    viewId = R.id.codeInputsContainer;
                                    LinearLayout codeInputsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.codeInputsContainer);
                                    if (codeInputsContainer != null) {
                                        viewId = R.id.content;
                                        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content);
                                        if (content != null) {
                                            viewId = R.id.progressBar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                            if (progressBar != null) {
                                                viewId = R.id.timerView;
                                                TextView timerView = (TextView) ViewBindings.findChildViewById(view, R.id.timerView);
                                                if (timerView != null) {
                                                    viewId = R.id.resendView;
                                                    TextView resendView = (TextView) ViewBindings.findChildViewById(view, R.id.resendView);
                                                    if (resendView != null) {
                                                        viewId = R.id.tvTitle;
                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                        if (tvTitle != null) {
                                                            viewId = R.id.wrapper;
                                                            ConstraintLayout wrapper = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.wrapper);
                                                            if (wrapper != null) {
                                                                viewId = R.id.button;
                                                                ThreeDButton button = (ThreeDButton) ViewBindings.findChildViewById(view, R.id.button);
                                                                if (button != null) {
                                                                    viewId = R.id.appBarLayout;
                                                                    FrameLayout appBarLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
                                                                    if (appBarLayout != null) {
                                                                        // The inflated root itself is the ConstraintLayout.
                                                                        // codeInputsContainer, content, tvTitle, wrapper and
                                                                        // appBarLayout are only checked for presence and are
                                                                        // not passed to the binding.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                        this.binding = new ResultDialogBinding(rootLayout, backView, codeInput1, codeInput2, codeInput3, codeInput4, codeInput5, codeInput6, progressBar, timerView, resendView, button);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if timerView is absent, viewId
        // still equals R.id.timerView and the message ends with that view's resource name.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The timer is cancelled first so that it stops ticking once the view is torn down. Clearing
     * binding afterwards means any later setLoading call fails.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
                throw null;
            }
        }
        this.binding = null;
    }

    /**
     * The superclass inflater is cloned with an InflaterContextWrapper, so views inflated for this
     * fragment receive the wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    /**
     * Depends on binding having been set by onCreateView, because most steps below dereference it.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle baseBundle = this.arguments;
        String phoneNumber;
        // A missing arguments bundle and a missing phoneNumber key both end up as "".
        if (baseBundle == null || (phoneNumber = baseBundle.getString("phoneNumber")) == null) {
            phoneNumber = "";
        }
        this.phoneNumber = phoneNumber;

        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = this.getDefaultViewModelCreationExtras();
        KClass kClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
        String canonicalName = B1_2.r(kClass);
        // If B1_2.r yields null for the class, control falls to the else branch and an
        // IllegalArgumentException is thrown.
        if (canonicalName != null) {
            // The lookup uses this fragment's own getViewModelStore(). The key is the DefaultKey
            // prefix followed by the name from B1_2.r.
            this.viewModel = (LoginViewModel) (new ViewModelLookup(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)).get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName);

            // Arrays.asList returns a fixed-size list, so codeEditTexts cannot grow or shrink
            // after this point.
            List<TextInputEditText> list = Arrays.asList(new TextInputEditText[]{(TextInputEditText) this.binding.codeInput1, (TextInputEditText) this.binding.codeInput2, (TextInputEditText) this.binding.codeInput3, (TextInputEditText) this.binding.codeInput4, (TextInputEditText) this.binding.codeInput5, (TextInputEditText) this.binding.codeInput6});
            this.codeEditTexts = list;

            // Each watcher gets its position and the fragment; for example, the watcher on
            // codeInput3 receives i = 2.
            int size = list.size();
            for (int i = 0; i < size; i++) {

                ((EditText) this.codeEditTexts.get(i)).addTextChangedListener(new CodeTextWatcher(i, this));
            }

            // Any timer left from an earlier view of this same fragment instance is cancelled
            // before a new one starts, so two never run at once here.
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // CountDownTimer.start() returns the timer itself, so the running instance is the one
            // stored.
            this.countDownTimer = new ResendCountDownTimer(this).start();

            // Each of the three views gets its own handler instance bound to this fragment.
            this.binding.button.setOnClickListener(new ActionDispatcher(13, this));
            this.binding.backView.setOnClickListener(new CodeClickListener(0, this));
            this.binding.resendView.setOnClickListener(new CodeClickListener(1, this));

            LoginViewModel loginViewModel = this.viewModel;
            // viewModel was assigned just above, so this check fails only if the lookup returned
            // null.
            if (loginViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            N_2 liveData = loginViewModel.errorState;
            LifecycleOwner l = this.getViewLifecycleOwner();
            // Each state gets its own CodeStateObserver, selected by 0, 1 or 2. It is wrapped in a
            // FileDownloader and passed to d together with the view lifecycle owner.
            CodeStateObserver function1 = new CodeStateObserver(0, this);
            liveData.d(l, new FileDownloader(function1, 0));

            LoginViewModel loginViewModel1 = this.viewModel;
            if (loginViewModel1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            N_2 liveData1 = loginViewModel1.loadingState;
            LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
            CodeStateObserver function2 = new CodeStateObserver(1, this);
            liveData1.d(lifecycleOwner, new FileDownloader(function2, 0));

            LoginViewModel loginViewModel2 = this.viewModel;
            if (loginViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            N_2 liveData2 = loginViewModel2.successState;
            LifecycleOwner lifecycleOwner2 = this.getViewLifecycleOwner();
            CodeStateObserver function3 = new CodeStateObserver(2, this);
            liveData2.d(lifecycleOwner2, new FileDownloader(function3, 0));
        } else {
            // Reached when B1_2.r returned null for LoginViewModel.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }


    /**
     * Only the first call creates the wrapper and reads the flag. hasInjectedContext is therefore
     * fixed by the base context present at that moment.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new InflaterContextWrapper(super.getContext(), this);
            this.hasInjectedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The component is cast to LoginListener and then to FragmentComponentImpl, so a component of
     * any other type throws ClassCastException.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            LoginListener fragmentComponentHolder = (LoginListener) this.generatedComponent();
            FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) fragmentComponentHolder;
            this.viewModelFactory = (NetworkMonitor) fragmentComponentImpl.singletonComponent.networkMonitorProvider.get();
        }
    }

    /**
     * Uses double-checked locking. The outer test avoids the monitor once the field is set, and
     * the inner test stops two threads from both creating a ComponentProvider.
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
     * Passes the fragment and the superclass factory to B1_2.u. The view model lookup in
     * onViewCreated uses whatever this returns.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return B1_2.u(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns null only when there is no base context and the flag is off. Otherwise it returns
     * the wrapper, creating it if needed.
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
     * The condition handed to d holds on first attach, when contextWrapper is null, or when the
     * earlier wrapper unwraps to this same activity.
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
     * Does the same setup without the activity check. initContextWrapper and injectFragment each
     * guard against running twice.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.injectFragment();
    }
}
