/*
 * Suspend lambda that receives each emitted segment list and submits it to the fragment's
 * LessonAdapter2. invoke builds a new instance bound to the list through create and runs it at
 * once. submitList is given a ListCommitRunnable, built with code 8, the same list and the
 * fragment, which the adapter runs once that list is committed.
 */
package grammar.player;

import android.support.v4.media.session.b_2;

import app.ui.util.ListCommitRunnable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ir.zalrotec.ui.fragment.grammar.GrammarPlayerFragment;

import app.ui.adapter.LessonAdapter2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class SegmentsFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object segments;
    public final GrammarPlayerFragment fragment;

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each emission gets its own instance, so the stored list always belongs to this call.
        SegmentsFlowCollector collector = (SegmentsFlowCollector) create((List) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SegmentsFlowCollector collector = new SegmentsFlowCollector(this.fragment, continuation);
        collector.segments = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b_2.z(result);
        List list = (List) this.segments;
        GrammarPlayerFragment grammarPlayerFragment = this.fragment;
        LessonAdapter2 adapter = grammarPlayerFragment.adapter;
        ListCommitRunnable listCommitRunnable = new ListCommitRunnable(8, list, grammarPlayerFragment);
        adapter.submitList(list, listCommitRunnable);
        return Unit.INSTANCE;
    }

    public SegmentsFlowCollector(GrammarPlayerFragment grammarPlayerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = grammarPlayerFragment;
    }
}
