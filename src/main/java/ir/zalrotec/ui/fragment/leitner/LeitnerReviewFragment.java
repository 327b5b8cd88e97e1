/*
 * Runs a Leitner review one card at a time. K builds a VocabularyAdapter with four action
 * handlers, attaches it to a ViewPager2 whose swiping is turned off, registers a page callback and
 * starts ReviewCollector on the lifecycle scope. Pages move only from code: submitReview reads the
 * current page's Vocabulary and hands it, the useful flag and the position to ReviewAdvancer.
 * updateDaysLabel replaces the pager with a text message built from the view model's
 * daysUntilReview value. binding and pagerAdapter are shared by these methods and the listeners,
 * and the same once-only context wrapper, locked component manager and ReviewEntryPoint cast are
 * set up on attach.
 */
package ir.zalrotec.ui.fragment.leitner;

import coroutines.CoroutineLauncher;
import B0.P_2;

import kotlin.Lazy;

import app.dispatch.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;
import D6.s_2;


import app.explore.ViewModelOwnerLambda;

import S0.PageChangeCallback;

import grammar.player.ScreenProvider;

import leitner.coroutines.LeitnerBackClickListener;
import leitner.coroutines.LeitnerReviewActionHandler;
import leitner.coroutines.LeitnerReviewToggle;
import leitner.coroutines.ReviewAdvancer;
import leitner.coroutines.ReviewCollector;
import leitner.coroutines.ReviewEntryPoint;
import leitner.coroutines.ReviewViewModel;

import a.a_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;
import androidx.viewpager2.widget.ViewPager2;

import hilt.f_2;
import hilt.h_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import d5.b_2;

import ir.zalrotec.data.local.table.Vocabulary;
import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import j0.v_2;

import java.util.ArrayList;
import java.util.List;

import app.reading.sync.LeitnerNotifier;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import w5.DetailItemBinding;

import app.ui.adapter.VocabularyAdapter;

public final class LeitnerReviewFragment extends v_2 implements b_2 {
    public long lastAdvanceTime;
    public h_2 componentContext;
    public boolean disableGetContextFix;
    public volatile f_2 componentManager;
    public DetailItemBinding binding;
    /**
     * Null until K assigns it; submitReview and getAdapter read it, and K replaces it with a fresh
     * adapter each time it runs.
     */
    public VocabularyAdapter pagerAdapter;

    /** The pager's adapter, under the name the collectors use. */
    public final VocabularyAdapter getAdapter() {
        return this.pagerAdapter;
    }
    public Integer cachedDayCount;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final Lazy viewModel;
    public final long autoAdvanceDelay;

    public LeitnerReviewFragment() {
        ScreenProvider ownerProducer = new ScreenProvider(6, this);
        ScreenProvider producedWrapper = new ScreenProvider(7, ownerProducer);
        // One lazyOwner, requested with LazyThreadSafetyMode.NONE, is shared by both
        // ViewModelOwnerLambda instances and the DispatchLambda, so it must be read from a single
        // thread.
        Lazy lazyOwner = a_2.u(LazyThreadSafetyMode.NONE, producedWrapper);
        this.viewModel = h2_2.j(this, s_2.a(ReviewViewModel.class), new ViewModelOwnerLambda(lazyOwner, 7),
                new ViewModelOwnerLambda(lazyOwner, 8), new DispatchLambda(17, this, lazyOwner));
        this.autoAdvanceDelay = 2500L;
    }

