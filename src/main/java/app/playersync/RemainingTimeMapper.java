/*
 * Combines a current time, an end time and a progress value into one o6.k triple for the progress
 * display. d builds a fresh instance with arity 4, copies the three values into its fields and
 * runs invokeSuspend directly.
 */
package app.playersync;

public final class RemainingTimeMapper extends u6.h_2 implements C6.r_2 {
    public long currentTime;
    public long endTime;
    public int progress;

    public RemainingTimeMapper(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        long longValue = ((Number) obj).longValue();
        long longValue2 = ((Number) obj2).longValue();
        int intValue = ((Number) obj3).intValue();
        RemainingTimeMapper remainingTimeMapper = new RemainingTimeMapper(4, (kotlin.coroutines.Continuation) obj4);
        remainingTimeMapper.currentTime = longValue;
        remainingTimeMapper.endTime = longValue2;
        remainingTimeMapper.progress = intValue;
        return remainingTimeMapper.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        long longValue = this.currentTime;
        long longValue2 = this.endTime;
        int intValue = this.progress;
        // Example: currentTime 1,000,000 and endTime 1,150,000 give 150,000, and dividing by 60000
        // truncates 2.5 to 2.
        long j = longValue2 - longValue;
        // A current time past the end time yields 0 instead of a negative count.
        if (j < 0) {
            j = 0;
        }
        // (progress, remaining whole minutes, end time)
        return new o6.k(new Integer(intValue), new Long(j / 60000), new Long(longValue2));
    }
}
