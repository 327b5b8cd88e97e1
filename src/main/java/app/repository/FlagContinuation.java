/*
 * Holds an index, a force flag and a LeitnerSyncManager for LeitnerSyncManager.submitReview;
 * invokeSuspend stores the resumed value, ORs Integer.MIN_VALUE into flags so only the sign bit
 * changes, and calls submitReview(0, false, this).
 */
package app.repository;

public final class FlagContinuation extends u6.c_2 {

    public int index;
    public boolean force;
    public Object result;
    public int flags;
    public LeitnerSyncManager repository;
    public final LeitnerSyncManager outer;

    public FlagContinuation(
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
        return outer.submitReview(0, false, this);
    }
}
