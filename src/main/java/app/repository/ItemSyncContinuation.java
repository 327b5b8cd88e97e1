/*
 * Wraps a caller's Kotlin Continuation for SuspendMapper.invoke; invokeSuspend saves the resumed
 * value in result, sets the highest bit of flags, and calls invoke with a null first argument and
 * this object.
 */
package app.repository;

import app.mapper.SuspendMapper;

public final class ItemSyncContinuation extends u6.c_2 {

    public Object result;
    public int flags;
    public final SuspendMapper outer;

    public ItemSyncContinuation(
            SuspendMapper suspendMapper,
            kotlin.coroutines.Continuation continuation
    ) {
        super(continuation);
        this.outer = suspendMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        flags |= Integer.MIN_VALUE;
        result = obj;
        return outer.invoke(null, this);
    }
}
