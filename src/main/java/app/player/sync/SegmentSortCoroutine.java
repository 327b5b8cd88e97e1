package app.player.sync;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import sorting.ComparatorFactory;

import java.util.Collection;
import java.util.List;

/*
  SegmentSortCoroutine مسئول مرتب‌سازی بخش‌های داستان و به‌روزرسانی ترتیب آن‌ها در ViewModel است. این کلاس لیست بخش‌ها را مرتب کرده و نتیجه را در MutableStateFlow ذخیره می‌کند. همچنین اطمینان می‌دهد که ایندکس جاری پخش در محدوده معتبر باشد و در صورت نیاز آن را صفر تنظیم می‌کند. در پایان syncState فراخوانی می‌شود.
 */
public final class SegmentSortCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoryPlayerViewModel viewModel;

    public SegmentSortCoroutine(StoryPlayerViewModel viewModel, Continuation continuation) { super(2, continuation); this.viewModel = viewModel; }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SegmentSortCoroutine task = new SegmentSortCoroutine(viewModel, continuation);
        task.segments = obj;
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SegmentSortCoroutine tr = (SegmentSortCoroutine) create((List) p1, (Continuation) p2);
        Unit result = Unit.INSTANCE;
        tr.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List segments = (List) this.segments;
        MutableStateFlow sorted = viewModel.segments;
        // sortedWith returns a new list, so the input list is not reordered.
        sorted.setValue(CollectionsKt.sortedWith(segments, new ComparatorFactory(13)));

        int size = ((Collection<?>) sorted.getValue()).size();
        MutableStateFlow idx = viewModel.currentIndex;
        int cur = ((Number) idx.getValue()).intValue();
        // An index outside 0 until size is reset to 0, e.g. size 3 and index 5 give 0. With an
        // empty list the index is still 0 although no segment exists.
        if (cur < 0 || cur >= size) idx.setValue(Integer.valueOf(0));

        // Called after both segments and index are set, so it sees them consistent.
        StoryPlayerViewModel.syncState(viewModel);
        return Unit.INSTANCE;
    }

    public Object segments;
}
