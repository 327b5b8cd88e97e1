/*
 * Runs the explore screen: it lazily obtains an ExploreViewModel, builds a binding from the
 * inflated layout, and fills five horizontal lists (stories, reading history, music, podcasts and
 * a LevelLangAdapter filter list) whose click handlers share one navigation controller.
 * Dependencies are reached through a lazily created component manager and a context wrapper, and
 * inject() pulls a NetworkMonitor from the singleton component at most once, from whichever of x()
 * or y() runs first. I() warns when offline and starts loads on the view model's scope, while K()
 * wires adapters and starts seven collectors. A() must set binding before K() reads it, and B()
 * clears it.
 */
package ir.zalrotec.ui.fragment.explore;

import coroutines.CoroutineLauncher;
import a.a_2;

import app.aichat.ExploreNavigationLambda;

import app.binding.StoryPlayerBinding;

import app.di.FragmentComponentImpl;

import app.dispatch.DispatchLambda;
import app.dispatch.ViewModelOwnerSupplier;

import app.explore.ExploreCallbackFunction;
import app.explore.ExploreFilterClickListener;
import app.explore.ExploreFragmentCollectH;
import app.explore.ExploreFragmentCollectI;
import app.explore.ExploreFragmentCollectI2;
import app.explore.ExploreFragmentCollectJ;
import app.explore.ExploreFragmentCollectK;
import app.explore.ExploreFragmentCollectL;
import app.explore.ExploreFragmentCollectM;
import app.explore.ExploreFragmentLoadStats;
import app.explore.ExploreCallback;
import app.explore.ExploreItemClickHandler;
import app.explore.ExploreViewModel;
import app.explore.NavigationDialogClickListener;
import app.explore.RepeatCompletionCallback;

import app.lambda.ProviderLambda;

import app.practice.ui.DispatchFunction;
import app.practice.ui.SwitchLambda;

import app.ui.adapter.ContentAdapter;
import app.ui.adapter.LevelLangAdapter;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import D6.s_2;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hilt.f_2;
import hilt.h_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;

import d5.b_2;

import ir.zalrotec.R;
import ir.zalrotec.data.local.table.Explore;

import j0.v_2;

import network.NetworkMonitor;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import r0.x_2;

public final class ExploreFragment extends v_2 implements b_2 {

    /**
     * Resolved by getViewModel() on first use; the view model is created then, not in the
     * constructor.
     */
    public final Lazy viewModelLazy;

    /**
     * Non-null only between A() and B(); K() dereferences it without a null check, so K() must
     * follow A().
     */
    public StoryPlayerBinding binding;
    /**
     * This and the following adapters are assigned in K() and attached to their RecyclerViews
     * there, one adapter per list.
     */
    public ContentAdapter storiesAdapter;

    public ContentAdapter historyAdapter;

    public ContentAdapter musicAdapter;
    public ContentAdapter podcastsAdapter;
    public LevelLangAdapter filterLevelsAdapter;

    /**
     * volatile so the unsynchronized first null check in b() sees a fully built instance; it is
     * written only while holding componentManagerLock.
     */
    public volatile f_2 componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Built once by initializeComponentContext() and then reused; k() hands it out in place of the
     * inherited context.
     */
    public h_2 componentContext;

    /**
     * Taken from Hilt's FragmentGetContextFix flag when the wrapper is built; when true, k()
     * returns the wrapper even if the inherited context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Filled by inject(); I() throws the uninitialized-property exception if it is still null.
     */
    public NetworkMonitor network;
    public Object initialState = kotlin.collections.MapsKt.emptyMap();
    /**
     * Keeps inject() from repeating its lookup when both x() and y() call it.
     */
    public boolean injected = false;

