/*
 * Implements a three-argument suspend lambda that takes a list and an int and gives back the list
 * itself. b creates a new instance, stores the list in idx and returns it directly without going
 * through invokeSuspend. When resumed, invokeSuspend returns the same stored list. The int
 * argument is only cast, and both save_uid values behave the same.
 */
package audioplayer;

import C6.q_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import u6.h_2;

import java.util.List;

public final class LoadListCoroutine extends h_2 implements q_2 {

    public List idx;
    public final int save_uid;

    public LoadListCoroutine(int arity, Continuation continuation, int id) {
        super(arity, continuation);
        this.save_uid = id;
    }

    @Override
    public final Object b(Object items, Object index, Object continuation) {
        int id = this.save_uid;
        List list = (List) items;
        ((Number) index).intValue();
        Continuation completion = (Continuation) continuation;
        switch (id) {
            case 0: {
                LoadListCoroutine coroutine = new LoadListCoroutine(3, completion, 0);
                coroutine.idx = list;
                android.support.v4.media.session.b_2.z(Unit.INSTANCE);
                return coroutine.idx;
            }
            default: {
                LoadListCoroutine coroutine = new LoadListCoroutine(3, completion, 1);
                coroutine.idx = list;
                android.support.v4.media.session.b_2.z(Unit.INSTANCE);
                return coroutine.idx;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.save_uid) {
            case 0: {
                android.support.v4.media.session.b_2.z(result);
                return this.idx;
            }
            default:
                android.support.v4.media.session.b_2.z(result);
                return this.idx;
        }
    }
}
