/*
 * Sends a received list to the explore fragment's podcasts adapter after passing it through
 * d1.f_2.J. c makes a fresh instance via create, bound to the same fragment with the list in L$0,
 * then runs invokeSuspend on it, which reads L$0 back; c returns Unit whatever invokeSuspend
 * gives.
 */
package app.explore;

import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.ContentAdapter;
import ir.zalrotec.ui.fragment.explore.ExploreFragment;
import java.util.List;

/** Update podcasts list */
public final class PodcastsListUpdate
        extends u6.h_2
        implements C6.p_2 {
    /**
     * Written by create and read once by invokeSuspend; left null on an instance made only through
     * the constructor.
     */
    public Object L$0;
    public final ExploreFragment fragment;

    public PodcastsListUpdate(ExploreFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object list, Object continuation) {
        PodcastsListUpdate p = (PodcastsListUpdate) create((List) list, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        p.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PodcastsListUpdate p = new PodcastsListUpdate(fragment, continuation);
        p.L$0 = obj;
        return p;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        android.support.v4.media.session.b_2.z(object);
        final List list = (List) this.L$0;
        ContentAdapter adapter = fragment.podcastsAdapter;
        // If podcastsAdapter is unset, Intrinsics.throwUninitializedPropertyAccessException receives the field name, and should it return, throw
        // null raises a NullPointerException.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("podcastsAdapter");
            throw null;
        }
        // The adapter gets what d1.f_2.J returns for the list, not the list as received.
        adapter.submitItems(d1.f_2.J(list));
        return kotlin.Unit.INSTANCE;
    }
}
