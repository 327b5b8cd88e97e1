/*
 * An edit-profile form whose save button enables only when the form differs from a stored profile.
 * K binds the layout's views, builds an eight-entry avatar grid, and wires listeners on the
 * fields, gender group, avatar preview, email field and save button. It then starts two coroutines
 * on the view lifecycle scope. The original* fields hold the stored profile, and refreshSaveButton
 * compares normalized form values, selectedGender and selectedAvatar against them. Save is enabled
 * only when dataLoaded is set, something differs and the shimmer is not visible. binding exists
 * only between K and B, so every helper that touches it must run in that window.
 */
package ir.zalrotec.ui.fragment.profile;

import kotlin.Lazy;

import app.dispatch.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import grammar.player.ScreenProvider;

import app.profile.ProfileHandler;
import app.profile.EditProfileObserver;
import app.profile.EditProfileResultObserver;
import app.profile.ProfileClickListener;
import app.profile.ProfileEditViewModel;
import app.profile.ProfileRadioListener;
import app.profile.ProfileTextWatcher;

import app.practice.ui.ActionDispatcher;
import app.practice.ui.SwitchLambda;

import app.explore.ViewModelOwnerLambda;

import kotlin.LazyKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hilt.FragmentComponentManager;
import hilt.InflaterContextWrapper;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.lesson2.EditProfileBinding;

import components.ComponentManagerOwner;

import ir.zalrotec.R;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import j0.v_2;

import java.util.ArrayList;

import app.di.FragmentComponentImpl;
import network.NetworkMonitor;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import text.StringUtil;

import coroutines.CoroutineLauncher;

import androidx.viewbinding.ViewBindings;

import app.ui.adapter.ContentAdapter;

public final class EditProfileFragment extends v_2 implements ComponentManagerOwner {

    /**
     * Assigned at the end of K and set to null in B; the helpers below dereference it without a
     * null check.
     */
    public EditProfileBinding binding;
    /**
     * Adapter over the avatar names, created in K with the current selectedAvatar passed in as the
     * initial choice.
     */
    public ContentAdapter avatarAdapter;

    /**
     * Lazy ProfileEditViewModel built in the constructor from the owner Lazy there.
     */
    public final Lazy<ProfileEditViewModel> viewModel;

    /**
     * Defaults to "avatar7", the same value refreshSaveButton substitutes for a null
     * originalAvatar, so an untouched default avatar counts as unchanged.
     */
    public String selectedAvatar = "avatar7";
    /**
     * Per K, 0 selects the female button, 1 the male button and any other value (the default 2)
     * checks nothing; 2 is also the baseline used for a null originalGender.
     */
    public int selectedGender = 2;
    /**
     * While false, refreshSaveButton disables save whatever the fields contain.
     */
    public boolean dataLoaded = false;
    public boolean hasPendingChanges = false;

    /**
     * Snapshot compared by refreshSaveButton: a null first name counts as "", a null or blank
     * phone or email counts as absent, a null gender as 2 and a null avatar as "avatar7".
     */
    public String originalFirstName;
    public String originalPhone;
    public String originalEmail;
    public Integer originalGender;
    public String originalAvatar;

    public EditProfileFragment() {
        super(R.layout.edit_profile_bottom_sheet);
        // The owner producers are wrapped in a Lazy with LazyThreadSafetyMode.NONE, so it is
        // computed at most once, without synchronization, and must only be touched from one
        // thread.
        ScreenProvider ownerProducer = new ScreenProvider(19, this);
        ScreenProvider storeOwnerProducer = new ScreenProvider(20, ownerProducer);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        viewModel = h2_2.j(
                this,
                Reflection.getOrCreateKotlinClass(ProfileEditViewModel.class),
                new ViewModelOwnerLambda(owner, 19),
                new ViewModelOwnerLambda(owner, 20),
                new DispatchLambda(23, this, owner));
    }

