/*
 * Resume object for LeitnerSyncManager.daysUntil, holding a Date field and the resumed value;
 * invokeSuspend sets the sign bit of flags, keeping the lower bits, and calls daysUntil with a
 * null date and itself.
 */
package app.repository;

import java.util.Date;

public final class DateContinuation extends u6.c_2 {

    public Date date;
    public Object result;
    public int flags;
    public final LeitnerSyncManager outer;

    public DateContinuation(
            LeitnerSyncManager leitnerSyncManager,
            u6.c_2 continuation
    ) {
        super(continuation);
        this.outer = leitnerSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        flags |= Integer.MIN_VALUE;
        result = obj;
        return outer.daysUntil(null, this);
    }
}
