/*
 * Builds the entry screen of the Leitner feature. It inflates a layout, keeps the views it finds
 * in an ItemLessonBinding, and in K stamps the view model's review date with the current time,
 * starts two coroutines and wires the click listeners. The binding field is shared state: A fills
 * it, K and the listeners read it through checkNotNull, and B clears it, so K depends on A having
 * run first. The other members create a per-fragment context wrapper and component manager once,
 * guarded by the injected flag and a lock, and cast b()'s result to LeitnerEntryPoint when the
 * fragment is attached.
 */
package ir.zalrotec.ui.fragment.leitner;

import coroutines.CoroutineLauncher;
import app.practice.ui.ActionDispatcher;

import kotlin.Lazy;

import app.dispatch.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;
import D6.s_2;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.explore.ViewModelOwnerLambda;

import grammar.player.ScreenProvider;

import leitner.coroutines.EntryStarter;
import leitner.coroutines.InitialSyncWorker;
import leitner.coroutines.LeitnerEntryClickListener;
import leitner.coroutines.LeitnerEntryPoint;
import leitner.coroutines.LeitnerEntryViewModel;

import a.a_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.s0_2;

import hilt.f_2;
import hilt.h_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.material.card.MaterialCardView;

import app.lesson2.LessonDetailHelper;

import d5.b_2;

import ir.zalrotec.ui.component.custom.reusable.ThreeDButton;

import j0.v_2;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import w5.ItemLessonBinding;

public final class LeitnerEntryFragment extends v_2 implements b_2 {
    public h_2 componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that a reference published inside the synchronized block in b() is seen by
     * threads that read it without taking the lock.
     */
    public volatile f_2 componentManager;
    public ItemLessonBinding binding;
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever of x or y runs first, so the entry point cast runs at most once per
     * instance even when both callbacks arrive.
     */
    public boolean injected = false;
    /**
     * A kotlin Lazy read only through getValue and cast to LeitnerEntryViewModel; K and
     * getViewModel both reach the same instance through it.
     */
    public final Lazy viewModel;

    public final LeitnerEntryViewModel getViewModel() {
        return (LeitnerEntryViewModel) this.viewModel.getValue();
    }

    public LeitnerEntryFragment() {
        ScreenProvider ownerProducer = new ScreenProvider(4, this);
        ScreenProvider producedWrapper = new ScreenProvider(5, ownerProducer);
        // lazyOwner is shared by both ViewModelOwnerLambda instances and the DispatchLambda, so
        // all three see one owner value. It is requested with LazyThreadSafetyMode.NONE, which
        // takes no lock, so it must be read from one thread only.
        Lazy lazyOwner = a_2.u(LazyThreadSafetyMode.NONE, producedWrapper);
        this.viewModel = h2_2.j(this, s_2.a(LeitnerEntryViewModel.class), new ViewModelOwnerLambda(lazyOwner, 5),
                new ViewModelOwnerLambda(lazyOwner, 6), new DispatchLambda(16, this, lazyOwner));
    }

