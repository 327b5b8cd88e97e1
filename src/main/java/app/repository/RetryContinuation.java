/*
 * Resume state for RetryPolicy.retry, holding the int fields index, delay, total and attempts plus
 * a RetryPolicy reference. invokeSuspend saves the resumed value, sets the sign bit of flags (7
 * becomes -2147483641) and calls retry(0, 0, 0, this).
 */
package app.repository;

import app.retry.RetryPolicy;

public final class RetryContinuation extends u6.c_2 {

    public int index;
    public RetryPolicy service;
    public int flags;
    public int delay;
    public int total;
    public int attempts;
    public Object result;
    public final RetryPolicy outer;

    public RetryContinuation(
            RetryPolicy retryPolicy,
            u6.c_2 continuation
    ) {
        super(continuation);
        this.outer = retryPolicy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        flags |= Integer.MIN_VALUE;
        result = obj;
        return outer.retry(0, 0, 0, this);
    }
}
