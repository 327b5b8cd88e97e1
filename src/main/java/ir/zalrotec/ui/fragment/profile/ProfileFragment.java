/*
 * A fragment that gets a UserProfileViewModel through a Lazy, hands out an InflaterContextWrapper
 * in place of the base context, and builds a ProfileBinding from an inflated layout. A inflates
 * the layout and stores binding. K then reads binding to attach ListItem click listeners to five
 * views and launches RepeatOnLifecycleSuspend and ProfileObserver through CoroutineLauncher. B
 * sets binding back to null, so K must run after A and before B. x and y both go through inject()
 * and share the injected flag, so the ProfileListener cast runs at most once per instance.
 */
package ir.zalrotec.ui.fragment.profile;

import kotlin.Lazy;

import app.dispatch.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;
import D6.s_2;

import grammar.player.ScreenProvider;

import app.profile.ProfileObserver;
import app.profile.ProfileListener;
import app.profile.UserProfileViewModel;
import profile.ListItem;
import app.profile.RepeatOnLifecycleSuspend;

import kotlin.LazyKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;

import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;

import components.ComponentManagerOwner;

import j0.v_2;

import kotlin.LazyThreadSafetyMode;

import databinding.ProfileBinding;

import coroutines.CoroutineLauncher;

import app.explore.ViewModelOwnerLambda;

public final class ProfileFragment extends v_2 implements ComponentManagerOwner {
    /**
     * Set by A and cleared by B. Every read in K goes through Intrinsics.checkNotNull, which
     * throws NullPointerException while it is null.
     */
    public ProfileBinding binding;
    /**
     * Created once by inject() and returned by k(). x compares the context it unwraps to with the
     * activity passed in.
     */
    public InflaterContextWrapper contextWrapper;
    /**
     * Holds the result of the dagger.hilt flags check on the base context, taken when
     * contextWrapper is first made. k() uses it to decide whether to return the wrapper when
     * super.k() is null.
     */
    public boolean hiltParent;
    /**
     * Marked volatile so a thread that sees a non-null value outside the lock also sees a fully
     * constructed ComponentProvider.
     */
    public volatile ComponentProvider componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the ProfileListener cast in x or y, so the cast runs at most once even if both
     * methods are called or the cast throws.
     */
    public boolean injected = false;
    public final Lazy<UserProfileViewModel> viewModel;

    public ProfileFragment() {
        super();
        // ownerProducer captures this fragment and is wrapped by a second ScreenProvider inside
        // the owner Lazy.
        ScreenProvider ownerProducer = new ScreenProvider(23, this);
        // LazyThreadSafetyMode.NONE does no locking, so owner should be first read from one
        // thread. The single owner instance is shared by all three lambdas below, so they all
        // resolve the same value.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScreenProvider(24, ownerProducer));
        this.viewModel = h2_2.j(this, s_2.a(UserProfileViewModel.class), new ViewModelOwnerLambda(owner, 23), new ViewModelOwnerLambda(owner, 24), new DispatchLambda(25, this, owner));
    }

    public final UserProfileViewModel getViewModel() {
        return (UserProfileViewModel)this.viewModel.getValue();
    }

