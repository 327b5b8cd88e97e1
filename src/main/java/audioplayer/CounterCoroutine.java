/*
 * Implements a three-argument suspend lambda that takes an int and a Boolean and completes with
 * the int unchanged. b builds a fresh instance for each call, copies the int into i and runs
 * invokeSuspend at once, so the result returns without suspending. Both mode values follow
 * identical paths.
 */
package audioplayer;

import C6.q_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import u6.h_2;

public final class CounterCoroutine extends h_2 implements q_2 {

    public int i;
    public final int mode;

    public CounterCoroutine(int arity, Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object b(Object value, Object flag, Object continuation) {
        int mode = this.mode;
        int arg0 = ((Number) value).intValue();
        ((Boolean) flag).getClass();
        Continuation completion = (Continuation) continuation;
        switch (mode) {
            case 0: {
                CounterCoroutine simcoro = new CounterCoroutine(3, completion, 0);
                simcoro.i = arg0;
                return simcoro.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                CounterCoroutine mainRoutine = new CounterCoroutine(3, completion, 1);
                mainRoutine.i = arg0;
                return mainRoutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object res) {
        switch (this.mode) {
            case 0: {
                android.support.v4.media.session.b_2.z(res);
                // Boxes the stored int again, so b(5, true, c) yields 5.
                return new Integer(this.i);
            }
            default: {
                android.support.v4.media.session.b_2.z(res);
                return new Integer(this.i);
            }
        }
    }
}
