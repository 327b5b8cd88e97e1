/*
 * Shows a text field with a submit button and a back button, backed by a TravelPhrasesViewModel
 * that is resolved lazily from this fragment. View setup asks the model to load, observes its
 * items, and wires the field's text watcher and both buttons. The title shown as the field's hint
 * changes through setPickerTitle, which ignores repeats and can fade the field before the swap.
 * Teardown cancels the model's loadingJob and releases binding. The rest creates a Hilt component
 * and a wrapped context on first need, and both attach paths share one component lookup that runs
 * only once.
 */
package ir.zalrotec.ui.fragment.tinyLessons;

import app.practice.ui.ActionDispatcher;
import app.practice.ui.ClickDispatcher2;
import app.practice.ui.SwitchLambda;
import app.practice.ui.TextWatcherAdapter;

import kotlin.Lazy;
import B2.HintUpdateAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Job;

import a.a_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.N_2;
import androidx.lifecycle.s0_2;

import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;

import app.player.sync.ProducerLambda;
import app.player.sync.ViewModelStoreGetter;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import components.ComponentManagerOwner;

import app.playersync.ViewModelLazyFactory;

import app.lessons.ObserverWrapper;
import app.lessons.LessonsHandler;
import app.lessons.TravelPhrasesViewModel;

import ir.zalrotec.R;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import j0.v_2;
import j0.Z_2;

