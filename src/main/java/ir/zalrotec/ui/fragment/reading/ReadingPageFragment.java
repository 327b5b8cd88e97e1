/*
 * A fragment that builds a StoryPlayerBinding, wires its controls, and works with a
 * LessonDetailViewModel obtained through a Lazy. A inflates the layout and stores binding. K sets
 * a TextView's text to "Reading", attaches listeners to the play/pause view, seek bar, image
 * button, speed label and ThreeDButton, then launches four collectors on the view lifecycle scope.
 * B clears binding, cancels the view model's job and releases its player. Context wrapping, the
 * lazily built component and the once-only ReadingListener cast in x and y follow the same pattern
 * as ProfileFragment.
 */
package ir.zalrotec.ui.fragment.reading;

import kotlin.Lazy;

import app.dispatch.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;
import D6.s_2;

import kotlinx.coroutines.Job;
import coroutines.CoroutineLauncher;

import grammar.player.ScreenProvider;

import lesson.ReadingClickListener;
import lesson.LessonDetailCollector;
import lesson.ProgressFractionCollector;
import lesson.RecentEventsCollector;
import lesson.ProgressMessageCollector;
import lessondetail.LessonDetailViewModel;
import app.reading.ReadingListener;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;

import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import components.ComponentManagerOwner;

import ir.zalrotec.ui.component.custom.reusable.PlayPauseView;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import j0.v_2;

import a.a_2;
import kotlin.LazyThreadSafetyMode;


import app.explore.ViewModelOwnerLambda;

import databinding.StoryPlayerBinding;

import audioplayer.SeekBarChangeListener;

import app.practice.ui.ActionDispatcher;

public final class ReadingPageFragment extends v_2 implements ComponentManagerOwner {
    /**
     * Set by A and nulled by B; K rereads it and null-checks it before each use.
     */
    public StoryPlayerBinding binding;
    public InflaterContextWrapper contextWrapper;
    public boolean hiltParent;
    /**
     * Marked volatile to pair with the double-checked locking in generatedComponent, so a non-null
     * read sees a finished ComponentProvider.
     */
    public volatile ComponentProvider componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the ReadingListener cast, so that cast happens at most once even when both x and
     * y run.
     */
    public boolean injected = false;
    /**
     * This is a raw Lazy, so getViewModel has to cast the value to LessonDetailViewModel.
     */
    public final Lazy viewModel;
    public boolean seekTracking;
    /**
     * Starts at 1.0f, matching the "1 X" label that K puts on speedText.
     */
    public float playbackSpeed = 1.0f;

    public ReadingPageFragment() {
        super();
        ScreenProvider ownerProducer = new ScreenProvider(26, this);
        // owner is built with LazyThreadSafetyMode.NONE and shared by the three lambdas passed
        // below, so they all resolve through one instance.
        Lazy owner = a_2.u(LazyThreadSafetyMode.NONE, new ScreenProvider(27, ownerProducer));
        this.viewModel = h2_2.j(this, s_2.a(LessonDetailViewModel.class), new ViewModelOwnerLambda(owner, 25), new ViewModelOwnerLambda(owner, 26), new DispatchLambda(27, this, owner));
    }

    public final LessonDetailViewModel getViewModel() {
        // B also reads the view model through here, so the Lazy is read during teardown even if
        // nothing read it before.
        return (LessonDetailViewModel)this.viewModel.getValue();
    }

