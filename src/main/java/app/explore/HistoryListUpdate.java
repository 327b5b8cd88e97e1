/*
 * Hands a received list unchanged to the explore fragment's history adapter through submitItems. c
 * has create make a fresh instance bound to the same fragment with the list stored in L$0, then
 * runs invokeSuspend on it, which reads L$0 back; c returns Unit whatever invokeSuspend gives.
 */
package app.explore;

import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.ContentAdapter;
import ir.zalrotec.ui.fragment.explore.ExploreFragment;
import java.util.List;

/** Update history list */
public final class HistoryListUpdate
        extends u6.h_2
        implements C6.p_2 {
    /**
     * Filled by create and read by invokeSuspend, so create must run first or null reaches
     * submitItems.
     */
    public Object L$0;
    public final ExploreFragment fragment;

    public HistoryListUpdate(ExploreFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object list, Object continuation) {
        HistoryListUpdate h = (HistoryListUpdate) create((List) list, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        h.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        HistoryListUpdate h = new HistoryListUpdate(fragment, continuation);
        h.L$0 = obj;
        return h;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        android.support.v4.media.session.b_2.z(object);
        final List list = (List) this.L$0;
        ContentAdapter adapter = fragment.historyAdapter;
        // If historyAdapter is unset, Intrinsics.throwUninitializedPropertyAccessException receives the field name, and should it return, throw
        // null raises a NullPointerException.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
            throw null;
        }
        // Unlike the music, podcasts and stories updates, the list is submitted as is, without
        // passing through d1.f_2.J.
        adapter.submitItems(list);
        return kotlin.Unit.INSTANCE;
    }
}
