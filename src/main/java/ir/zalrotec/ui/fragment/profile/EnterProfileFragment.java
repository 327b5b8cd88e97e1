/*
 * A first-time profile form: save enables as soon as any field or the gender differs from an empty
 * form, not from stored values. K binds the views, marks data as loaded at once and clears the
 * gender group. It wires the email click, the gender listener, two text watchers and the save
 * button, and starts one observer coroutine on the view lifecycle scope. The context wrapper and
 * injection scheme matches EditProfileFragment: the component is created lazily under a lock, and
 * the wrapper and injector are set once on attach. binding is cleared in B, so form helpers must
 * run between K and B.
 */
package ir.zalrotec.ui.fragment.profile;

import kotlin.Lazy;

import app.dispatch.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import grammar.player.ScreenProvider;

import app.profile.ProfileCallback;
import app.profile.EnterProfileObserver;
import profile.EnterProfileTextWatcher;
import app.profile.ProfileEditViewModel;
import app.profile.ProfileRadioListener;

import app.practice.ui.ActionDispatcher;
import app.practice.ui.ClickDispatcher2;

import app.explore.ViewModelOwnerLambda;

import chat.ChatInputBinding;

import kotlin.LazyKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;

import hilt.FragmentComponentManager;
import hilt.InflaterContextWrapper;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import components.ComponentManagerOwner;

import ir.zalrotec.R;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import j0.v_2;

import network.NetworkMonitor;

import app.di.FragmentComponentImpl;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import text.StringUtil;

import coroutines.CoroutineLauncher;

import androidx.viewbinding.ViewBindings;

public final class EnterProfileFragment extends v_2 implements ComponentManagerOwner {

    /**
     * Holds the save button, both input fields, both radios, the group and the email layout;
     * assigned in K and set to null in B.
     */
    public ChatInputBinding binding;

    public final Lazy<ProfileEditViewModel> viewModel;

    /**
     * 2 means no gender chosen, matching originalGender, so an untouched group counts as
     * unchanged.
     */
    public int selectedGender = 2;
    public boolean dataLoaded = false;

    /**
     * Fixed baseline of 2: choosing any button that sets selectedGender to another value counts as
     * a change.
     */
    public final Integer originalGender = 2;

