/*
 * Runs an audio player screen. A inflates the layout, checks that seventeen child views exist and
 * keeps fourteen of them, with the root, in binding. K fills the title, artist and cover image
 * from keyed values, starts a load in AudioPlayerViewModel with exploreId, starts four observer
 * coroutines and sets the click and seek listeners. K relies on the binding that A sets and throws
 * if B has already cleared it. The remaining members handle injection: inject builds a wrapped
 * context once, generatedComponent creates the component provider under a lock, and x and y share
 * a flag so the component cast runs once.
 */
package ir.zalrotec.ui.fragment.audioPlayer;

import kotlin.Lazy;

import app.lambda.ProviderLambda;

import app.dispatch.DispatchLambda;
import app.dispatch.ViewModelOwnerSupplier;

import kotlin.jvm.internal.Intrinsics;
import D6.s_2;

import audioplayer.AudioPlayerClickListener;
import audioplayer.AudioPlayerEntryPoint;
import audioplayer.AudioPlayerViewModel;
import audioplayer.LoadPlayerCoroutine;
import audioplayer.ObservePlaybackCoroutine;
import audioplayer.ObserveQueueCoroutine;
import audioplayer.ObserveShuffleCoroutine;
import audioplayer.ObserveVolumeCoroutine;
import audioplayer.SeekBarChangeListener;

import coroutines.CoroutineLauncher;

import a.a_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.card.MaterialCardView;

import app.lesson2.EditProfileBinding;

import components.ComponentManagerOwner;

import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;

import ir.zalrotec.ui.component.custom.reusable.PlayPauseView;

