/*
 * Shows a two-column grid from a lazily resolved TinyLessonsViewModel, with a tab strip and a
 * sliding indicator. View setup reads a "theme" string from the bundle in y, builds the adapter
 * and the grid with a span lookup, and observes the model's loading, lessons and error data. It
 * then sets the model's currentCategory and launches a load for that category in the model's
 * scope. moveTabIndicator places the indicator under a tab using the tab's offset inside the
 * container, either at once or by an animated slide and stretch. Context and component handling
 * work as in the theme picker: the wrapper is created lazily, the component is double-checked, and
 * the attach lookup runs only once.
 */
package ir.zalrotec.ui.fragment.tinyLessons;

import app.practice.ui.ClickDispatcher2;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import G.ViewEndAction;

import text.StringUtil;

import M4.ExploreItemBinding;

import coroutines.CoroutineLauncher;

import observer.FunctionObserver;

import a.a_2;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hilt.ComponentProvider;
import hilt.InflaterContextWrapper;

import app.player.sync.ProducerLambda;
import app.player.sync.ViewModelStoreGetter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.tabs.TabLayout;

import components.ComponentManagerOwner;

import app.playersync.ViewModelLazyFactory;

import app.lessons.AskAiContinuation;
import app.lessons.TinyLessonsHandler;
import app.lessons.LessonsListener;
import app.lessons.TinyLessonsSpanSizeLookup;
import app.lessons.TinyLessonsViewModel;

import ir.zalrotec.R;

import j0.v_2;
import j0.Z_2;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import app.ui.adapter.MultiTypeAdapter;

public final class TinyLessonsFragment extends v_2 implements ComponentManagerOwner {
    /**
     * Non-null only between inflation and teardown. moveTabIndicator and view setup both assert
     * that it is set.
     */
    public ExploreItemBinding binding;
    public InflaterContextWrapper componentManager;
    public boolean contextReady;
    /**
     * Checked before and after taking componentLock, so concurrent callers end up sharing one
     * ComponentProvider.
     */
    public volatile ComponentProvider componentCache;
    public final Object componentLock = new Object();
    public boolean injectedOnAttach = false;
    public final Lazy viewModelLazy;
    /**
     * Assigned during view setup and read back through the null checks there.
     */
    public GridLayoutManager gridLayoutManager;
    public MultiTypeAdapter adapter;
    public boolean isSelectedTabScrolling;
    /**
     * Both maps start as the same empty map, so readers see an empty map rather than null before
     * any data arrives.
     */
    public Map lessonsByTheme;
    public Map lessonsByCategory;
    /**
     * Typed as Object and starts as the empty list.
     */
    public Object selectedTab;
    public boolean isLoading;