    public ExploreFragment() {
        // The first ProviderLambda captures this fragment and is wrapped by a second one inside a
        // NONE-mode lazy, which does no locking; that one lazy is shared by both
        // ViewModelOwnerSupplier instances and the DispatchLambda, so all three resolve the same
        // owner.
        ProviderLambda providerLambda = new ProviderLambda(26, this);
        Lazy lazy = a_2.u(LazyThreadSafetyMode.NONE, new ProviderLambda(27, providerLambda));
        this.viewModelLazy = h2_2.j(this, s_2.a(ExploreViewModel.class), new ViewModelOwnerSupplier(27, lazy), new ViewModelOwnerSupplier(28, lazy), new DispatchLambda(12, this, lazy));
    }

    @Override
    public final Object b() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final s0_2 c() {
        return B1_2.u(this, super.c());
    }

    @Override
    public final Context k() {
        // Trace: inherited context null and flag false gives null; inherited context null and flag
        // true, or a non-null inherited context, builds the wrapper if needed and returns it.
        if (super.k() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void x(Activity activity) {
        this.W = true;
        h_2 contextWrapper = this.componentContext;
        // True when no wrapper exists yet or the wrapper was built around this same activity; a
        // repeat call with a different activity yields false, which goes to the check below with
        // the message.
        boolean sameContext = contextWrapper == null || f_2.d(contextWrapper) == activity;
        com.bumptech.glide.d_2.d(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // x() and y() run the same pair; both steps do their work only on first use, so whichever
        // arrives second changes nothing.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to the parent; every required child is then looked up in a
        // nested chain, with i updated before each lookup.
        View viewInflate = layoutInflater.inflate(R.layout.explore_fragment, viewGroup, false);
        int i = R.id.rcvExploreStoryList;
        RecyclerView recyclerView = (RecyclerView) q3.e_2.m(viewInflate, R.id.rcvExploreStoryList);
        if (recyclerView != null) {
            i = R.id.rcvReadingHistory;
            RecyclerView recyclerView2 = (RecyclerView) q3.e_2.m(viewInflate, R.id.rcvReadingHistory);
            if (recyclerView2 != null) {
                i = R.id.rcvStoryFilterCategory;
                RecyclerView recyclerView3 = (RecyclerView) q3.e_2.m(viewInflate, R.id.rcvStoryFilterCategory);
                if (recyclerView3 != null) {
                    i = R.id.rcvStoryFilterMusicList;
                    RecyclerView recyclerView4 = (RecyclerView) q3.e_2.m(viewInflate, R.id.rcvStoryFilterMusicList);
                    if (recyclerView4 != null) {
                        i = R.id.rcvStoryFilterPodcastList;
                        RecyclerView recyclerView5 = (RecyclerView) q3.e_2.m(viewInflate, R.id.rcvStoryFilterPodcastList);
                        if (recyclerView5 != null) {
                            i = R.id.tvExploreStoryList;
                            // These three title views are only checked for presence and are not
                            // kept in the binding.
                            if (((TextView) q3.e_2.m(viewInflate, R.id.tvExploreStoryList)) != null) {
                                i = R.id.tvMusicTitle;
                                if (((TextView) q3.e_2.m(viewInflate, R.id.tvMusicTitle)) != null) {
                                    i = R.id.tvPodcastTitle;
                                    if (((TextView) q3.e_2.m(viewInflate, R.id.tvPodcastTitle)) != null) {
                                        i = R.id.tvReadingHistory;
                                        TextView textView = (TextView) q3.e_2.m(viewInflate, R.id.tvReadingHistory);
                                        if (textView != null) {
                                            i = R.id.tvSeeMusicList;
                                            TextView textView2 = (TextView) q3.e_2.m(viewInflate, R.id.tvSeeMusicList);
                                            if (textView2 != null) {
                                                i = R.id.tvSeePodcastList;
                                                TextView textView3 = (TextView) q3.e_2.m(viewInflate, R.id.tvSeePodcastList);
                                                if (textView3 != null) {
                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) viewInflate;
                                                    this.binding = new StoryPlayerBinding(coordinatorLayout, recyclerView, recyclerView2, recyclerView3, recyclerView4, recyclerView5, textView, textView2, textView3);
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
                }
            }
        }
        // Reached when any lookup returns null; i still holds that id, so a missing
        // reading-history list gives the resource name of R.id.rcvReadingHistory.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void B() {
        // After this, K()'s direct reads of binding would fail until A() builds a new one.
        this.binding = null;
        this.W = true;
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.D(bundle);
        // Views inflated through the returned clone get an h_2 built from the original inflater
        // and this fragment as their context instead of the plain one.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new h_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void I() {
        this.W = true;
        NetworkMonitor networkMonitor = this.network;
        if (networkMonitor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("network");
            throw null;
        }
        // Duration 0 is Toast.LENGTH_SHORT; the warning does not stop the launches below, which
        // start even when offline.
        if (!((Boolean) networkMonitor.connected.getValue()).booleanValue()) {
            Toast.makeText(Q(), "لطفا وضعیت اینترنت خود را بررسی نمایید!", 0).show();
        }
        ExploreViewModel exploreViewModel = getViewModel();
        // RepeatCompletionCallback is launched with the selected level only when the flow holds a
        // value; with null it is skipped.
        Integer num = (Integer) exploreViewModel.selectedLevelFlow.getValue();
        if (num != null) {
            int iIntValue = num.intValue();
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(exploreViewModel);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            CoroutineLauncher.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), new RepeatCompletionCallback(iIntValue, exploreViewModel, null), 2);
        }
        ExploreViewModel exploreViewModel2 = getViewModel();
        kotlinx.coroutines.CoroutineScope scope2 = ViewModelKt.getViewModelScope(exploreViewModel2);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher2 = kotlinx.coroutines.Dispatchers.getDefault();
        // Stats loading starts every time on the IO dispatcher in the view model's scope, so it is
        // tied to the view model rather than to the view.
        CoroutineLauncher.launch(scope2, kotlinx.coroutines.Dispatchers.getIO(), new ExploreFragmentLoadStats(exploreViewModel2, null), 2);
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // One navigation controller is captured by every click handler and listener built below.
        x_2 navControllerFindNavController = a_2.l(this);
        DispatchFunction dispatchFunction = new DispatchFunction(3, this, navControllerFindNavController);
        ExploreNavigationLambda exploreNavigationLambda = new ExploreNavigationLambda(navControllerFindNavController, 1);
        // Story clicks go through dispatchFunction2, which wraps dispatchFunction; history clicks
        // go to ExploreCallbackFunction, which gets both dispatchFunction and the navigation
        // lambda; music and podcast clicks use ExploreItemClickHandler with modes 0 and 1.
        DispatchFunction dispatchFunction2 = new DispatchFunction(4, this, dispatchFunction);
        ExploreItemClickHandler exploreItemClickHandler = new ExploreItemClickHandler(this, exploreNavigationLambda, 0);
        ExploreItemClickHandler exploreItemClickHandler2 = new ExploreItemClickHandler(this, exploreNavigationLambda, 1);
        ExploreCallbackFunction exploreCallbackFunction = new ExploreCallbackFunction(this, dispatchFunction, exploreNavigationLambda, 0);
        this.storiesAdapter = new ContentAdapter(dispatchFunction2);
        this.historyAdapter = new ContentAdapter(exploreCallbackFunction);
        this.musicAdapter = new ContentAdapter(exploreItemClickHandler);
        this.podcastsAdapter = new ContentAdapter(exploreItemClickHandler2);
        SwitchLambda switchLambda = new SwitchLambda(11, this);
        this.filterLevelsAdapter = new LevelLangAdapter(switchLambda);
        RecyclerView recyclerView = (RecyclerView) this.binding.rcvExploreStoryList;
        recyclerView.getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL without reversal; each of the five lists
        // gets the same horizontal setup.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        ContentAdapter contentAdapter = this.storiesAdapter;
        if (contentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storiesAdapter");
            throw null;
        }
        recyclerView.setAdapter(contentAdapter);
        RecyclerView recyclerView2 = (RecyclerView) this.binding.rcvReadingHistory;
        recyclerView2.getContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 0, false));
        ContentAdapter contentAdapter2 = this.historyAdapter;
        if (contentAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
            throw null;
        }
        recyclerView2.setAdapter(contentAdapter2);
        RecyclerView recyclerView3 = (RecyclerView) this.binding.rcvStoryFilterMusicList;
        recyclerView3.getContext();
        recyclerView3.setLayoutManager(new LinearLayoutManager(recyclerView3.getContext(), 0, false));
        ContentAdapter contentAdapter3 = this.musicAdapter;
        if (contentAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicAdapter");
            throw null;
        }
        recyclerView3.setAdapter(contentAdapter3);
        RecyclerView recyclerView4 = (RecyclerView) this.binding.rcvStoryFilterPodcastList;
        recyclerView4.getContext();
        recyclerView4.setLayoutManager(new LinearLayoutManager(recyclerView4.getContext(), 0, false));
        ContentAdapter contentAdapter4 = this.podcastsAdapter;
        if (contentAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("podcastsAdapter");
            throw null;
        }
        recyclerView4.setAdapter(contentAdapter4);
        RecyclerView recyclerView5 = (RecyclerView) this.binding.rcvStoryFilterCategory;
        recyclerView5.getContext();
        recyclerView5.setLayoutManager(new LinearLayoutManager(recyclerView5.getContext(), 0, false));
        LevelLangAdapter levelLangAdapter = this.filterLevelsAdapter;
        if (levelLangAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterLevelsAdapter");
            throw null;
        }
        recyclerView5.setAdapter(levelLangAdapter);
        ((TextView) this.binding.tvSeePodcastList).setOnClickListener(new ExploreFilterClickListener(this, navControllerFindNavController, 0));
        ((TextView) this.binding.tvReadingHistory).setOnClickListener(new ExploreFilterClickListener(this, navControllerFindNavController, 1));
        ((TextView) this.binding.tvSeeMusicList).setOnClickListener(new ExploreFilterClickListener(this, navControllerFindNavController, 2));
        // Seven collector coroutines start in the lifecycle scope from p(), one per
        // ExploreFragmentCollect class, each given this fragment; they are launched only after
        // every adapter field has been assigned.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new ExploreFragmentCollectI(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new ExploreFragmentCollectH(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new ExploreFragmentCollectJ(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new ExploreFragmentCollectM(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new ExploreFragmentCollectK(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new ExploreFragmentCollectL(this, null), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new ExploreFragmentCollectI2(this, null), 3);
    }

    public final ExploreViewModel getViewModel() {
        // Forces viewModelLazy, so the first call creates the view model and later calls return
        // the same one.
        return (ExploreViewModel) this.viewModelLazy.getValue();
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The object from b() is cast first to ExploreCallback and then to
            // FragmentComponentImpl to reach the singleton component's connectivity provider.
            this.network = (NetworkMonitor) ((FragmentComponentImpl) (ExploreCallback) b()).singletonComponent.connectivityProvider.get();
        }
    }

    public final void showConfirmDialog() {
        // The builder gets the content_avi text as its message; the shutdown label has no
        // listener, while the buy label gets a NavigationDialogClickListener for this fragment.
        R3.b_2 dialogBuilder = new R3.b_2(Q(), 0);
        String string = o(R.string.content_avi);
        dialogBuilder.a_3.f = string;
        dialogBuilder.b(o(R.string.shutdown), null);
        dialogBuilder.c(o(R.string.buy), new NavigationDialogClickListener(0, this));
        dialogBuilder.a();
    }

    public final boolean shouldShowExplore(Explore explore) {
        // Trace: a free item gives true whatever the flag holds; a non-free item gives true only
        // when the Boolean in loadingFlow.t is true, otherwise false.
        boolean premium = ((Boolean) getViewModel().loadingFlow.t.getValue()).booleanValue();
        return explore.isFree() || premium;
    }

    public final void initializeComponentContext() {
        // The wrapper and the fix flag are both set only on the first call, so later calls reuse
        // them.
        if (this.componentContext == null) {
            Context context = super.k();
            this.componentContext = new h_2(context, this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }
}