    /**
     * Each required view is looked up in turn, and the next lookup runs only if the previous
     * result is non-null. id is updated before every lookup, so when a view is missing, id still
     * holds that view's ID and the exception below names it.
     */
    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so container only supplies layout parameters and the returned
        // view is the inflated layout root itself.
        View view = inflater.inflate(2131558487, container, false);
        int id = 2131361983;
        ThreeDButton firstCard = (ThreeDButton) q3.e_2.m(view, 2131361983);
        if (firstCard != null) {
            id = 2131362000;
            MaterialCardView secondCard = (MaterialCardView) q3.e_2.m(view, 2131362000);
            if (secondCard != null) {
                id = 2131362001;
                MaterialCardView dateCard = (MaterialCardView) q3.e_2.m(view, 2131362001);
                if (dateCard != null) {
                    // The inflated root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    LinearLayout root = (LinearLayout) view;
                    id = 2131362349;
                    LinearLayout tmpCol = (LinearLayout) q3.e_2.m(view, 2131362349);
                    if (tmpCol != null) {
                        id = 2131362360;
                        LinearLayout tmpRow = (LinearLayout) q3.e_2.m(view, 2131362360);
                        if (tmpRow != null) {
                            id = 2131362604;
                            ShimmerFrameLayout tmpSkeleton = (ShimmerFrameLayout) q3.e_2.m(view, 2131362604);
                            if (tmpSkeleton != null) {
                                id = 2131362743;
                                View headerView = q3.e_2.m(view, 2131362743);
                                if (headerView != null) {
                                    LessonDetailHelper containerMaterial = LessonDetailHelper.bind(headerView);
                                    id = 2131362777;
                                    TextView daysCountText = (TextView) q3.e_2.m(view, 2131362777);
                                    if (daysCountText != null) {
                                        id = 2131362778;
                                        // This view, and the ones checked the same way further
                                        // down, must exist but are not kept in the binding.
                                        if ((TextView) q3.e_2.m(view, 2131362778) != null) {
                                            id = 2131362779;
                                            TextView reviewDateText = (TextView) q3.e_2.m(view, 2131362779);
                                            if (reviewDateText != null) {
                                                id = 2131362780;
                                                if ((TextView) q3.e_2.m(view, 2131362780) != null) {
                                                    id = 2131362846;
                                                    TextView learnedCountText = (TextView) q3.e_2.m(view, 2131362846);
                                                    if (learnedCountText != null) {
                                                        id = 2131362847;
                                                        if ((TextView) q3.e_2.m(view, 2131362847) != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null.
                                                            this.binding = new ItemLessonBinding(root, firstCard, secondCard, dateCard, tmpCol, tmpRow, tmpSkeleton, containerMaterial, daysCountText, reviewDateText, learnedCountText);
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

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void B() {
        // From here on, every checkNotNull(binding) in this class throws NullPointerException, so
        // listeners or coroutines that read binding must not run past this point.
        W = true;
        this.binding = null;
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        // The inflater from super.D is cloned with a new h_2 built from it and this fragment, so
        // views inflated through the returned inflater get that context instead of the original
        // one.
        LayoutInflater inflater = super.D(savedInstanceState);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    @Override
    public final void K(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // reviewDate is set before either coroutine starts, so anything reading the flow
        // afterwards sees the current time rather than an earlier value.
        LeitnerEntryViewModel vm = (LeitnerEntryViewModel) this.viewModel.getValue();
        MutableStateFlow reviewDate = vm.reviewDate;
        Date date = new Date();
        reviewDate.getClass();
        reviewDate.setValue(date);
        kotlinx.coroutines.CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(vm);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The sync worker is launched in the view model's scope with the IO dispatcher, so it
        // outlives view recreation and is cancelled only when the view model is cleared.
        // EntryStarter, launched next, uses the lifecycle scope of p() and is cancelled with that
        // lifecycle.
        CoroutineLauncher.launch(coroutineScope, Dispatchers.getIO(), new InitialSyncWorker(vm, null), 2);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(p()), null, new EntryStarter(this, null), 3);
        // Requires A to have set binding; each of these checks throws NullPointerException if the
        // view has already been destroyed.
        Intrinsics.checkNotNull(this.binding);
        ((ThreeDButton) this.binding.button).setOnClickListener(new ActionDispatcher(17, this));
        // Both cards and the header icon use LeitnerEntryClickListener and differ only by the
        // index 0, 1 or 2 passed in.
        Intrinsics.checkNotNull(this.binding);
        ((MaterialCardView) this.binding.firstCard).setOnClickListener(new LeitnerEntryClickListener(this, 0));
        Intrinsics.checkNotNull(this.binding);
        ((MaterialCardView) this.binding.secondCard).setOnClickListener(new LeitnerEntryClickListener(this, 1));
        // The header's secondary text view gets a fixed title, and its primary image gets the
        // third listener.
        Intrinsics.checkNotNull(this.binding);
        ((TextView) ((LessonDetailHelper) this.binding.detail).secondary).setText("Leitner");
        Intrinsics.checkNotNull(this.binding);
        ((ImageView) ((LessonDetailHelper) this.binding.detail).primary).setOnClickListener(new LeitnerEntryClickListener(this, 2));
    }

    // Creates the component context wrapper on first use.
    public final void initContextWrapper() {
        // Built only once: later calls keep the first wrapper, and x checks that a second attach
        // comes from the same activity.
        if (componentContext == null) {
            Context context = super.k();
            componentContext = new h_2(context, this);
            // The flag is read only here, so it stays false until the first wrapper is built, and
            // k returns null whenever super.k() is null before then.
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.k());
        }
    }

    @Override
    public final Object b() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test stops two threads that both saw null from each building one.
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
        // Example: with super.k() null and the flag false, the method returns null without
        // building the wrapper. With the flag true, it builds or reuses the wrapper even though
        // super.k() is null.
        if (super.k() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void x(Activity activity) {
        W = true;
        // A wrapper left from an earlier attach must belong to this same activity, as the message
        // states; otherwise the check fails.
        h_2 context = this.componentContext;
        com.bumptech.glide.d_2.d(context == null || f_2.d(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The cast throws ClassCastException if b() returns anything other than a
        // LeitnerEntryPoint. The flag makes it run at most once, whether x or y arrives first.
        if (!injected) {
            injected = true;
            ((LeitnerEntryPoint) b()).getClass();
        }
    }

    @Override
    public final void y(Context context) {
        // Calls super first, then builds the wrapper and performs the same one-time cast as x.
        super.y(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((LeitnerEntryPoint) b()).getClass();
        }
    }
}
