/*
 * Static forwards to Room's coroutine helpers, so a callable can run as a suspending write, a
 * cancellable read or an observed Flow.
 */
package com.google.android.gms.internal.measurement;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Room's CoroutinesRoom under another name: execute writes in a transaction, executeWithSignal reads, createFlow observes. */
public final class RoomCoroutines {
    private RoomCoroutines() {
    }

    public static <R> Object execute(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        // Always runs in a transaction. Called from Java, the result may be the suspension marker
        // instead of the value, which then reaches the continuation later.
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static <R> Object executeWithSignal(RoomDatabase db, boolean inTransaction, CancellationSignal signal, Callable<R> callable, Continuation<? super R> continuation) {
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation);
    }

    public static <R> Flow<R> createFlow(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable<R> callable) {
        // The Flow runs the callable when collected and again whenever any table in tableNames
        // changes.
        return CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable);
    }
}
