package app.ui.adapter;

import B0.A0_2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.practice.PracticeFragment;

import ir.zalrotec.ui.activity.PracticeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hosts one PracticeFragment per item id. fragments maps an item id to its fragment, and
 * savedStates maps an item id to that fragment's saved state. containerIds maps an item id to the
 * id of the FrameLayout showing it.
 */
public final class PracticePagerAdapter extends B0.b0_2 {

    public S0.e_2 mediator;
    public final u.g_2 fragments = new u.g_2();
    public final u.g_2 savedStates = new u.g_2();
    public final u.g_2 containerIds = new u.g_2();

    public final S0.c_2 reorderGuard;
    public boolean ignoreStale;
    public boolean hasDeferredWork;

    public final j0.Q_2 fragmentManager;

    public final androidx.lifecycle.G_2 lifecycle;

    public final ArrayList<Integer> itemIds;

    public PracticePagerAdapter(PracticeActivity practiceActivity) {
        j0.Q_2 manager = practiceActivity.o();
        androidx.lifecycle.G_2 activityLifecycle = practiceActivity.t;
        S0.c_2 guard = new S0.c_2();
        guard.a = new CopyOnWriteArrayList<>();
        this.reorderGuard = guard;
        this.ignoreStale = false;
        this.hasDeferredWork = false;
        this.fragmentManager = manager;
        this.lifecycle = activityLifecycle;
        u(true);
        this.itemIds = new ArrayList<>();
    }

    /**
     * Makes view the only child of frameLayout. The container may hold at most one child. If the
     * view is already there, nothing happens. Otherwise the container is emptied and the view is
     * detached from its old parent first, because Android refuses to add a view that still has a
     * parent.
     */
    public static void attachToLayout(View view, FrameLayout frameLayout) {
        if (frameLayout.getChildCount() <= 1) {
            if (view.getParent() != frameLayout) {
                if (frameLayout.getChildCount() > 0) {
                    frameLayout.removeAllViews();
                }
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                frameLayout.addView(view);
                return;
            }
            return;
        }
        throw new IllegalStateException("Design assumption violated.");
    }

