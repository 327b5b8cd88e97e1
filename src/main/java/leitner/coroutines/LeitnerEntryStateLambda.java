package leitner.coroutines;

/**
 * Builds a LeitnerEntryUiState from the four fields set before invokeSuspend runs and leaves them
 * unchanged.
 */
public final class LeitnerEntryStateLambda extends u6.h_2 implements o6.a_2 {
    public int dueToday;
    public int learned;
    public int learning;
    public Integer nextDueDays;

    public LeitnerEntryStateLambda(int arity, s6.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        return new LeitnerEntryUiState(this.learned, this.learning, this.dueToday, this.nextDueDays);
    }
}
