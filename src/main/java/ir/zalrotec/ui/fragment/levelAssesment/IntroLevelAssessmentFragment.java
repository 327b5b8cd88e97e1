/*
 * Shows the intro screen of a level assessment: it checks the inflated layout, keeps two views in
 * a binding, wires their click handlers, starts a shimmer loading animation and starts the
 * LessonProgressTracker view model's cache filling and update. The view model is declared in the
 * constructor through a chain of ScreenProvider objects wrapped in an unsynchronized Lazy, so
 * nothing is built until the first getValue in onViewCreated. The binding lives only between
 * onViewCreated and onDestroyView. The remaining members wrap the fragment's context in an
 * InflaterContextWrapper and build the injection component once, under a lock, at first attach.
 */
package ir.zalrotec.ui.fragment.levelAssesment;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import grammar.player.ScreenProvider;

import app.lesson.LessonCacheFiller;
import app.lesson.LessonProgressTracker;
import app.lesson.LessonProgressTracker;
import app.lesson.ShimmerLoader;

import app.lesson2.AvatarItemBinding;

import app.practice.ui.ActionDispatcher;
import clicks.ClickDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import app.lesson.LessonListener;

import app.explore.ViewModelOwnerLambda;

import app.dispatch.DispatchLambda;

import kotlin.LazyKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;

import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;

import components.ComponentManagerOwner;

import ir.zalrotec.R;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import fragment.Fragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import androidx.viewbinding.ViewBindings;

public final class IntroLevelAssessmentFragment extends Fragment implements ComponentManagerOwner {
    /**
     * Resolved on first getValue, after which Kotlin's Lazy returns the same tracker, so the cache
     * job and startUpdate in onViewCreated act on one instance.
     */
    public final Lazy viewModel;
    /**
     * Null outside the view lifecycle: onViewCreated sets it and onDestroyView clears it.
     */
    public AvatarItemBinding binding; // View Binding

    public IntroLevelAssessmentFragment() {
        super(R.layout.fragment_intro_level_assessment);

        // Define the dependencies
        ScreenProvider screenProvider = new ScreenProvider(13, this);
        ScreenProvider decorator = new ScreenProvider(14, screenProvider);
        // LazyThreadSafetyMode.NONE skips synchronization, so this lazy must be resolved from a
        // single thread, here the main thread that runs the fragment callbacks.
        Lazy initializerFactory = LazyKt.lazy(LazyThreadSafetyMode.NONE, decorator);

        // Create the view model lazily, scoped to the owner defined above
        this.viewModel = h2_2.j(this, Reflection.getOrCreateKotlinClass(LessonProgressTracker.class),
                new ViewModelOwnerLambda(initializerFactory, 13),
                new ViewModelOwnerLambda(initializerFactory, 14),
                new DispatchLambda(20, this, initializerFactory));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the old view hierarchy be collected while the fragment object
        // outlives its view.
        this.binding = null;
    }

    @Override
    public final LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.getLayoutInflater(savedInstanceState);
        // Cloning the inflater onto an InflaterContextWrapper makes every view inflated for this
        // fragment see the wrapped context instead of the raw one.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // i holds the id currently being checked so the final exception can name the first missing
        // view; each nested check updates it before its lookup, e.g. if learning is found but
        // linear is not, i equals R.id.linear when the throw runs.
        int i = R.id.learn_level_detection_btn;
        ThreeDButton learnLevelDetectionBtn = (ThreeDButton) ViewBindings.findChildViewById(view, R.id.learn_level_detection_btn);
        if (learnLevelDetectionBtn != null) {
            i = R.id.learning;
            // The image, layout, shimmer and title_3 lookups only prove the views exist; only the
            // button and title_6 are kept in the binding.
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.learning)) != null) {
                i = R.id.linear;
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.linear)) != null) {
                    i = R.id.main_shimmer;
                    if (((ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.main_shimmer)) != null) {
                        i = R.id.title_3;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.title_3)) != null) {
                            i = R.id.title_6;
                            TextView title6 = (TextView) ViewBindings.findChildViewById(view, R.id.title_6);
                            if (title6 != null) {
                                LinearLayout linearLayout = (LinearLayout) view;

                                // Initialize ViewBinding with the view binding instance
                                this.binding = new AvatarItemBinding(learnLevelDetectionBtn, title6);

                                // Initialize shimmer for loading state
                                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view.findViewById(R.id.main_shimmer);
                                // Launched in the fragment's lifecycle scope, so the shimmer work
                                // is cancelled when the fragment's lifecycle is destroyed.
                                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ShimmerLoader(this, shimmerFrameLayout, null), 3);

                                // Launch the view model's background work
                                Lazy viewModel = this.viewModel;
                                // This first getValue is what actually builds the tracker through
                                // the lazy chain set up in the constructor.
                                LessonProgressTracker tracker = (LessonProgressTracker) viewModel.getValue();
                                CoroutineScope trackerScope = ViewModelKt.getViewModelScope(tracker);
                                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                // Runs in the view model's scope with the IO dispatcher, so the
                                // cache filling outlives view recreation and is cancelled only
                                // when the view model is cleared.
                                CoroutineLauncher.launch(trackerScope, Dispatchers.getIO(), new LessonCacheFiller(tracker, null), 2);

                                // Start the update
                                ((LessonProgressTracker) viewModel.getValue()).startUpdate(154);

                                // Set up button click listener
                                AvatarItemBinding binding = this.binding;
                                // Guards against reading the binding after onDestroyView cleared
                                // it; here it holds because the field was assigned just above.
                                Intrinsics.checkNotNull(binding);
                                ((ThreeDButton) binding.firstView).setOnClickListener(new ActionDispatcher(19, this));

                                // Set up TextView click listener
                                AvatarItemBinding binding2 = this.binding;
                                Intrinsics.checkNotNull(binding2);
                                ((TextView) binding2.secondView).setOnClickListener(new ClickDispatcher(8, this));

                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the id left in i into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    // Hilt injection support
    public final Object componentLock = new Object();
    /**
     * Holds the result of Hilt's FragmentGetContextFix flag check; when true, getContext skips its
     * null-host early return and hands back the wrapper.
     */
    public boolean contextChecked;
    public InflaterContextWrapper contextWrapper;
    /**
     * volatile so the double-checked locking in generatedComponent publishes a fully constructed
     * provider to any thread that sees it non-null.
     */
    public volatile ComponentProvider componentManager;
    /**
     * Keeps injection to one run even though both onAttach overloads may be called.
     */
    public boolean injected = false;

    // Ensures context is properly wrapped
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new InflaterContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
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
        // Before attach, with the flag false, null is returned instead of building a wrapper
        // around a missing context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InflaterContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on first attach, when no wrapper exists yet, or when the context
        // unwrapped from the existing wrapper is this same activity.
        com.bumptech.glide.d_2.d(contextWrapper == null || ComponentProvider.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // The flag is set before the component is requested, so a failure inside
            // generatedComponent is not retried on a later attach.
            injected = true;
            ((LessonListener) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // Same once-only injection as the Activity overload; whichever overload runs first
            // does the work.
            injected = true;
            ((LessonListener) generatedComponent()).getClass();
        }
    }
}