    public TinyLessonsFragment() {
        ProducerLambda ownerProducer = new ProducerLambda(8, this);
        ProducerLambda storeOwnerProducer = new ProducerLambda(9, ownerProducer);
        Lazy storeOwner = a_2.u(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        this.viewModelLazy = h2_2.j(this, Reflection.getOrCreateKotlinClass(TinyLessonsViewModel.class), new ViewModelStoreGetter(storeOwner, 7), new ViewModelStoreGetter(storeOwner, 8), new ViewModelLazyFactory(this, storeOwner, 3));
        // Both fields are given one shared empty map.
        this.lessonsByCategory = this.lessonsByTheme = MapsKt.emptyMap();
        this.selectedTab = EmptyList.INSTANCE;
    }

    // Moves the indicator under the tab at the given position, optionally animating the move and width change.
    public static final void moveTabIndicator(TinyLessonsFragment fragment, int position, boolean animate) {
        ExploreItemBinding exploreItemBinding = fragment.binding;
        Intrinsics.checkNotNull(exploreItemBinding);
        ViewGroup tabLayout = (TabLayout) exploreItemBinding.tabLayout;
        // The tab strip is taken to be the TabLayout's first child. If that child is not a
        // ViewGroup, the call does nothing.
        View firstChild = tabLayout.getChildAt(0);
        ViewGroup tabStrip = firstChild instanceof ViewGroup ? (ViewGroup) firstChild : null;
        if (tabStrip == null) {
            return;
        }
        View tabView = null;
        // Searches linearly for the child at position. A negative position, or one at or past the
        // child count, leaves tabView null and the method returns without moving anything. A null
        // child inside the range throws IndexOutOfBoundsException.
        if (position >= 0) {
            int index = 0;
            while (index < tabStrip.getChildCount()) {
                View child = tabStrip.getChildAt(index);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (position == index) {
                    tabView = child;
                    break;
                }
                index++;
            }
        }
        if (tabView == null) {
            return;
        }
        exploreItemBinding = fragment.binding;
        Intrinsics.checkNotNull(exploreItemBinding);
        View tabContainer = (FrameLayout) exploreItemBinding.tabContainer;
        // The container's start padding is added to the tab's left edge. With padding 16, a left
        // edge of 120 and a tab width of 80, the indicator goes to translationX 136 with width 80.
        int start = tabContainer.getPaddingStart() + tabView.getLeft();
        int width = tabView.getWidth();
        float translationX = start;
        exploreItemBinding = fragment.binding;
        Intrinsics.checkNotNull(exploreItemBinding);
        View indicator = (View) exploreItemBinding.indicator;
        // Without animation, the new width and offset are applied directly and a layout pass is
        // requested.
        if (!animate) {
            ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
            layoutParams.width = width;
            indicator.setLayoutParams(layoutParams);
            indicator.setTranslationX(translationX);
            indicator.requestLayout();
            return;
        }
        indicator.animate().translationX(translationX).setDuration(180L).start();
        // A width of 0, as before the first layout, falls back to the target width. The stretch
        // then starts at scale 1, so only the slide shows.
        int currentWidth = indicator.getWidth();
        Integer startWidth = currentWidth > 0 ? Integer.valueOf(currentWidth) : null;
        int fromWidth = startWidth != null ? startWidth.intValue() : width;
        ViewGroup.LayoutParams params = indicator.getLayoutParams();
        params.width = width;
        indicator.setLayoutParams(params);
        indicator.setPivotX(0.0F);
        // The layout width jumps to the target while the scale shrinks the view back to its old
        // width from the left edge, then animates to 1. Going from 40 to 80, the scale starts at
        // 0.5 and reaches 1 over 180 ms, in step with the slide.
        indicator.setScaleX((float) fromWidth / width);
        indicator.animate().scaleX(1.0F).setDuration(180L).withEndAction(new ViewEndAction(indicator, width, 3)).start();
    }

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_tiny_lessons, viewGroup, false);
        // i follows the ID being looked up, so the exception below names the first view that is
        // missing.
        int i = R.id.backButton;
        ImageView imageView = (ImageView) q3.e_2.m(inflate, R.id.backButton);
        if (imageView != null) {
            i = R.id.indicator;
            View m = q3.e_2.m(inflate, R.id.indicator);
            if (m != null) {
                i = R.id.indicatorContainer;
                // indicatorContainer and tabLessonTitle must exist but are not stored. The title
                // is found again through O() during view setup.
                if (((LinearLayout) q3.e_2.m(inflate, R.id.indicatorContainer)) != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) q3.e_2.m(inflate, R.id.recyclerView);
                    if (recyclerView != null) {
                        i = R.id.shimmer;
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) q3.e_2.m(inflate, R.id.shimmer);
                        if (shimmerFrameLayout != null) {
                            i = R.id.tab_container;
                            FrameLayout frameLayout = (FrameLayout) q3.e_2.m(inflate, R.id.tab_container);
                            if (frameLayout != null) {
                                i = R.id.tabLayout;
                                TabLayout tabLayout = (TabLayout) q3.e_2.m(inflate, R.id.tabLayout);
                                if (tabLayout != null) {
                                    i = R.id.tabLessonTitle;
                                    if (((TextView) q3.e_2.m(inflate, R.id.tabLessonTitle)) != null) {
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                        // Only six of the found views go into the binding.
                                        ExploreItemBinding exploreItemBinding = new ExploreItemBinding();
                                        exploreItemBinding.backButton = imageView;
                                        exploreItemBinding.indicator = m;
                                        exploreItemBinding.recyclerView = recyclerView;
                                        exploreItemBinding.shimmer = shimmerFrameLayout;
                                        exploreItemBinding.tabContainer = frameLayout;
                                        exploreItemBinding.tabLayout = tabLayout;
                                        this.binding = exploreItemBinding;
                                        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
                                        return coordinatorLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void B() {
        // Only binding is released here. adapter and gridLayoutManager keep their old objects
        // until the next view setup replaces them.
        this.W = true;
        this.binding = null;
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater inflater = super.D(bundle);
        // Inflation for this fragment uses a clone of the base inflater whose context is an
        // InflaterContextWrapper around this fragment.
        return inflater.cloneInContext(new InflaterContextWrapper(inflater, this));
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        String str = null;
        // A missing bundle or a missing "theme" entry leaves str null. It then becomes "", which
        // selects the fallback category and title below.
        BaseBundle bundle = this.y;
        if (bundle != null) {
            String string = bundle.getString("theme");
            if (string != null) {
                str = StringUtil.e0(string).toString();
            }
        }
        if (str == null) {
            str = "";
        }
        TinyLessonsHandler handler = new TinyLessonsHandler(this, 0);
        // TinyLessonsHandler is built with 0 here and with 1, 2 and 3 for the three observers
        // below.
        this.adapter = new MultiTypeAdapter(handler);
        Q();
        this.gridLayoutManager = new GridLayoutManager(Q(), 2);
        ExploreItemBinding exploreItemBinding = this.binding;
        Intrinsics.checkNotNull(exploreItemBinding);
        RecyclerView recyclerView = (RecyclerView) exploreItemBinding.recyclerView;
        GridLayoutManager gridLayoutManager = this.gridLayoutManager;
        if (gridLayoutManager != null) {
            recyclerView.setLayoutManager(gridLayoutManager);
            exploreItemBinding = this.binding;
            Intrinsics.checkNotNull(exploreItemBinding);
            RecyclerView recyclerView2 = (RecyclerView) exploreItemBinding.recyclerView;
            MultiTypeAdapter multiTypeAdapter = this.adapter;
            if (multiTypeAdapter != null) {
                recyclerView2.setAdapter(multiTypeAdapter);
                GridLayoutManager gridLayoutManager2 = this.gridLayoutManager;
                if (gridLayoutManager2 != null) {
                    // The lookup is set after the adapter is attached and gives each item its
                    // share of the two columns.
                    gridLayoutManager2.setSpanSizeLookup(new TinyLessonsSpanSizeLookup(this));
                    N_2 liveData = getViewModel().loading;
                    Z_2 lifecycleOwner = this.p();
                    // The loading, lessons and error observers all use the owner from p() and are
                    // registered before the load is launched.
                    liveData.d(lifecycleOwner, new FunctionObserver(new TinyLessonsHandler(this, 1), 4));
                    getViewModel().lessons.d(this.p(), new FunctionObserver(new TinyLessonsHandler(this, 2), 4));
                    getViewModel().error.d(this.p(), new FunctionObserver(new TinyLessonsHandler(this, 3), 4));
                    TinyLessonsViewModel viewModel = getViewModel();
                    // A blank theme falls back to the default category.
                    String category;
                    if (StringUtil.P(str)) {
                        category = "taxi";
                    } else {
                        category = str;
                    }
                    // currentCategory is set before the launch, and the same value goes into the
                    // coroutine. A theme of "Hotel" loads "Hotel", while a missing theme loads
                    // "taxi".
                    viewModel.currentCategory = category;
                    // The coroutine runs in viewModelScope, so it is cancelled when the view model
                    // is cleared, not when this view is torn down.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new AskAiContinuation(viewModel, category, null), 3);
                    TextView textView = (TextView) this.O().findViewById(R.id.tabLessonTitle);
                    // Shows the theme text, or "Tiny Lessons" under the same condition that picked
                    // "taxi" above.
                    textView.setText(StringUtil.P(str) ? "Tiny Lessons" : str);
                    exploreItemBinding = this.binding;
                    Intrinsics.checkNotNull(exploreItemBinding);
                    ((ImageView) exploreItemBinding.backButton).setOnClickListener(new ClickDispatcher2(13, this));
                    return;
                }
                // Each of these branches throws with the name of the field that was found null.
                Intrinsics.throwUninitializedPropertyAccessException("grid");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("grid");
        throw null;
    }

    public final TinyLessonsViewModel getViewModel() {
        return (TinyLessonsViewModel) this.viewModelLazy.getValue();
    }

    public final void initComponent() {
        // The wrapper is created only once, and later calls keep the first one.
        if (this.componentManager == null) {
            Context context = super.k();
            this.componentManager = new InflaterContextWrapper(context, this);
            // When the fix is disabled, this flag lets k() keep returning the wrapper after
            // super.k() becomes null.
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
        // Whichever thread created the provider, every caller reads the same one here.
        return this.componentCache.generatedComponent();
    }

    @Override
    public final s0_2 c() {
        return B1_2.u(this, super.c());
    }

    @Override
    public final Context k() {
        // Returns null only when there is no base context and contextReady is false. Otherwise it
        // returns the wrapper, building it first if needed.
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
        // True when no wrapper exists yet or when it unwraps to this activity, so a second attach
        // to another activity passes false to the check.
        if (inflaterContextWrapper == null || ComponentProvider.unwrapContext(inflaterContextWrapper) == activity) {
            z = true;
        } else {
            z = false;
        }
        com.bumptech.glide.d_2.d(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        // The shared flag means whichever of x or y runs first does the lookup, and the other
        // skips it.
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            ((LessonsListener) generatedComponent()).getClass();
        }
    }

    @Override
    public final void y(Context context) {
        // super.y runs before the wrapper is created, so initComponent reads super.k() after it.
        super.y(context);
        initComponent();
        if (!this.injectedOnAttach) {
            this.injectedOnAttach = true;
            ((LessonsListener) generatedComponent()).getClass();
        }
    }
}
