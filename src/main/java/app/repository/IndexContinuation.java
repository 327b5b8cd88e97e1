/*
 * Resume object for LeitnerSyncManager.deleteItem, holding an index and a repository reference;
 * invokeSuspend keeps the resumed value in result, sets the sign bit of flags, and calls
 * deleteItem with 0 and itself.
 */
package app.repository;

public final class IndexContinuation extends u6.c_2 {

    public int index;
    public Object result;
    public int flags;
    public LeitnerSyncManager repository;
    public final LeitnerSyncManager outer;

    public IndexContinuation(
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
        return outer.deleteItem(0, this);
    }
}
