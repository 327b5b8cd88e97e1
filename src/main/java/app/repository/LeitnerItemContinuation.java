/*
 * Resume state for LeitnerSyncManager.pullItems, with fields for the repository, an ArrayList of
 * items, an Iterator, the current LeitnerItemSyncDto and a long timestamp. invokeSuspend keeps the
 * resumed value in result, sets the sign bit of flags (5 becomes -2147483643) and re-enters
 * pullItems with itself.
 */
package app.repository;

import ir.zalrotec.data.remote.dto.LeitnerItemSyncDto;

import java.util.ArrayList;
import java.util.Iterator;

public final class LeitnerItemContinuation extends u6.c_2 {

    public int flags;
    public LeitnerSyncManager repository;
    public ArrayList items;
    public Iterator iterator;
    public LeitnerItemSyncDto item;
    public long timestamp;
    public Object result;
    public final LeitnerSyncManager outer;

    public LeitnerItemContinuation(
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
        return outer.pullItems(this);
    }
}