    /**
     * id is set before each lookup, so the first missing view's ID reaches the exception message;
     * all ten lookups must succeed before the binding is built.
     */
    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558488, container, false);
        int id = 2131361953;
        ImageView backButton = (ImageView) q3.e_2.m(view, 2131361953);
        if (backButton != null) {
            id = 2131361959;
            ThreeDButton firstButton = (ThreeDButton) q3.e_2.m(view, 2131361959);
            if (firstButton != null) {
                id = 2131361974;
                ThreeDButton secondButton = (ThreeDButton) q3.e_2.m(view, 2131361974);
                if (secondButton != null) {
                    // The inflated root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    LinearLayout root = (LinearLayout) view;
                    id = 2131362522;
                    LinearProgressIndicator tmpIndicator = (LinearProgressIndicator) q3.e_2.m(view, 2131362522);
                    if (tmpIndicator != null) {
                        id = 2131362553;
                        LinearLayout bottomAppBar = (LinearLayout) q3.e_2.m(view, 2131362553);
                        if (bottomAppBar != null) {
                            id = 2131362555;
                            // This FrameLayout must exist but is not stored in the binding.
                            if ((FrameLayout) q3.e_2.m(view, 2131362555) != null) {
                                id = 2131362694;
                                TextView listTitle = (TextView) q3.e_2.m(view, 2131362694);
                                if (listTitle != null) {
                                    id = 2131362746;
                                    LinearLayout detailHeader = (LinearLayout) q3.e_2.m(view, 2131362746);
                                    if (detailHeader != null) {
                                        id = 2131362784;
                                        TextView messageText = (TextView) q3.e_2.m(view, 2131362784);
                                        if (messageText != null) {
                                            id = 2131362859;
                                            ViewPager2 pager = (ViewPager2) q3.e_2.m(view, 2131362859);
                                            if (pager != null) {
                                                this.binding = new DetailItemBinding(root, backButton, firstButton, secondButton, tmpIndicator, bottomAppBar, listTitle, detailHeader, messageText, pager);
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

        // Reached only after a lookup returned null; id then names the missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void B() {
        // After this, checkNotNull(binding) throws in submitReview, updateDaysLabel and the
        // listeners, so none of them may run once the view is gone.
        W = true;
        this.binding = null;
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater inflater = super.D(savedInstanceState);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each handler receives this fragment and a distinct index from 0 to 3.
        this.pagerAdapter = new VocabularyAdapter(new LeitnerReviewActionHandler(this, 0), new LeitnerReviewActionHandler(this, 1), new LeitnerReviewActionHandler(this, 2), new LeitnerReviewActionHandler(this, 3));
        Intrinsics.checkNotNull(this.binding);
        ViewPager2 pager = (ViewPager2) this.binding.pager;
        VocabularyAdapter adapter = this.pagerAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        pager.setAdapter(adapter);
        // An offscreen limit of 1 keeps one page on each side of the current one built ahead of
        // time.
        Intrinsics.checkNotNull(this.binding);
        ((ViewPager2) this.binding.pager).setOffscreenPageLimit(1);
        // With user input disabled, the page changes only when code sets the pager's current item.
        Intrinsics.checkNotNull(this.binding);
        ((ViewPager2) this.binding.pager).setUserInputEnabled(false);
        Intrinsics.checkNotNull(this.binding);
        ViewPager2 callbackPager = (ViewPager2) this.binding.pager;
        PageChangeCallback callback = new PageChangeCallback(2, this);
        // Registers the page change callback on the pager.
        callbackPager.registerOnPageChangeCallback(callback);
        // ReviewCollector runs on the lifecycle scope of p() and is cancelled with that lifecycle.
        // It is started only after the adapter and the page callback are in place.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new ReviewCollector(this, null), 3);
        // The two ThreeDButtons share LeitnerReviewToggle with indices 0 and 1, and the back icon
        // and the message text share LeitnerBackClickListener with indices 0 and 1.
        Intrinsics.checkNotNull(this.binding);
        ((ThreeDButton) this.binding.firstButton).setOnClickListener(new LeitnerReviewToggle(this, 0));
        Intrinsics.checkNotNull(this.binding);
        ((ThreeDButton) this.binding.secondButton).setOnClickListener(new LeitnerReviewToggle(this, 1));
        Intrinsics.checkNotNull(this.binding);
        ((ImageView) this.binding.backButton).setOnClickListener(new LeitnerBackClickListener(this, 0));
        Intrinsics.checkNotNull(this.binding);
        this.binding.messageText.setOnClickListener(new LeitnerBackClickListener(this, 1));
    }

    public final ReviewViewModel getViewModel() {
        return (ReviewViewModel) this.viewModel.getValue();
    }

    /**
     * Example: with the pager on page 2 of a five-item list, the Vocabulary at index 2 is passed
     * to ReviewAdvancer together with useful and a currentPos of 2.
     */
    public final void submitReview(boolean useful) {
        Intrinsics.checkNotNull(this.binding);
        int currentPos = ((ViewPager2) this.binding.pager).getCurrentItem();
        P_2 adapter = this.pagerAdapter;
        if (adapter == null) {
            // Throws kotlin's UninitializedPropertyAccessException if K has not created the
            // adapter yet.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List items = adapter.d.f;
        Intrinsics.checkNotNullExpressionValue(items, "getCurrentList(...)");
        // When the lookup yields null, the method returns without launching anything.
        Vocabulary item = (Vocabulary) p6.j.g0(currentPos, items);
        if (item == null) {
            return;
        }
        // currentPos is captured now, so the coroutine receives this position even if the pager's
        // current item changes before it runs.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new ReviewAdvancer(this, item, useful, currentPos, null), 3);
    }

    // Creates the component context wrapper on first use.
    public final void initContextWrapper() {
        if (componentContext == null) {
            Context context = super.k();
            componentContext = new h_2(context, this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    public final void updateDaysLabel() {
        // A null value from the flow counts as 0.
        Integer value = (Integer) getViewModel().reviewState.daysUntilReview.getValue();
        int daysUntilReview;
        if (value != null) {
            daysUntilReview = value;
        } else {
            daysUntilReview = 0;
        }
        // A value of zero or less picks the first fixed message. A positive count is placed before
        // the second text, so a value of 3 yields the digit 3, a space and that text.
        String message = daysUntilReview <= 0
                ? "\u0627\u0645\u0631\u0648\u0632 \u0645\u0631\u0648\u0631 \u0646\u062f\u0627\u0631\u06cc\u062f!"
                : daysUntilReview + " \u0631\u0648\u0632 \u062a\u0627 \u0645\u0631\u0648\u0631 \u0628\u0639\u062f\u06cc !";
        LeitnerNotifier.rememberStudyTime(Q());
        // The pager is set to GONE (8) and the message text to VISIBLE (0), so the message takes
        // the pager's place.
        Intrinsics.checkNotNull(this.binding);
        ((ViewPager2) this.binding.pager).setVisibility(8);
        Intrinsics.checkNotNull(this.binding);
        this.binding.messageText.setText(message);
        Intrinsics.checkNotNull(this.binding);
        this.binding.messageText.setVisibility(0);
    }

    @Override
    public final Object b() {
        // Double-checked locking on the volatile field, so at most one f_2 is created even with
        // concurrent callers.
        if (componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final s0_2 c() {
        return B1_2.u(this, super.c());
    }

    @Override
    public final Context k() {
        // Returns null while super.k() is null, unless initContextWrapper has already run and read
        // the flag as true.
        if (super.k() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void x(Activity activity) {
        W = true;
        // A second attach must come from the activity that the existing wrapper was made for.
        h_2 context = this.componentContext;
        com.bumptech.glide.d_2.d(context == null || f_2.d(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Makes the ReviewEntryPoint cast run once, whichever of x and y comes first; a result of
        // the wrong type throws ClassCastException.
        if (!injected) {
            injected = true;
            ((ReviewEntryPoint) b()).getClass();
        }
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ReviewEntryPoint) b()).getClass();
        }
    }
}
