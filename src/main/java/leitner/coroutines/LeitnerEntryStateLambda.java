/*
 * Combiner for the entry screen's four flows: invoke counts the learned items, derives learning as
 * total minus learned, stores these with the due count and next days in a fresh instance, and
 * invokeSuspend packs them into a LeitnerEntryUiState.
 */
package leitner.coroutines;

public final class LeitnerEntryStateLambda extends u6.h_2 implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public int dueToday;
    public int learned;
    public int learning;
    public Integer nextDueDays;

    /**
     * Arity 5 covers the four flow values plus the continuation that invoke receives.
     */
    public LeitnerEntryStateLambda(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.z(obj);
        return new LeitnerEntryUiState(this.learned, this.learning, this.dueToday, this.nextDueDays);
    }
    /**
     * Takes the latest items, total count, due count and days until the next review; items past
     * box 5 count as learned and the rest as learning.
     */
    @Override
    public final Object invoke(Object items, Object total, Object due, Object nextDays, Object continuation) {
        LeitnerEntryStateLambda lambda = new LeitnerEntryStateLambda(5, (kotlin.coroutines.Continuation) continuation);
        int learnedCount = 0;
        for (Object item : (java.util.List) items) {
            if (((ir.zalrotec.data.local.table.LeitnerItem) item).getBox() > 5) {
                learnedCount++;
            }
        }
        lambda.learned = learnedCount;
        // Example: total 20 with three items above box 5 gives learned 3 and learning 17; nothing
        // clamps this difference, so it follows whatever total says.
        lambda.learning = ((Number) total).intValue() - learnedCount;
        lambda.dueToday = ((Number) due).intValue();
        lambda.nextDueDays = (Integer) nextDays;
        return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
