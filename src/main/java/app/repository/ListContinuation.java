/*
 * Resume object for LeitnerSyncManager.pushItems, holding a repository reference and a List;
 * invokeSuspend records the resumed value, sets the top bit of flags and returns whatever
 * pushItems(this) returns.
 */
package app.repository;

import java.util.List;

public final class ListContinuation extends u6.c_2 {

    public LeitnerSyncManager repository;
    public List list;
    public Object result;
    public int flags;
    public final LeitnerSyncManager outer;

    public ListContinuation(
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
        return outer.pushItems(this);
    }
}
