/*
 * Coroutine body that loads the month containing today into a CalendarViewModel, or another month
 * when today has no Jalali date. c creates a fresh instance bound to the same view model, runs
 * invokeSuspend with Unit and returns Unit. invokeSuspend does its work without suspending and
 * ends with Unit.
 */
package app.streak.calendar;

import java.time.LocalDate;
import java.util.ArrayList;

public final class LoadCurrentMonthContinuation extends u6.h_2 implements C6.p_2 {
    public final CalendarViewModel viewModel;

    public LoadCurrentMonthContinuation(CalendarViewModel calendarViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = calendarViewModel;
    }

    @Override
    public final Object c(Object scope, Object completion) {
        LoadCurrentMonthContinuation loadCurrentMonthContinuation = (LoadCurrentMonthContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loadCurrentMonthContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoadCurrentMonthContinuation(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.z(result);
        CalendarViewModel calendarViewModel = this.viewModel;
        LocalDate today = calendarViewModel.calendar.today();
        PersianDate currentDate = calendarViewModel.calendar.toJalali(today);
        if (currentDate != null) {
            calendarViewModel.loadMonth(currentDate.jalaliYear, currentDate.jalaliMonth);
        } else {
            // fall back to the first month known to the calendar
            Iterable iterable = calendarViewModel.calendar.spans;
            ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            // The order of spans decides which month is used; a pair is built for every span, but
            // only the first is read.
            for (Span span : (Iterable<Span>) iterable) {
                Integer year = span.anchor.jalaliYear;
                Integer month = span.anchor.jalaliMonth;
                arrayList.add(new kotlin.Pair(year, month));
            }
            // With no spans nothing is loaded, so the view model's state keeps whatever value it
            // had.
            if (!arrayList.isEmpty()) {
                kotlin.Pair pair = (kotlin.Pair) kotlin.collections.CollectionsKt.first(arrayList);
                calendarViewModel.loadMonth(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
