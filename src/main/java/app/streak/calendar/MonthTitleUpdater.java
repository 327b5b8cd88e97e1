/*
 * Coroutine body whose only job is to start a HeaderLoader coroutine in the scope it is given.
 * create stores the incoming scope in value on a fresh instance. c runs create and then
 * invokeSuspend, and always returns Unit.
 */
package app.streak.calendar;

import coroutines.CoroutineLauncher;

import android.widget.TextView;

import ir.zalrotec.ui.fragment.calendar.StreakFragment;

public final class MonthTitleUpdater extends u6.h_2 implements C6.p_2 {
   public final StreakFragment fragment;
   /**
    * Holds the scope handed to create; an instance made directly by the constructor has null here,
    * so invokeSuspend must run on one made by create.
    */
   public Object value;
   public final CalendarViewModel viewModel;
   public final TextView titleView;

    public MonthTitleUpdater(CalendarViewModel viewModel, TextView textView, StreakFragment streakFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.titleView = textView;
        this.fragment = streakFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the three captured references into the new instance, so each run launches with
        // the same view model, view and fragment.
        MonthTitleUpdater monthTitleUpdater = new MonthTitleUpdater(this.viewModel, this.titleView, this.fragment, continuation);
        monthTitleUpdater.value = obj;
        return monthTitleUpdater;
    }

    @Override
    public final Object c(Object obj, Object obj2) {
        MonthTitleUpdater monthTitleUpdater = (MonthTitleUpdater) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body's own result is discarded; c returns Unit regardless.
        monthTitleUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.value;
        CalendarViewModel calendarViewModel = this.viewModel;
        TextView textView = this.titleView;
        StreakFragment streakFragment = this.fragment;
        // Hands CoroutineLauncher.launch a new HeaderLoader for the same view model, title view and fragment, along
        // with the scope; this body then returns.
        CoroutineLauncher.launch(coroutineScope, null, new HeaderLoader(calendarViewModel, textView, streakFragment, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
