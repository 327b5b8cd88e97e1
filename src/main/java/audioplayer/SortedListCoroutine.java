package audioplayer;

import comparators.ComparatorFactory;

import P6.b0_2;

import C6.p_2;

import o6.m_2;

import s6.d_2;

import u6.h_2;

import java.util.Collection;
import java.util.List;

/**
 * Sorts each incoming list with ComparatorFactory(3), publishes it to segments, then keeps
 * currentIndex inside the new list.
 */
public final class SortedListCoroutine extends h_2 implements p_2 {

    public Object idx;
    public final AudioPlayerViewModel viewModel;

    public SortedListCoroutine(AudioPlayerViewModel viewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object items, Object continuation) {
        SortedListCoroutine coroutine = (SortedListCoroutine) this.create((List) items, (d_2) continuation);
        m_2 unit = m_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final d_2 create(Object items, d_2 continuation) {
        SortedListCoroutine coroutine = new SortedListCoroutine(this.viewModel, continuation);
        coroutine.idx = items;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.z(result);
        List items = (List) this.idx;
        AudioPlayerViewModel viewModel = this.viewModel;
        b0_2 segments = viewModel.segments;
        List sorted = p6.j.s0(items, new ComparatorFactory(3));
        segments.k(null, sorted);
        // Example: index 5 with a new list of 3 resets to 0. An empty list also sets 0, which is
        // still outside it.
        int size = ((Collection) segments.getValue()).size();
        b0_2 currentIndex = viewModel.currentIndex;
        int index = ((Number) currentIndex.getValue()).intValue();
        // Resets the index when it falls outside the new list
        if (index < 0 || index >= size) {
            currentIndex.k(null, new Integer(0));
        }
        return m_2.a;
    }
}