    public final void inject() {
        // The null test makes this run its body once. The wrapper and hiltParent come from the
        // first call's super.k() and later calls do not recompute them, even if the base context
        // changes.
        if (this.contextWrapper == null) {
            this.contextWrapper = new InflaterContextWrapper(super.k(), this);
            this.hiltParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the provider exists, and
        // the recheck inside the lock stops two threads that both saw null from each building a
        // provider.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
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

    @Override
    public final Context k() {
        // Example: before inject() has run, hiltParent is false, so a null super.k() yields null.
        // Once hiltParent has been set true, a null super.k() still returns the wrapper created
        // earlier.
        if (super.k() == null && !this.hiltParent) {
            return null;
        }
        this.inject();
        return this.contextWrapper;
    }

    @Override
    public final void x(Activity activity) {
        // sameContext stays true when no wrapper exists yet or when the wrapper unwraps to this
        // same activity object. The comparison is by reference, so a different instance counts as
        // a mismatch.
        boolean sameContext = true;
        this.W = true;
        InflaterContextWrapper inflaterContextWrapper = this.contextWrapper;
        if (inflaterContextWrapper != null && ComponentProvider.unwrapContext(inflaterContextWrapper) != activity) {
            sameContext = false;
        }
        com.bumptech.glide.d_2.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // inject() runs after the comparison, so a wrapper first created here is only checked by a
        // later call.
        this.inject();
        // The cast throws ClassCastException if the generated component does not implement
        // ProfileListener.
        if (!this.injected) {
            this.injected = true;
            ((ProfileListener)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void y(Context context) {
        // super.y runs first, so inject() reads super.k() only after it has finished.
        super.y(context);
        this.inject();
        // Shares the injected flag with x, so whichever of the two runs first performs the cast.
        if (!this.injected) {
            this.injected = true;
            ((ProfileListener)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Holds the id being looked up so a missing view can be reported by name.
        int missingId;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the returned view is the layout's own root rather than
        // viewGroup, and the cast at the end requires that root to be a LinearLayout.
        View view = layoutInflater.inflate(2131558493, viewGroup, false);
        // Example: if the lookup for 2131361953 returns null, control skips every nested block to
        // the throw with missingId still 2131361953, and the message carries that id's resource
        // name.
        missingId = 2131361904;
        ImageView imageView = (ImageView)q3.e_2.m(view, 2131361904);
        if (imageView != null) {
            missingId = 2131361953;
            ImageView imageView2 = (ImageView)q3.e_2.m(view, 2131361953);
            if (imageView2 != null) {
                missingId = 2131362245;
                LinearLayout linearLayout = (LinearLayout)q3.e_2.m(view, 2131362245);
                if (linearLayout != null) {
                    missingId = 2131362279;
                    // Presence-only check: the CardView must exist but is not passed to
                    // ProfileBinding. The same holds for ids 2131362373 and 2131362741 below.
                    if ((CardView)q3.e_2.m(view, 2131362279) != null) {
                        missingId = 2131362305;
                        ImageView imageView3 = (ImageView)q3.e_2.m(view, 2131362305);
                        if (imageView3 != null) {
                            missingId = 2131362307;
                            ImageView imageView4 = (ImageView)q3.e_2.m(view, 2131362307);
                            if (imageView4 != null) {
                                missingId = 2131362352;
                                LinearLayout linearLayout2 = (LinearLayout)q3.e_2.m(view, 2131362352);
                                if (linearLayout2 != null) {
                                    missingId = 2131362361;
                                    LinearLayout linearLayout3 = (LinearLayout)q3.e_2.m(view, 2131362361);
                                    if (linearLayout3 != null) {
                                        missingId = 2131362363;
                                        LinearLayout linearLayout4 = (LinearLayout)q3.e_2.m(view, 2131362363);
                                        if (linearLayout4 != null) {
                                            missingId = 2131362373;
                                            if ((LinearLayout)q3.e_2.m(view, 2131362373) != null) {
                                                missingId = 2131362741;
                                                if ((TextView)q3.e_2.m(view, 2131362741) != null) {
                                                    missingId = 2131362802;
                                                    TextView textView2 = (TextView)q3.e_2.m(view, 2131362802);
                                                    if (textView2 != null) {
                                                        missingId = 2131362808;
                                                        TextView textView3 = (TextView)q3.e_2.m(view, 2131362808);
                                                        if (textView3 != null) {
                                                            missingId = 2131362812;
                                                            TextView textView4 = (TextView)q3.e_2.m(view, 2131362812);
                                                            if (textView4 != null) {
                                                                missingId = 2131362823;
                                                                TextView textView5 = (TextView)q3.e_2.m(view, 2131362823);
                                                                if (textView5 != null) {
                                                                    missingId = 2131362824;
                                                                    TextView textView6 = (TextView)q3.e_2.m(view, 2131362824);
                                                                    if (textView6 != null) {
                                                                        missingId = 2131362830;
                                                                        TextView textView7 = (TextView)q3.e_2.m(view, 2131362830);
                                                                        if (textView7 != null) {
                                                                            missingId = 2131362831;
                                                                            TextView textView8 = (TextView)q3.e_2.m(view, 2131362831);
                                                                            if (textView8 != null) {
                                                                                missingId = 2131362833;
                                                                                TextView textView9 = (TextView)q3.e_2.m(view, 2131362833);
                                                                                if (textView9 != null) {
                                                                                    // Reached only when every lookup succeeded; the
                                                                                    // inflated view itself becomes the binding's root.
                                                                                    LinearLayout root = (LinearLayout)view;
                                                                                    // Assigning binding here is what lets K dereference
                                                                                    // it; B undoes this.
                                                                                    this.binding = new ProfileBinding(root, imageView, imageView2, linearLayout, imageView3, imageView4, linearLayout2, linearLayout3, linearLayout4, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                    return root;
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
                }
            }
        }
        // The only exit when any lookup fails. getResourceName turns the recorded id into its name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater layoutInflater = super.D(bundle);
        // Each call wraps the inflater in a new InflaterContextWrapper that is not stored,
        // separate from the contextWrapper field that k() returns.
        return layoutInflater.cloneInContext(new InflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final void B() {
        this.W = true;
        // Drops this fragment's reference to the inflated views. Any later read in K fails at
        // checkNotNull until A sets binding again.
        this.binding = null;
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is read again before each use rather than kept in one local, and each read is
        // passed to Intrinsics.checkNotNull.
        ProfileBinding profileBinding = this.binding;
        // Throws NullPointerException if A has not set binding or B has cleared it, before any
        // listener is attached.
        Intrinsics.checkNotNull(profileBinding);
        // Each ListItem gets this fragment and a distinct value from 0 to 4, one for each view
        // wired in this method.
        profileBinding.imageView3.setOnClickListener(new ListItem(this, 0));
        profileBinding = this.binding;
        Intrinsics.checkNotNull(profileBinding);
        profileBinding.avatar.setOnClickListener(new ListItem(this, 1));
        profileBinding = this.binding;
        Intrinsics.checkNotNull(profileBinding);
        profileBinding.textView.setOnClickListener(new ListItem(this, 2));
        // Both collectors start on LifecycleOwnerKt.getLifecycleScope(this.p()), so every K call starts a new pair.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.p()), null, new RepeatOnLifecycleSuspend(this, null), 3);
        profileBinding = this.binding;
        Intrinsics.checkNotNull(profileBinding);
        profileBinding.imageView2.setOnClickListener(new ListItem(this, 3));
        profileBinding = this.binding;
        Intrinsics.checkNotNull(profileBinding);
        profileBinding.linearLayout2.setOnClickListener(new ListItem(this, 4));
        // Launched last, after all five click listeners are in place.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.p()), null, new ProfileObserver(this, null), 3);
    }
}