import j0.v_2;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class AudioPlayerFragment extends v_2 implements ComponentManagerOwner {

    /**
     * Null before A succeeds and again after B. Each use in K is preceded by
     * Intrinsics.checkNotNull, which throws NullPointerException while it is null.
     */
    public EditProfileBinding binding;
    /**
     * getViewModel reads the view model through getValue and casts it, so every caller receives
     * the instance this Lazy holds.
     */
    public final Lazy viewModelLazy;

    /**
     * ownerProducer wraps this fragment and factoryProducer wraps ownerProducer. The one owner
     * Lazy built from them goes to the store, extras and default-factory producers, so all three
     * read the same owner.
     */
    public AudioPlayerFragment() {
        ProviderLambda ownerProducer = new ProviderLambda(15, this);
        ProviderLambda factoryProducer = new ProviderLambda(16, ownerProducer);
        Lazy owner = a_2.u(LazyThreadSafetyMode.NONE, factoryProducer);
        ViewModelOwnerSupplier storeProducer = new ViewModelOwnerSupplier(16, owner);
        ViewModelOwnerSupplier extrasProducer = new ViewModelOwnerSupplier(17, owner);
        DispatchLambda defaultFactoryProducer = new DispatchLambda(6, this, owner);

        this.viewModelLazy = h2_2.j(this, s_2.a(AudioPlayerViewModel.class), storeProducer, extrasProducer, defaultFactoryProducer);
        // Both are final and made once per fragment instance, so they outlast B, which clears only
        // binding.
        this.spannableBuilder = new SpannableStringBuilder();
        this.items = new ArrayList<>();
    }

    public final AudioPlayerViewModel getViewModel() {
        return (AudioPlayerViewModel) this.viewModelLazy.getValue();
    }

    public boolean isAutoPlay;
    public int retryCount;
    public final SpannableStringBuilder spannableBuilder;
    public final ArrayList items;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Passing false returns the layout's own root without attaching it; container only
        // supplies the layout parameters.
        View root = inflater.inflate(2131558472, container, false);

        // Tracks the view ID reported if a required child view is missing
        int missingId = 2131361923;
        // missingId is set before each lookup, so the first absent view decides the message. For
        // example, if artistText is found but 2131361924 is not, missingId already holds
        // 2131361924 when control falls through to the throw.
        TextView artistText = (TextView) q3.e_2.m(root, 2131361923);
        if (artistText != null) {
            missingId = 2131361924;
            ImageView imageView = (ImageView) q3.e_2.m(root, 2131361924);
            if (imageView != null) {
                missingId = 2131361922;
                SeekBar seekBar = (SeekBar) q3.e_2.m(root, 2131361922);
                if (seekBar != null) {
                    missingId = 2131361937;
                    View overlayView = q3.e_2.m(root, 2131361937);
                    if (overlayView != null) {
                        missingId = 2131361953;
                        ImageView shuffleButton = (ImageView) q3.e_2.m(root, 2131361953);
                        if (shuffleButton != null) {
                            missingId = 2131361963;
                            ImageButton previousButton = (ImageButton) q3.e_2.m(root, 2131361963);
                            if (previousButton != null) {
                                missingId = 2131361965;
                                PlayPauseView playPauseView = (PlayPauseView) q3.e_2.m(root, 2131361965);
                                if (playPauseView != null) {
                                    missingId = 2131361966;
                                    ImageButton nextButton = (ImageButton) q3.e_2.m(root, 2131361966);
                                    if (nextButton != null) {
                                        missingId = 2131361971;
                                        TextView speedText = (TextView) q3.e_2.m(root, 2131361971);
                                        if (speedText != null) {
                                            missingId = 2131361973;
                                            ImageButton volumeButton = (ImageButton) q3.e_2.m(root, 2131361973);
                                            if (volumeButton != null) {
                                                missingId = 2131361999;
                                                // This view and the next two are only checked for
                                                // presence and are not passed into the binding.
                                                if ((MaterialCardView) q3.e_2.m(root, 2131361999) != null) {
                                                    missingId = 2131362069;
                                                    if ((ConstraintLayout) q3.e_2.m(root, 2131362069) != null) {
                                                        missingId = 2131362279;
                                                        if ((CardView) q3.e_2.m(root, 2131362279) != null) {
                                                            missingId = 2131362584;
                                                            NestedScrollView scrollView = (NestedScrollView) q3.e_2.m(root,
                                                                    2131362584);
                                                            if (scrollView != null) {
                                                                missingId = 2131362790;
                                                                TextView extraText = (TextView) q3.e_2.m(root, 2131362790);
                                                                if (extraText != null) {
                                                                    missingId = 2131362825;
                                                                    TextView titleText = (TextView) q3.e_2.m(root,
                                                                            2131362825);
                                                                    if (titleText != null) {
                                                                        missingId = 2131362826;
                                                                        TextView titleFaText = (TextView) q3.e_2.m(root,
                                                                                2131362826);
                                                                        if (titleFaText != null) {
                                                                            // The root is cast to ConstraintLayout, so a layout
                                                                            // with a different root type throws
                                                                            // ClassCastException here, after every lookup has
                                                                            // passed.
                                                                            ConstraintLayout layout = (ConstraintLayout) root;
                                                                            // The binding receives the root plus the fourteen
                                                                            // stored children, in this order.
                                                                            this.binding = new EditProfileBinding(layout,
                                                                                    artistText, imageView, seekBar, overlayView,
                                                                                    shuffleButton, previousButton, playPauseView,
                                                                                    nextButton, speedText, volumeButton, scrollView,
                                                                                    extraText, titleText, titleFaText);
                                                                            Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                                                                            return layout;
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

        // Reached only when a lookup returned null. getResourceName turns the id into its
        // package:type/name form for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void B() {
        // Dropping binding stops this fragment from holding the destroyed view's objects; any
        // later access through binding then fails its not-null check.
        W = true;
        this.binding = null;
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        // cloneInContext returns a new inflater whose context is the wrapper, so views inflated
        // through it see the wrapper instead of the original context.
        LayoutInflater layoutInflater = super.D(savedInstanceState);
        return layoutInflater.cloneInContext(new InflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // artistName may be null, and the artist line below handles that case. The title values
        // are passed to setText exactly as read.
        final int exploreId = P().getInt("exploreId");
        final String imageUrl = P().getString("imageUrl");
        final String artistName = P().getString("artistName");
        final String title = P().getString("title");
        final String titleFa = P().getString("titleFa");

        Intrinsics.checkNotNull(this.binding);
        ((TextView) this.binding.titleText).setText(title);
        Intrinsics.checkNotNull(this.binding);
        ((TextView) this.binding.titleFaText).setText(titleFa);
        Intrinsics.checkNotNull(this.binding);
        ((TextView) this.binding.artistText).setText(artistName != null ? "By " + artistName : "");
        Intrinsics.checkNotNull(this.binding);
        // The request is tied to the image view's context, crops the image to fill the view, and
        // shows drawable 2131230892 until imageUrl has loaded.
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(((ImageView) this.binding.imageView).getContext()).load(imageUrl).centerCrop().placeholder(2131230892);
        Intrinsics.checkNotNull(this.binding);
        request.into((ImageView) this.binding.imageView);

        // Every call of K launches a new load in the view model's scope. That scope is bound to
        // the view model, not to this view.
        AudioPlayerViewModel viewModel = this.getViewModel();
        // The load is started from the view model with exploreId. The four observers below run
        // with the fragment's view and stop when it is destroyed.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadPlayerCoroutine(viewModel, exploreId, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new ObservePlaybackCoroutine(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new ObserveQueueCoroutine(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new ObserveShuffleCoroutine(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new ObserveVolumeCoroutine(this, null), 3);

        Intrinsics.checkNotNull(this.binding);
        ((PlayPauseView) this.binding.playPauseView).setOnClickListener(new AudioPlayerClickListener(this, 0));
        Intrinsics.checkNotNull(this.binding);
        ((ImageButton) this.binding.nextButton).setOnClickListener(new AudioPlayerClickListener(this, 1));
        Intrinsics.checkNotNull(this.binding);
        ((ImageButton) this.binding.previousButton).setOnClickListener(new AudioPlayerClickListener(this, 2));
        Intrinsics.checkNotNull(this.binding);
        ((ImageView) this.binding.shuffleButton).setOnClickListener(new AudioPlayerClickListener(this, 3));
        Intrinsics.checkNotNull(this.binding);
        ((TextView) this.binding.speedText).setText(String.format("%.1f X", Arrays.copyOf(new Object[]{this.getViewModel().speedFlow.getValue()}, 1)));
        Intrinsics.checkNotNull(this.binding);
        ((TextView) this.binding.speedText).setOnClickListener(new AudioPlayerClickListener(this, 4));
        Intrinsics.checkNotNull(this.binding);
        ((ImageButton) this.binding.volumeButton).setOnClickListener(new AudioPlayerClickListener(this, 5));
        Intrinsics.checkNotNull(this.binding);
        ((SeekBar) this.binding.seekBar).setOnSeekBarChangeListener(new SeekBarChangeListener(0, this));
    }

    /**
     * The body runs only while componentContext is null. Because injected is set only after
     * componentContext exists, k can trust a true flag.
     */
    public final void inject() {
        if (this.componentContext == null) {
            Context context = super.k();
            this.componentContext = new InflaterContextWrapper(context, this);
            this.injected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    /**
     * volatile lets the unlocked read in generatedComponent see a fully published provider.
     */
    public volatile ComponentProvider componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the provider exists. The inner check stops two
        // racing threads from each creating a provider.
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

    /**
     * Null until inject first runs. After that, k returns it in place of the superclass context.
     */
    public InflaterContextWrapper componentContext;
    public boolean injected;

    @Override
    public final Context k() {
        // Returns null only when the superclass has no context and injected is false. If injected
        // is true, the wrapper is still returned after the superclass context is gone.
        if (super.k() == null && !this.injected) {
            return null;
        } else {
            inject();
            return this.componentContext;
        }
    }

    /**
     * Shared by x and y, so the entry-point cast runs at most once, whichever attach path comes
     * first.
     */
    public boolean injectedOnAttach = false;

    @Override
    public final void x(Activity activity) {
        W = true;
        InflaterContextWrapper wrapper = this.componentContext;
        // The condition holds on the first attach, when no wrapper exists yet, or when the wrapper
        // wraps this same activity. Reattaching to a different activity fails it with the given
        // message.
        com.bumptech.glide.d_2.d(wrapper == null || ComponentProvider.unwrapContext(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injectedOnAttach) {
            // The flag is set before the cast, so a failed cast is not retried. getClass discards
            // the result, so the only effects are building the component and the type check.
            this.injectedOnAttach = true;
            ((AudioPlayerEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void y(Context context) {
        // Injection runs after the superclass call, and the same once-only flag as in x guards the
        // cast.
        super.y(context);
        inject();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            ((AudioPlayerEntryPoint) this.generatedComponent()).getClass();
        }
    }
}
