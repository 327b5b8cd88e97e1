/*
 * Holds a function reference bound to a CalendarDayAdapter. Invoking it runs isFutureDay on that
 * adapter with the argument cast to PersianDate.
 */
package M6;

import app.streak.calendar.PersianDate;
import app.ui.adapter.CalendarDayAdapter;

/**
 * A bound function reference (kotlin FunctionReferenceImpl) under its shrunk name; kind 1 is
 * CalendarDayAdapter::isFutureDay.
 */
public final class Y_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final int kind;

    /**
     * The first six arguments go to FunctionReferenceImpl, the unused int is dropped, and kind is
     * kept.
     */
    public Y_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // A non-CalendarDayAdapter receiver or a non-PersianDate argument throws
        // ClassCastException.
        return ((CalendarDayAdapter) getBoundReceiver()).isFutureDay((PersianDate) argument);
    }
}