import o.ButtonBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class ThemePickerFragment extends v_2 implements ComponentManagerOwner {
    /**
     * Set when the view is inflated and cleared on teardown. Every method that reads it asserts it
     * is non-null, so those methods must only run while the view exists.
     */
    public ButtonBinding binding;
    public InflaterContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Read without the lock first and checked again inside it, so only one ComponentProvider is
     * created even if two threads race. Because the field is volatile, the unlocked read sees the
     * published reference.
     */
    public volatile ComponentProvider componentCache;
    public final Object componentLock = new Object();
    public boolean injected;
    /**
     * Shared by x and y, so the component is fetched only by whichever of them runs first.
     */
    public boolean injectedOnAttach = false;
    public final Lazy viewModelLazy;
    /**
     * The title last applied to the hint. It stays null until the first setPickerTitle call.
     */
    public String currentTitle;

    public ThemePickerFragment() {
        ProducerLambda ownerProducer = new ProducerLambda(6, this);
        ProducerLambda storeOwnerProducer = new ProducerLambda(7, ownerProducer);
        // NONE mode skips locking, so this lazy must only be read from one thread.
        Lazy storeOwner = a_2.u(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        // The view model is built on the first getValue, using the store owner that the lazy above
        // produces.
        this.viewModelLazy = h2_2.j(this, Reflection.getOrCreateKotlinClass(TravelPhrasesViewModel.class), new ViewModelStoreGetter(storeOwner, 5), new ViewModelStoreGetter(storeOwner, 6), new ViewModelLazyFactory(this, storeOwner, 2));
    }

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_theme_picker, viewGroup, false);
        // i is set to each ID before its lookup. If a view is missing, the exception below names
        // the first absent one, so a layout without submitButton reports that ID.
        int i = R.id.backButton;
        ImageView imageView = (ImageView) q3.e_2.m(inflate, R.id.backButton);
        if (imageView != null) {
            i = R.id.submitButton;
            ThreeDButton threeDButton = (ThreeDButton) q3.e_2.m(inflate, R.id.submitButton);
            if (threeDButton != null) {
                i = R.id.two_d_et;
                TextInputEditText textInputEditText = (TextInputEditText) q3.e_2.m(inflate, R.id.two_d_et);
                if (textInputEditText != null) {
                    i = R.id.two_d_et_layout;
                    // This layout view is only checked for presence and is not kept in binding.
                    if (((TextInputLayout) q3.e_2.m(inflate, R.id.two_d_et_layout)) != null) {
                        this.binding = new ButtonBinding((LinearLayout) inflate, imageView, threeDButton, textInputEditText, 12);
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                        return linearLayout;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void B() {
        this.W = true;
        TravelPhrasesViewModel viewModel = getViewModel();
        // Cancelling and then nulling loadingJob stops a load that is still running when the view
        // goes away.
        Job job = viewModel.loadingJob;
        if (job != null) {
            job.cancel(null);
        }
        viewModel.loadingJob = null;
        this.binding = null;
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater inflater = super.D(bundle);
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A load is requested on each view setup, before items are observed.
        TravelPhrasesViewModel.startLoadingIfIdle(getViewModel());
        N_2 liveData = getViewModel().items;
        Z_2 p = p();
        liveData.d(p, new ObserverWrapper(new SwitchLambda(18, this), 0));
        ButtonBinding buttonBinding = this.binding;
        Intrinsics.checkNotNull(buttonBinding);
        ((TextInputEditText) buttonBinding.dispatchingAndroidInjector).addTextChangedListener(new TextWatcherAdapter(this, 2));
        buttonBinding = this.binding;
        Intrinsics.checkNotNull(buttonBinding);
        ((ThreeDButton) buttonBinding.submitButton).setOnClickListener(new ActionDispatcher(27, this));
        buttonBinding = this.binding;
        Intrinsics.checkNotNull(buttonBinding);
        ((ImageView) buttonBinding.closeButton).setOnClickListener(new ClickDispatcher2(12, this));
    }

    public final void setPickerTitle(String str, boolean z) {
        // Intrinsics.areEqual treats two nulls as equal. Passing the current title, or passing
        // null while none has been set, therefore does nothing and does not restart the fade.
        if (Intrinsics.areEqual(str, this.currentTitle)) {
            return;
        }
        this.currentTitle = str;
        ButtonBinding buttonBinding = this.binding;
        Intrinsics.checkNotNull(buttonBinding);
        // The hint is set on the edit field itself, not on the TextInputLayout that surrounds it.
        TextInputEditText textInputEditText = (TextInputEditText) buttonBinding.dispatchingAndroidInjector;
        // With z true the swap waits for a 150 ms fade. With z false the hint changes at once.
        if (z) {
            // Fade the field out, then swap the hint once the animation ends.
            textInputEditText.animate().alpha(0.0f).setDuration(150).withEndAction(new HintUpdateAction(25, textInputEditText, str)).start();
        } else {
            textInputEditText.setHint(str);
        }
    }

    public final TravelPhrasesViewModel getViewModel() {
        return (TravelPhrasesViewModel) this.viewModelLazy.getValue();
    }

    public final void initComponent() {
        // The wrapper is built only once, and later calls keep it.
        if (this.componentManager == null) {
            Context context = super.k();
            this.componentManager = new InflaterContextWrapper(context, this);
            // When the context fix is disabled, contextReady lets k() return the wrapper even
            // after super.k() becomes null.
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new ComponentProvider(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    @Override
    public final s0_2 c() {
        return B1_2.u(this, super.c());
    }

    @Override
    public final Context k() {
        // Returns null only when super.k() is null and contextReady is false. Otherwise it builds
        // the wrapper on first use and returns it.
        if (super.k() == null && !this.contextReady) {
            return null;
        }
        initComponent();
        return this.componentManager;
    }

    @Override
    public final void x(Activity activity) {
        boolean z;
        this.W = true;
        InflaterContextWrapper inflaterContextWrapper = this.componentManager;
        // True when no wrapper exists yet or when the wrapper unwraps to this same activity.
        // Attaching to a different activity therefore passes false to the check.
        if (inflaterContextWrapper == null || ComponentProvider.unwrapContext(inflaterContextWrapper) == activity) {
            z = true;
        } else {
            z = false;
        }
        com.bumptech.glide.d_2.d(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        // The cast fetches the component, and the flag stops a second attach call from doing it
        // again.
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            ((LessonsHandler) generatedComponent()).getClass();
        }
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        initComponent();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            ((LessonsHandler) generatedComponent()).getClass();
        }
    }
}
