package app.streak.calendar;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * Coroutine body that loads the calendar month containing today.
 */
public final class LoadCurrentMonthContinuation extends u6.h_2 implements C6.p_2 {
    public final CalendarViewModel viewModel;

    public LoadCurrentMonthContinuation(CalendarViewModel calendarViewModel, s6.d_2 completion) {
        super(2, completion);
        this.viewModel = calendarViewModel;
    }

    /**
     * Builds a fresh instance for this scope and completion, runs it at once, and returns the unit
     * value.
     */
    @Override
    public final Object c(Object scope, Object completion) {
        LoadCurrentMonthContinuation loadCurrentMonthContinuation = (LoadCurrentMonthContinuation) create((M6.u_2) scope, (s6.d_2) completion);
        o6.m_2 unit = o6.m_2.a;
        loadCurrentMonthContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final s6.d_2 create(Object value, s6.d_2 continuation) {
        return new LoadCurrentMonthContinuation(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.z(result);
        CalendarViewModel calendarViewModel = this.viewModel;
        LocalDate today = calendarViewModel.calendar.today();
        PersianDate currentDate = calendarViewModel.calendar.toJalali(today);
        // toJalali gives null when today falls outside the calendar's data.
        if (currentDate != null) {
            calendarViewModel.loadMonth(currentDate.year, currentDate.month);
        } else {
            // fall back to the first month known to the calendar
            Iterable iterable = calendarViewModel.calendar.spans;
            ArrayList arrayList = new ArrayList<>(p6.l_2.W(iterable, 10));
            for (Span span : (Iterable<Span>) iterable) {
                Integer year = span.anchor.year;
                Integer month = span.anchor.month;
                arrayList.add(new o6.f_2(year, month));
            }
            // With no spans, nothing is loaded and the month state keeps its previous value.
            if (!arrayList.isEmpty()) {
                o6.f_2 pair = (o6.f_2) p6.j.d0(arrayList);
                calendarViewModel.loadMonth(((Number) pair.t).intValue(), ((Number) pair.u).intValue());
            }
        }
        return o6.m_2.a;
    }
}
