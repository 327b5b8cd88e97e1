/*
 * Keeps the suspension state for StreakCollector.emit. On resume it stores the result, sets the
 * top bit of label and calls emit again with a null value and itself.
 */
package app.learn;

import app.streak.calendar.StreakCollector;

public final class StartContinuation extends u6.c_2 {
    public Object result;
    public int label;
    public final StreakCollector owner;

    public StartContinuation(StreakCollector streakCollector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = streakCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