    /**
     * Uses INVISIBLE rather than GONE, so the scroll view keeps its layout space while hidden.
     */
    public static final void setScrollVisible(EditProfileFragment fragment, boolean visible) {
        fragment.binding.scrollView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Also disables save; because refreshSaveButton treats a visible shimmer as loading, save
     * stays disabled until hideLoading runs and a later refresh re-evaluates the form.
     */
    public static final void showLoading(EditProfileFragment fragment) {
        fragment.binding.shimmerLayout.setVisibility(View.VISIBLE);
        fragment.binding.shimmerLayout.startShimmer();
        fragment.binding.saveButton.setEnabled(false);
    }

    /**
     * Does not re-enable save itself; a refreshSaveButton call after this is what restores the
     * button state.
     */
    public static final void hideLoading(EditProfileFragment fragment) {
        fragment.binding.shimmerLayout.stopShimmer();
        fragment.binding.shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public final void B() {
        // The base call runs first, then binding is dropped so views are not held and later access
        // fails fast.
        super.B();
        binding = null;
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        // The inflater is cloned around an InflaterContextWrapper for this fragment, so views
        // inflated from it see the wrapped context instead of the plain one.
        LayoutInflater inflater = super.D(savedInstanceState);
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    @Override
    public final void K(View view) {
        // Each required child is looked up in a fixed order; at the first missing one, i is set to
        // that id and control falls through to the throw at the end. i starts as avatarPreview so
        // the very first failure already names the right resource.
        int i = R.id.avatarPreview;
        int i2 = R.id.firstNameInput;
        int i3 = R.id.scrollView;
        int i4 = R.id.saveButton;
        int i5 = R.id.emailInput;
        int i6 = R.id.phoneInput;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            ThreeDButton threeDButton = (ThreeDButton) ViewBindings.findChildViewById(view, i4);
            if (threeDButton != null) {
                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i3);
                if (scrollView != null) {
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i5);
                    if (textInputEditText != null) {
                        TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, i6);
                        if (textInputEditText2 != null) {
                            TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(view, i2);
                            if (textInputEditText3 != null) {
                                // topLine, backButton, deleteLayout, firstNameLayout and
                                // genderWarning are only checked for presence and are not stored
                                // in the binding, but the layout must still contain them or K
                                // throws.
                                CardView find = (CardView) ViewBindings.findChildViewById(view, R.id.topLine);
                                if (find != null) {
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.backButton);
                                    if (imageView2 != null) {
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.deleteLayout);
                                        if (linearLayout != null) {
                                            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.maleRadio);
                                            if (radioButton != null) {
                                                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.femaleRadio);
                                                if (radioButton2 != null) {
                                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(
                                                            view,
                                                            R.id.genderGroup
                                                    );
                                                    if (radioGroup != null) {
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.avatarRecycler);
                                                        if (recyclerView != null) {
                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_layout);
                                                            if (shimmerFrameLayout != null) {
                                                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.firstNameLayout);
                                                                if (textInputLayout != null) {
                                                                    TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.phoneLayout);
                                                                    if (textInputLayout2 != null) {
                                                                        TextInputLayout textInputLayout3 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.emailLayout);
                                                                        if (textInputLayout3 != null) {
                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.genderWarning);
                                                                            if (textView != null) {
                                                                                this.binding = new EditProfileBinding(
                                                                                        imageView,
                                                                                        threeDButton,
                                                                                        scrollView,
                                                                                        textInputEditText,
                                                                                        textInputEditText2,
                                                                                        textInputEditText3,
                                                                                        imageView2,
                                                                                        radioButton,
                                                                                        radioButton2,
                                                                                        radioGroup,
                                                                                        recyclerView,
                                                                                        shimmerFrameLayout,
                                                                                        textInputLayout2,
                                                                                        textInputLayout3
                                                                                );
                                                                                // Builds the names avatar1 through avatar8
                                                                                // (inclusive bound, eight entries).
                                                                                ArrayList<String> avatars = new ArrayList<>();
                                                                                for (int i7 = 1; i7 <= 8; i7++) {
                                                                                    avatars.add("avatar" + i7);
                                                                                }
                                                                                this.avatarAdapter = new ContentAdapter(
                                                                                        avatars,
                                                                                        selectedAvatar,
                                                                                        new SwitchLambda(15, this)
                                                                                );
                                                                                RecyclerView recycler = this.binding.avatarRecycler;
                                                                                // Four columns, so the eight avatars fill two rows;
                                                                                // nested scrolling is turned off so the grid does
                                                                                // not scroll on its own inside the ScrollView.
                                                                                recycler.setLayoutManager(new GridLayoutManager(requireContext(), 4));
                                                                                ContentAdapter contentAdapter = this.avatarAdapter;
                                                                                if (contentAdapter != null) {
                                                                                    recycler.setAdapter(contentAdapter);
                                                                                    recycler.setNestedScrollingEnabled(false);
                                                                                    // The email field cannot take focus but stays
                                                                                    // clickable, so a tap goes to ProfileClickListener 1
                                                                                    // instead of opening a keyboard.
                                                                                    this.binding.emailInput.setFocusable(false);
                                                                                    this.binding.emailInput.setClickable(true);
                                                                                    this.binding.emailInput.setOnClickListener(new ProfileClickListener(this, 1));
                                                                                    int i8 = this.selectedGender;
                                                                                    // Maps selectedGender to a button id: 0 gives
                                                                                    // femaleRadio, 1 gives maleRadio, anything else
                                                                                    // gives -1, which leaves the group with no checked
                                                                                    // button.
                                                                                    binding.genderGroup.check(i8 == 0 ? binding.femaleRadio.getId() : i8 == 1 ? binding.maleRadio.getId() : -1);
                                                                                    // The change listener is attached after the initial
                                                                                    // check above, so setting the starting selection
                                                                                    // does not trigger it.
                                                                                    this.binding.genderGroup.setOnCheckedChangeListener(new ProfileRadioListener(0,this));
                                                                                    this.binding.firstNameInput.addTextChangedListener(new ProfileTextWatcher(this,0));
                                                                                    this.binding.phoneInput.addTextChangedListener(new ProfileTextWatcher(this,1));
                                                                                    this.binding.emailInput.addTextChangedListener(new ProfileTextWatcher(this,2));
                                                                                    this.binding.saveButton.setOnClickListener(new ActionDispatcher(21,this));
                                                                                    this.binding.avatarPreview.setOnClickListener(new ProfileClickListener(this, 0));
                                                                                    // Save starts disabled; only refreshSaveButton or
                                                                                    // code that calls it turns it back on.
                                                                                    this.binding.saveButton.setEnabled(false);
                                                                                    // Both coroutines run in the view lifecycle's scope,
                                                                                    // so they end with the view rather than the
                                                                                    // fragment.
                                                                                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new EditProfileObserver(this, null), 3);
                                                                                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new EditProfileResultObserver(this, null), 3);
                                                                                    return;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("avatarAdapter");
                                                                                throw null;
                                                                            } else {
                                                                                i = R.id.genderWarning;
                                                                            }
                                                                        } else {
                                                                            i = R.id.emailLayout;
                                                                        }
                                                                    } else {
                                                                        i = R.id.phoneLayout;
                                                                    }
                                                                } else {
                                                                    i = R.id.firstNameLayout;
                                                                }
                                                            } else {
                                                                i = R.id.shimmer_layout;
                                                            }
                                                        } else {
                                                            i = R.id.avatarRecycler;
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
                                            i = R.id.deleteLayout;
                                        }
                                    } else {
                                        i = R.id.backButton;
                                    }
                                } else {
                                    i = R.id.topLine;
                                }
                            } else {
                                i = i2;
                            }
                        } else {
                            i = i6;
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
        }
        // Reached only when a lookup failed; the message carries the resource name of the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    // Save is enabled only once data is loaded, something differs from the saved profile and nothing is loading.
    public final void refreshSaveButton() {
        // Example: with originalFirstName "abc", a field containing " abc " trims to "abc" and
        // counts as unchanged.
        boolean changed = false;
        if (!this.dataLoaded) {
            changed = false;
        } else {
            String currentFirstName;

            // The first name becomes "" when the field has no text, so an empty field matches a
            // null originalFirstName, which is also turned into "".
            EditText editText = this.binding.firstNameInput;
            Editable text = editText.getText();
            String str = null;
            if (text != null) {
                String obj = text.toString();
                if (obj != null) {
                    String trim = StringUtil.trim(obj).toString();
                    if (trim != null) {
                        currentFirstName = trim;
                    } else {
                        currentFirstName = null;
                    }
                } else {
                    currentFirstName = null;
                }
            } else {
                currentFirstName = null;
            }
            if (currentFirstName != null) {
                str = currentFirstName;
            } else {
                str = "";
            }

            // The phone is trimmed, and blank becomes null, so an empty or spaces-only field
            // matches an absent original phone.
            EditText editText2 = this.binding.phoneInput;
            Editable text2 = editText2.getText();
            String currentPhone = null;
            if (text2 != null) {
                String obj2 = text2.toString();
                if (obj2 != null) {
                    String trim2 = StringUtil.trim(obj2).toString();
                    if (trim2 != null && !StringUtil.isBlank(trim2)) {
                        currentPhone = trim2;
                    }
                }
            }
            // The email gets the same normalization as the phone: trimmed, with blank becoming
            // null.
            String currentEmail = null;
            EditText editText3 = this.binding.emailInput;
            Editable text3 = editText3.getText();
            if (text3 != null) {
                String obj3 = text3.toString();
                if (obj3 != null) {
                    String trim3 = StringUtil.trim(obj3).toString();
                    if (trim3 != null && !StringUtil.isBlank(trim3)) {
                        currentEmail = trim3;
                    }
                }
            }
            int currentGender = this.selectedGender;
            String currentAvatar = this.selectedAvatar;

            String origFirst = originalFirstName != null ? originalFirstName : "";
            // The original phone and email are normalized exactly like the fields. For example, an
            // originalEmail of "  " becomes null and then equals an empty email field.
            String origPhone = originalPhone != null
                    ? (StringUtil.trim(originalPhone).toString() != null && !StringUtil.isBlank(StringUtil.trim(originalPhone).toString())
                    ? StringUtil.trim(originalPhone).toString()
                    : null)
                    : null;
            String origEmail = null;
            if (originalEmail != null) {
                String trimmedEmail = StringUtil.trim(originalEmail).toString();
                if (trimmedEmail != null && !StringUtil.isBlank(trimmedEmail)) {
                    origEmail = trimmedEmail;
                }
            }
            // These fallbacks mirror the field defaults (gender 2, "avatar7"), so a missing
            // original value compares equal to an untouched control.
            int origGender = originalGender != null ? originalGender : 2;
            String origAvatar = originalAvatar != null ? originalAvatar : "avatar7";

            // A difference in any one of the five values is enough.
            boolean contentChanged = !Intrinsics.areEqual(str, origFirst) ||
                    !Intrinsics.areEqual(currentPhone, origPhone) ||
                    !Intrinsics.areEqual(currentEmail, origEmail) ||
                    currentGender != origGender ||
                    !Intrinsics.areEqual(currentAvatar, origAvatar);

            // A visible shimmer means a load is in progress, and it blocks save even when the form
            // has changes; this is the link to showLoading and hideLoading.
            boolean isLoading = this.binding.shimmerLayout.getVisibility() == View.VISIBLE;
            changed = contentChanged && !isLoading;
        }
        // The result is applied on every call, so this method both enables and disables the
        // button.
        this.binding.saveButton.setEnabled(changed);

    }

    /**
     * Set once by injectIfNeeded from the component's singleton networkMonitorProvider.
     */
    public NetworkMonitor injector;
    /**
     * Volatile and guarded by componentLock, so the double-checked creation in generatedComponent
     * publishes one manager to all threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectIfNeeded so injection happens once even though both x and y call it.
     */
    public boolean injected = false;
    /**
     * Wrapper around the base context, created once by initContextWrapper and returned by k.
     */
    public InflaterContextWrapper componentContext;
    /**
     * Holds the result of Hilt's FragmentGetContextFix flag check on the base context; read by k.
     */
    public boolean contextInjected;

    public final void initContextWrapper() {
        // A no-op once the wrapper exists, so later calls keep the first wrapper.
        if (componentContext == null) {
            Context super_context = super.k();
            componentContext = new InflaterContextWrapper(super_context, this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the lookup, so a repeat call never re-injects. The component
            // is cast through ProfileHandler to FragmentComponentImpl to reach the singleton
            // provider.
            injected = true;
            injector = (NetworkMonitor) ((FragmentComponentImpl) (ProfileHandler) generatedComponent()).singletonComponent.networkMonitorProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two racing threads
        // from each creating a manager.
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
        // Returns null only when the base context is null and the flag was false. Otherwise it
        // ensures the wrapper exists and returns it instead of the base context.
        if ( super.k() == null&& !contextInjected )
            return null;
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void x(Activity activity) {
        super.x(activity);
        InflaterContextWrapper componentContext = this.componentContext;
        // An existing wrapper must belong to the same activity being passed in; the check runs
        // before the wrapper is built or reused and injection happens.
        d_2.d(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void y(Context context) {
        // Same setup as x, for the Context variant: the wrapper is created once and injection
        // happens once.
        super.y(context);
        initContextWrapper();
        injectIfNeeded();
    }
}
