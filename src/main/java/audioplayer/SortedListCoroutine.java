/*
 * Takes each new segment list and stores, in the view model's segments flow, the list passed
 * through p6.j.s0 with a ComparatorFactory(3) comparator. It then keeps currentIndex within the
 * new list. c runs the work at once through a fresh instance from create.
 */
package audioplayer;

import app.sort.ComparatorFactory;

import kotlinx.coroutines.flow.MutableStateFlow;

import C6.p_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import u6.h_2;

import java.util.Collection;
import java.util.List;

public final class SortedListCoroutine extends h_2 implements p_2 {

    public Object idx;
    public final AudioPlayerViewModel viewModel;

    public SortedListCoroutine(AudioPlayerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object c(Object items, Object continuation) {
        SortedListCoroutine coroutine = (SortedListCoroutine) this.create((List) items, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object items, Continuation continuation) {
        SortedListCoroutine coroutine = new SortedListCoroutine(this.viewModel, continuation);
        coroutine.idx = items;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.z(result);
        List items = (List) this.idx;
        AudioPlayerViewModel viewModel = this.viewModel;
        MutableStateFlow segments = viewModel.segments;
        List sorted = p6.j.s0(items, new ComparatorFactory(3));
        segments.setValue(sorted);
        // Size is read back from the flow after the update, so the bound check uses the list just
        // published.
        int size = ((Collection) segments.getValue()).size();
        MutableStateFlow currentIndex = viewModel.currentIndex;
        int index = ((Number) currentIndex.getValue()).intValue();
        // Resets the index when it falls outside the new list
        if (index < 0 || index >= size) {
            currentIndex.setValue(new Integer(0));
        }
        return Unit.INSTANCE;
    }
}