    public final void inject() {
        // The body runs once. Later calls keep the wrapper and hiltParent taken from the first
        // super.k().
        if (this.contextWrapper == null) {
            this.contextWrapper = new InflaterContextWrapper(super.k(), this);
            this.hiltParent = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check serves the common path. The locked recheck makes sure concurrent
        // first calls still build only one ComponentProvider.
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
        // Returns null only when super.k() is null and hiltParent is false. Otherwise it returns
        // the same wrapper that inject() created.
        if (super.k() == null && !this.hiltParent) {
            return null;
        }
        this.inject();
        return this.contextWrapper;
    }

    @Override
    public final void x(Activity activity) {
        // Compared by reference: a wrapper that unwraps to a different Activity object sets
        // sameContext to false before the message call.
        boolean sameContext = true;
        this.W = true;
        InflaterContextWrapper inflaterContextWrapper = this.contextWrapper;
        if (inflaterContextWrapper != null && ComponentProvider.unwrapContext(inflaterContextWrapper) != activity) {
            sameContext = false;
        }
        com.bumptech.glide.d_2.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((ReadingListener)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        this.inject();
        // The flag is shared with x, so whichever of the two runs first does the cast.
        if (!this.injected) {
            this.injected = true;
            ((ReadingListener)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Holds the id being looked up so a missing view can be reported by name.
        int missingId;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to viewGroup, so the returned view is the layout root, which
        // must be a CoordinatorLayout for the cast below.
        View view = layoutInflater.inflate(2131558494, viewGroup, false);
        // Example: if the SeekBar lookup for 2131361922 returns null, missingId is 2131361922 when
        // the throw runs, so the message names that view.
        missingId = 2131361917;
        // The AppBarLayout, the ImageButtons 2131361963 and 2131361966, the MaterialCardView, the
        // ConstraintLayout and the NestedScrollView are only checked for presence and are not
        // passed to StoryPlayerBinding.
        if ((AppBarLayout)q3.e_2.m(view, 2131361917) != null) {
            missingId = 2131361922;
            SeekBar seekBar = (SeekBar)q3.e_2.m(view, 2131361922);
            if (seekBar != null) {
                missingId = 2131361963;
                if ((ImageButton)q3.e_2.m(view, 2131361963) != null) {
                    missingId = 2131361965;
                    PlayPauseView playPauseView = (PlayPauseView)q3.e_2.m(view, 2131361965);
                    if (playPauseView != null) {
                        missingId = 2131361966;
                        if ((ImageButton)q3.e_2.m(view, 2131361966) != null) {
                            missingId = 2131361971;
                            TextView textView = (TextView)q3.e_2.m(view, 2131361971);
                            if (textView != null) {
                                missingId = 2131361973;
                                ImageButton imageButton3 = (ImageButton)q3.e_2.m(view, 2131361973);
                                if (imageButton3 != null) {
                                    missingId = 2131361999;
                                    if ((MaterialCardView)q3.e_2.m(view, 2131361999) != null) {
                                        missingId = 2131362069;
                                        if ((ConstraintLayout)q3.e_2.m(view, 2131362069) != null) {
                                            missingId = 2131362243;
                                            ThreeDButton threeDButton = (ThreeDButton)q3.e_2.m(view, 2131362243);
                                            if (threeDButton != null) {
                                                missingId = 2131362303;
                                                ShapeableImageView shapeableImageView = (ShapeableImageView)q3.e_2.m(view, 2131362303);
                                                if (shapeableImageView != null) {
                                                    missingId = 2131362454;
                                                    if ((NestedScrollView)q3.e_2.m(view, 2131362454) != null) {
                                                        missingId = 2131362815;
                                                        TextView textView2 = (TextView)q3.e_2.m(view, 2131362815);
                                                        if (textView2 != null) {
                                                            missingId = 2131362816;
                                                            TextView textView3 = (TextView)q3.e_2.m(view, 2131362816);
                                                            if (textView3 != null) {
                                                                CoordinatorLayout root = (CoordinatorLayout)view;
                                                                this.binding = new StoryPlayerBinding(root, seekBar, playPauseView, textView, imageButton3, threeDButton, shapeableImageView, textView2, textView3);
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
        // Reached whenever any lookup returns null; getResourceName turns missingId into a
        // readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void B() {
        this.W = true;
        // binding is dropped first; the view model cleanup below does not use it.
        this.binding = null;
        LessonDetailViewModel lessonDetailViewModel = this.getViewModel();
        // Stop the running job and the player once the view is gone.
        Job job = lessonDetailViewModel.job;
        // A null job is skipped, but the player is released on every call whether or not a job
        // existed.
        if (job != null) {
            job.cancel(null);
        }
        lessonDetailViewModel.player.release();
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater layoutInflater = super.D(bundle);
        // Wraps the inflater in a new InflaterContextWrapper on each call without storing it,
        // apart from the contextWrapper field.
        return layoutInflater.cloneInContext(new InflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((TextView)this.O().findViewById(2131362741)).setText("Reading");
        StoryPlayerBinding storyPlayerBinding = this.binding;
        // Throws NullPointerException if A has not run or B has cleared binding, before any
        // listener is set.
        Intrinsics.checkNotNull(storyPlayerBinding);
        ((PlayPauseView)storyPlayerBinding.playPauseView).setOnClickListener(new ReadingClickListener(this, 0));
        storyPlayerBinding = this.binding;
        Intrinsics.checkNotNull(storyPlayerBinding);
        ((SeekBar)storyPlayerBinding.seekBar).setOnSeekBarChangeListener(new SeekBarChangeListener(1, this));
        storyPlayerBinding = this.binding;
        Intrinsics.checkNotNull(storyPlayerBinding);
        ((ImageButton)storyPlayerBinding.imageButton).setOnClickListener(new ReadingClickListener(this, 1));
        storyPlayerBinding = this.binding;
        Intrinsics.checkNotNull(storyPlayerBinding);
        ((TextView)storyPlayerBinding.speedText).setText("1 X");
        // The label text is set before its click listener is attached, so it reads "1 X" from the
        // start.
        storyPlayerBinding = this.binding;
        Intrinsics.checkNotNull(storyPlayerBinding);
        ((TextView)storyPlayerBinding.speedText).setOnClickListener(new ReadingClickListener(this, 2));
        storyPlayerBinding = this.binding;
        Intrinsics.checkNotNull(storyPlayerBinding);
        ((ThreeDButton)storyPlayerBinding.threeDButton).setOnClickListener(new ActionDispatcher(23, this));
        // Four independent collectors run with the fragment's view, so each K call starts a new set
        // of four and the old set stops with the old view.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new LessonDetailCollector(this, null), 3);
        // All four collectors are launched only after every listener has been attached and binding
        // has been read for the last time in this method.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new ProgressFractionCollector(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new RecentEventsCollector(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new ProgressMessageCollector(this, null), 3);
    }
}
