/*
 * Passes a received list of items straight to the list fragment's adapter through submitItems. c
 * has create build a fresh instance for the same fragment with the list in L$0, then calls
 * invokeSuspend on it, which reads L$0 back; c returns Unit whatever invokeSuspend gives.
 */
package app.explore;

import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.ContentAdapter;
import ir.zalrotec.ui.fragment.explore.ExploreListFragment;
import java.util.List;

/** Update explore list */
public final class ExploreListUpdate
        extends u6.h_2
        implements C6.p_2 {
    /**
     * Set only by create; an instance built with the constructor alone keeps it null, and
     * invokeSuspend would then hand null to submitItems.
     */
    public Object L$0;
    public final ExploreListFragment fragment;

    public ExploreListUpdate(ExploreListFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object list, Object continuation) {
        ExploreListUpdate u = (ExploreListUpdate) create((List) list, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        u.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ExploreListUpdate u = new ExploreListUpdate(fragment, continuation);
        u.L$0 = obj;
        return u;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        android.support.v4.media.session.b_2.z(object);
        List list = (List) this.L$0;
        ContentAdapter adapter = fragment.adapter;
        // If adapter is unset, Intrinsics.throwUninitializedPropertyAccessException receives the field name, and should it return, throw null
        // raises a NullPointerException.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The list reaches the adapter as received, with no pass through d1.f_2.J as in the music,
        // podcasts and stories updates.
        adapter.submitItems(list);
        return kotlin.Unit.INSTANCE;
    }
}