    /**
     * Drops the fragment for itemId, if one exists, and empties its container. Its saved state is
     * discarded only when the item is no longer in itemIds. While manager.M() is true the removal
     * is postponed through hasDeferredWork, and removeStaleFragments retries it later.
     */
    public final void removeFragment(long itemId) {
        u.g_2 fragmentArray = this.fragments;
        j0.v_2 fragment = (j0.v_2) fragmentArray.b(itemId);
        if (fragment == null) {
            return;
        }
        View view = fragment.Y;
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null) {
                ((FrameLayout) parent).removeAllViews();
            }
        }
        boolean contained = containsItem(itemId);
        u.g_2 stateArray = this.savedStates;
        if (!contained) {
            stateArray.f(itemId);
        }
        // A fragment that was never added needs no transaction and is simply forgotten.
        if (!fragment.s()) {
            fragmentArray.f(itemId);
            return;
        }
        j0.P_2 manager = this.fragmentManager;
        if (manager.M()) {
            this.hasDeferredWork = true;
            return;
        }
        // The state of an added fragment whose item still exists is captured first, so binding the
        // item again restores it. null is stored when managedFragment.t is not above -1.
        boolean added = fragment.s();
        S0.c_2 guard = this.reorderGuard;
        if (added && containsItem(itemId)) {
            guard.getClass();
            ArrayList list = new ArrayList<>();
            Iterator iterator = guard.a.iterator();
            if (iterator.hasNext()) {
                throw w0.a_2.e(iterator);
            }
            d1.n_2 store = manager.c;
            String who = fragment.x;
            j0.X stateManager = (j0.X) ((HashMap) store.b).get(who);
            j0.v_2 managedFragment;
            if (stateManager == null || !(managedFragment = stateManager.c).equals(fragment)) {
                manager.e0(new IllegalStateException(androidx.datastore.preferences.protobuf.f_2.m("Fragment ", fragment,
                        " is not currently in the FragmentManager")));
                throw null;
            }
            j0.u_2 savedState = managedFragment.t > -1 ? new j0.u_2(stateManager.o()) : null;
            S0.c_2.a(list);
            stateArray.e(itemId, savedState);
        }
        guard.getClass();
        ArrayList list = new ArrayList<>();
        Iterator iterator = guard.a.iterator();
        if (iterator.hasNext()) {
            throw w0.a_2.e(iterator);
        }
        // The finally block runs even if the commit throws. The fragment leaves fragments only
        // after the commit succeeds.
        try {
            j0.a_2 transaction = new j0.a_2(manager);
            transaction.h(fragment);
            transaction.e();
            transaction.q.y(transaction, false);
            fragmentArray.f(itemId);
        } finally {
            S0.c_2.a(list);
        }
    }

    @Override
    public final int c() {
        return this.itemIds.size();
    }

    @Override
    public final long d(int position) {
        // The item id is the practice id itself, so itemIds must not contain duplicates. A
        // duplicate would make containsItem and the id maps ambiguous.
        return this.itemIds.get(position).intValue();
    }

    /**
     * Only one RecyclerView can be attached at a time, and a second attach without o() throws.
     * Registers a page callback, a data observer and a lifecycle observer, all of which o()
     * removes.
     */
    @Override
    public final void k(RecyclerView recyclerView) {
        if (this.mediator != null) {
            throw new IllegalArgumentException();
        }
        S0.e_2 newMediator = new S0.e_2(this);
        this.mediator = newMediator;
        ViewPager2 pager = newMediator.d = S0.e_2.a(recyclerView);
        S0.d_2 pageCallback = newMediator.a = new S0.d_2(0, newMediator);
        ((ArrayList) pager.v.b).add(pageCallback);
        t(newMediator.b = new B0.S_2(2, newMediator));
        F0.b_2 lifecycleObserver = newMediator.c = new F0.b_2(1, newMediator);
        this.lifecycle.a(lifecycleObserver);
    }

    /**
     * If this container showed another item, that item's fragment is removed first, so a container
     * always maps to one item. A fragment is created on first bind with a practice_id argument
     * plus any saved state. It is placed now only if the container is attached; otherwise q()
     * places it.
     */
    @Override
    public final void l(A0_2 viewHolder, int position) {
        S0.f_2 holder = (S0.f_2) viewHolder;
        long holderItemId = holder.e;
        View container = (FrameLayout) holder.a;
        int id = container.getId();
        Long boundItemId = findItemIdForContainer(id);
        u.g_2 idArray = this.containerIds;
        if (boundItemId != null && boundItemId.longValue() != holderItemId) {
            removeFragment(boundItemId);
            idArray.f(boundItemId);
        }
        idArray.e(holderItemId, id);
        long itemId = d(position);
        u.g_2 fragmentArray = this.fragments;
        if (fragmentArray.c(itemId) < 0) {
            int practiceId = this.itemIds.get(position).intValue();
            j0.v_2 practiceFragment = new PracticeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("practice_id", practiceId);
            practiceFragment.U(bundle);
            j0.u_2 savedState = (j0.u_2) this.savedStates.b(itemId);
            if (practiceFragment.L != null) {
                throw new IllegalStateException("Fragment already added");
            }
            Bundle state;
            // With no saved state, or a state holding no bundle, the fragment starts fresh.
            if (savedState == null || (state = savedState.t) == null) {
                state = null;
            }
            practiceFragment.u = state;
            fragmentArray.e(itemId, practiceFragment);
        }
        if (container.isAttachedToWindow()) {
            placeFragmentInViewHolder(holder);
        }
        removeStaleFragments();
    }

    @Override
    public final A0_2 n(ViewGroup viewGroup, int viewType) {
        int holderConstant = S0.f_2.u;
        // Each page is a full-size FrameLayout with a newly generated id, which is needed to place
        // a fragment in it. Saving is disabled because fragment state is kept in savedStates.
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        frameLayout.setId(View.generateViewId());
        frameLayout.setSaveEnabled(false);
        return new S0.f_2(frameLayout);
    }

    /**
     * Undoes k(). Removes the three registrations and clears mediator so k() can run again. Throws
     * if k() was never called, since mediator is then null.
     */
    @Override
    public final void o(RecyclerView recyclerView) {
        S0.e_2 currentMediator = this.mediator;
        currentMediator.getClass();
        ViewPager2 pager = S0.e_2.a(recyclerView);
        S0.d_2 pageCallback = currentMediator.a;
        ((ArrayList) pager.v.b).remove(pageCallback);
        PracticePagerAdapter adapter = currentMediator.f;
        B0.S_2 dataObserver = currentMediator.b;
        adapter.a.unregisterObserver(dataObserver);
        adapter.lifecycle.f(currentMediator.c);
        currentMediator.d = null;
        this.mediator = null;
    }

    @Override
    public final boolean p(A0_2 viewHolder) {
        S0.f_2 holder = (S0.f_2) viewHolder;
        return true;
    }

    /**
     * Called once the container is attached. Places the fragment, then removes leftovers.
     */
    @Override
    public final void q(A0_2 viewHolder) {
        placeFragmentInViewHolder((S0.f_2) viewHolder);
        removeStaleFragments();
    }

    /**
     * On recycle, removes the fragment bound to this container and forgets the mapping.
     */
    @Override
    public final void s(A0_2 viewHolder) {
        Long boundItemId = findItemIdForContainer(((FrameLayout) ((S0.f_2) viewHolder).a).getId());
        if (boundItemId != null) {
            removeFragment(boundItemId);
            this.containerIds.f(boundItemId);
        }
    }

    /**
     * Linear scan over itemIds. Values are widened to long to compare with item ids.
     */
    public final boolean containsItem(long itemId) {
        ArrayList arrayList = this.itemIds;
        if (arrayList == null || !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                if (((long) ((Number) it.next()).intValue()) == itemId) {
                    return true;
                }
            }
        }
        return false;
    }

    // Removes fragments whose items are gone or whose views are no longer attached.
    public final void removeStaleFragments() {
        // Runs only when work was postponed and manager.M() is now false. The first pass collects
        // fragments whose item is gone. The second pass collects fragments with no container whose
        // view is detached, and it is skipped while ignoreStale is set.
        if (this.hasDeferredWork && !this.fragmentManager.M()) {
            u.f_2 toRemove = new u.f_2(0);
            int index = 0;
            while (true) {
                u.g_2 fragmentArray = this.fragments;
                if (index >= fragmentArray.g()) {
                    break;
                }
                long key = fragmentArray.d(index);
                if (!containsItem(key)) {
                    toRemove.add(key);
                    this.containerIds.f(key);
                }
                index++;
            }
            if (!this.ignoreStale) {
                // Cleared only here. While ignoreStale is true the flag stays set, so a later call
                // tries again.
                this.hasDeferredWork = false;
                for (int position = 0; position < this.fragments.g(); position++) {
                    long key = this.fragments.d(position);
                    if (this.containerIds.c(key) < 0) {
                        j0.v_2 fragment = (j0.v_2) this.fragments.b(key);
                        if (fragment != null) {
                            View view = fragment.Y;
                            if (view != null && view.getParent() != null) {
                                continue;
                            }
                        }
                        toRemove.add(key);
                    }
                }
            }
            // Removal happens after collection because removeFragment changes fragments, which the
            // passes iterate by index.
            u.a_2 it = new u.a_2(toRemove);
            while (it.hasNext()) {
                removeFragment((Long) it.next());
            }
        }
    }

    /**
     * Returns the item bound to containerId, or null. Throws if two items claim the same
     * container.
     */
    public final Long findItemIdForContainer(int containerId) {
        Long result = null;
        int index = 0;
        while (true) {
            u.g_2 idArray = this.containerIds;
            if (index >= idArray.g()) {
                return result;
            }
            if (((Integer) idArray.h(index)).intValue() == containerId) {
                if (result == null) {
                    result = idArray.d(index);
                } else {
                    throw new IllegalStateException("Design assumption violated: a ViewHolder can only be bound to one item at a time.");
                }
            }
            index++;
        }
    }

    /**
     * The fragment must already exist for holder.e, which l() ensures. An added fragment with no
     * view waits for a view-created callback. An added fragment with a view is moved into this
     * container unless it is already there. A fragment that is not added is added now, or deferred
     * while manager.M() is true.
     */
    public final void placeFragmentInViewHolder(S0.f_2 holder) {
        j0.v_2 fragment = (j0.v_2) this.fragments.b(holder.e);
        if (fragment == null) {
            throw new IllegalStateException("Design assumption violated.");
        }
        FrameLayout frameLayout = (FrameLayout) holder.a;
        View view = fragment.Y;
        // A fragment that is not added must not have a view yet.
        if (!fragment.s() && view != null) {
            throw new IllegalStateException("Design assumption violated.");
        }
        boolean added = fragment.s();
        j0.P_2 manager = this.fragmentManager;
        if (added && view == null) {
            S0.b_2 viewCreatedCallback = new S0.b_2(this, fragment, frameLayout);
            ((CopyOnWriteArrayList) manager.n.u).add(new j0.C_2(viewCreatedCallback, false));
            return;
        }
        if (fragment.s() && view.getParent() != null) {
            if (view.getParent() != frameLayout) {
                attachToLayout(view, frameLayout);
                return;
            }
        } else {
            if (fragment.s()) {
                attachToLayout(view, frameLayout);
                return;
            }
            if (!manager.M()) {
                S0.b_2 viewCreatedCallback = new S0.b_2(this, fragment, frameLayout);
                ((CopyOnWriteArrayList) manager.n.u).add(new j0.C_2(viewCreatedCallback, false));
                S0.c_2 guard = this.reorderGuard;
                guard.getClass();
                ArrayList list = new ArrayList<>();
                Iterator iterator = guard.a.iterator();
                if (iterator.hasNext()) {
                    throw w0.a_2.e(iterator);
                }
                try {
                    if (fragment.V) {
                        fragment.V = false;
                    }
                    j0.a_2 transaction = new j0.a_2(manager);
                    // Tagged "f" plus the item id, so item 42 gets tag "f42". The lifecycle is
                    // capped at STARTED.
                    transaction.f(0, fragment, "f" + holder.e, 1);
                    transaction.i(fragment, androidx.lifecycle.x_2.STARTED);
                    transaction.e();
                    transaction.q.y(transaction, false);
                    this.mediator.b(false);
                } finally {
                    S0.c_2.a(list);
                }
                return;
            }
            // When manager.M() is true and manager.I is false, placement is retried from a
            // lifecycle observer. When manager.I is true, nothing is done.
            if (!manager.I) {
                S0.a_2 deferredPlacement = new S0.a_2(this, holder);
                this.lifecycle.a(deferredPlacement);
                return;
            }
        }
    }
}