    public EnterProfileFragment() {
        super(R.layout.profile_enter_bottom_sheet);
        ScreenProvider ownerProducer = new ScreenProvider(21, this);
        ScreenProvider storeOwnerProducer = new ScreenProvider(22, ownerProducer);
        // As in EditProfileFragment, the owner producers are resolved at most once through an
        // unsynchronized Lazy.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        viewModel = h2_2.j(
                this,
                Reflection.getOrCreateKotlinClass(ProfileEditViewModel.class),
                new ViewModelOwnerLambda(owner, 21),
                new ViewModelOwnerLambda(owner, 22),
                new DispatchLambda(24, this, owner));
    }

    @Override
    public final void B() {
        super.B();
        binding = null;
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater inflater = super.D(savedInstanceState);
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    @Override
    public final void K(View view) {
        int i;
        int i2 = R.id.firstNameInput;
        int i3 = R.id.scrollView;
        int i4 = R.id.saveButton;
        int i5 = R.id.emailInput;
        ThreeDButton threeDButton = (ThreeDButton) ViewBindings.findChildViewById(view, i4);
        if (threeDButton != null) {
            if (((ScrollView) ViewBindings.findChildViewById(view, i3)) != null) {
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i5);
                if (textInputEditText != null) {
                    TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, i2);
                    if (textInputEditText2 != null) {
                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.maleRadio);
                        if (radioButton != null) {
                            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.femaleRadio);
                            if (radioButton2 != null) {
                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(
                                        view,
                                        R.id.genderGroup
                                );
                                if (radioGroup != null) {
                                    TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.firstNameLayout);
                                    if (textInputLayout != null) {
                                        TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.emailLayout);
                                        if (textInputLayout2 != null) {
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.genderWarning);
                                            if (textView != null) {
                                                this.binding = new ChatInputBinding(
                                                        threeDButton,
                                                        textInputEditText,
                                                        textInputEditText2,
                                                        radioButton,
                                                        radioButton2,
                                                        radioGroup,
                                                        textInputLayout2
                                                );
                                                // dataLoaded is set before the first refresh so that
                                                // refresh evaluates the form instead of forcing save
                                                // off; with empty fields and gender 2 it still
                                                // disables save.
                                                this.dataLoaded = true;
                                                refreshSaveButton();
                                                EditText editText = this.binding.emailInput;
                                                // The email field cannot take focus but stays
                                                // clickable, so a tap runs ClickDispatcher2 9
                                                // instead of opening a keyboard.
                                                editText.setFocusable(false);
                                                editText.setClickable(true);
                                                editText.setOnClickListener(new ClickDispatcher2(9,this));
                                                // The group is cleared before the listener is
                                                // attached, so the form starts with no gender and
                                                // the clear does not fire the listener.
                                                binding.genderGroup.clearCheck();
                                                this.binding.genderGroup.setOnCheckedChangeListener(new ProfileRadioListener(1,this));

                                                EditText firstEt = this.binding.firstNameInput;
                                                firstEt.addTextChangedListener(new EnterProfileTextWatcher(this,0));
                                                EditText emailEt = this.binding.emailInput;
                                                emailEt.addTextChangedListener(new EnterProfileTextWatcher(this,1));
                                                // The observer runs in the view lifecycle's scope
                                                // and ends with the view.
                                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new EnterProfileObserver(this, null), 3);

                                                this.binding.saveButton.setOnClickListener(new ActionDispatcher(22,this));
                                                return;
                                            } else {
                                                i = R.id.genderWarning;
                                            }
                                        } else {
                                            i = R.id.emailLayout;
                                        }
                                    } else {
                                        i = R.id.firstNameLayout;
                                    }
                                } else {
                                    i = R.id.genderGroup;
                                }
                            } else {
                                i = R.id.femaleRadio;
                            }
                        } else {
                            i = R.id.maleRadio;
                        }
                    } else {
                        i = i2;
                    }
                } else {
                    i = i5;
                }
            } else {
                i = i3;
            }
        } else {
            i = i4;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    // Save is enabled once data is loaded and any field or the gender differs from the empty form.
    public final void refreshSaveButton() {
        boolean changed = false;
        if (!this.dataLoaded) {
            changed = false;
        } else {
            String currentFirstName;
            // The first name is trimmed, and a missing text becomes "", so spaces alone count as
            // empty.
            EditText editText = this.binding.firstNameInput;
            Editable text = editText.getText();
            if (text != null) {
                String obj = text.toString();
                if (obj != null) {
                    currentFirstName = StringUtil.trim(obj).toString();
                } else {
                    currentFirstName = null;
                }
            } else {
                currentFirstName = null;
            }
            String str = currentFirstName != null ? currentFirstName : "";

            // The email is trimmed, and blank becomes null, so an empty or spaces-only field
            // equals the null baseline below.
            EditText editText2 = this.binding.emailInput;
            Editable text2 = editText2.getText();
            String currentEmail = null;
            if (text2 != null) {
                String obj2 = text2.toString();
                if (obj2 != null) {
                    String trim2 = StringUtil.trim(obj2).toString();
                    if (trim2 != null && !StringUtil.isBlank(trim2)) {
                        currentEmail = trim2;
                    }
                }
            }
            int currentGender = this.selectedGender;

            int origGender = originalGender != null ? originalGender : 2;

            // Example: a name of "  " gives "", an email of "" gives null and gender 2 matches, so
            // save stays disabled; picking a gender, typing a name or giving an email enables it.
            // Unlike the edit form, no loading state is checked here.
            boolean contentChanged = !Intrinsics.areEqual(str, "") ||
                    !Intrinsics.areEqual(currentEmail, null) ||
                    currentGender != origGender;

            changed = contentChanged;
        }
        // Applied on every call, so this both enables and disables save.
        this.binding.saveButton.setEnabled(changed);
    }

    /** Re-enables Save after loading or an error, as far as the form has changes. */
    public final void enableSaveButton() {
        // Delegates to refreshSaveButton, so it can also leave save disabled when the form matches
        // the empty baseline.
        refreshSaveButton();
    }

    /**
     * Set once by injectIfNeeded from the singleton networkMonitorProvider.
     */
    public NetworkMonitor injector;
    /**
     * Volatile and guarded by componentLock for double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public InflaterContextWrapper componentContext;
    public boolean contextInjected;

    public final void initContextWrapper() {
        // Builds the wrapper only on the first call; later calls keep it.
        if (componentContext == null) {
            Context super_context = super.k();
            componentContext = new InflaterContextWrapper(super_context, this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set first so a repeat call from x or y never re-injects.
            injected = true;
            injector = (NetworkMonitor) ((FragmentComponentImpl) (ProfileCallback) generatedComponent()).singletonComponent.networkMonitorProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The inner null check under the lock ensures only one manager is ever created when
        // threads race.
        if (componentManager == null)
            synchronized (componentLock) {
                if (componentManager == null)
                    componentManager = new FragmentComponentManager(this);

            }


        return componentManager.generatedComponent();
    }


    @Override
    public final s0_2 c() {
        return B1_2.u(this, super.c());
    }

    @Override
    public final Context k() {
        // Returns null when there is no base context and the flag is false; otherwise it returns
        // the wrapper, building it if needed.
        if ( super.k() == null&& !contextInjected )
            return null;
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void x(Activity activity) {
        super.x(activity);
        InflaterContextWrapper componentContext = this.componentContext;
        // Any existing wrapper must belong to the activity now passed in before the wrapper is
        // reused and injection runs.
        d_2.d(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void y(Context context) {
        // Same once-only wrapper and injection setup as x.
        super.y(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
