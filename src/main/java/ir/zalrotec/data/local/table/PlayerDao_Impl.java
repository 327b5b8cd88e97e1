/*
 * Implements PlayerDao by pairing each query or insert with one of the numbered callables and
 * handing it to Room's CoroutinesRoom. The methods that take a Continuation go through execute,
 * which runs their callable once. The observe methods return a Flow from createFlow, which reruns
 * its callable whenever the players table is invalidated. The callables reach the two fields
 * through the static getDb and getInsertionAdapterOfPlayer accessors, so both fields are shared
 * state for the whole DAO.
 */
package ir.zalrotec.data.local.table;

import kotlin.coroutines.Continuation;

import C0.E_2;
import C0.k;
import C0.x_2;

import kotlinx.coroutines.flow.Flow;

import android.os.CancellationSignal;

import androidx.datastore.preferences.protobuf.f_2;


import ir.zalrotec.data.local.database.AppDatabase_Impl;

import java.util.ArrayList;



public final class PlayerDao_Impl implements PlayerDao {
    private final x_2 __db;
    private final k __insertionAdapterOfPlayer;

    public PlayerDao_Impl(AppDatabase_Impl appDatabase_Impl) {
        this.__db = appDatabase_Impl;
        // The adapter is built on the same database as the queries, so inserts and reads share one
        // database.
        this.__insertionAdapterOfPlayer = new PlayerDao_Impl$1(this, appDatabase_Impl);
    }

    // Accessors used by the query and insert callables of this package.
    public static x_2 getDb(PlayerDao_Impl dao) {
        return dao.__db;
    }

    public static k getInsertionAdapterOfPlayer(PlayerDao_Impl dao) {
        return dao.__insertionAdapterOfPlayer;
    }

    @Override
    public Object getPlayerById(int i, Continuation continuation) {
        E_2 statement = E_2.a(1, "SELECT * FROM players WHERE id = ? LIMIT 1");
        // f_2.i receives the statement, index 1 and i, and its result is the CancellationSignal
        // passed to execute. The observe methods instead call D(1, i) directly and pass no signal.
        CancellationSignal signal = f_2.i(statement, 1, i);
        // false here means CoroutinesRoom does not open a transaction for this read; $5 calls l on
        // the statement itself after one run.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, new PlayerDao_Impl$5(this, statement), continuation);
    }

    @Override
    public Flow observePlayerById(int i) {
        E_2 statement = E_2.a(1, "SELECT * FROM players WHERE id = ? LIMIT 1");
        // The statement is filled once and reused for every emission, which is why $7 calls l only
        // in finalize.
        statement.D(1, i);
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"players"}, new PlayerDao_Impl$7(this, statement));
    }

    @Override
    public Object insertPlayer(Player player, Continuation continuation) {
        // true asks CoroutinesRoom for a transaction, and $2 also surrounds its g call with c, q
        // and l.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new PlayerDao_Impl$2(this, player), continuation);
    }

    @Override
    public Object insertPlayers(ArrayList list, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new PlayerDao_Impl$3(this, list), continuation);
    }

    @Override
    public Object getPlayersByExploreId(int i, Continuation continuation) {
        // Rows come back oldest createdAt first; players with equal createdAt have no defined
        // relative order.
        E_2 statement = E_2.a(1, "SELECT * FROM players WHERE exploreId = ? ORDER BY `createdAt` ASC");
        CancellationSignal signal = f_2.i(statement, 1, i);
        return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, new PlayerDao_Impl$9(this, statement), continuation);
    }

    @Override
    public Flow observeByLessonDetailId(int i) {
        // No LIMIT here, but $4 maps only the first row, so the Flow emits one Player or null even
        // when several rows share the lessonDetailId.
        E_2 statement = E_2.a(1, "SELECT * FROM players WHERE lessonDetailId = ?");
        statement.D(1, i);
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"players"}, new PlayerDao_Impl$4(this, statement));
    }

    @Override
    public Object countByExploreId(int i, Continuation continuation) {
        // Only the count is read, so $8 needs no Player mapping and returns 0 only for an empty
        // cursor.
        E_2 statement = E_2.a(1, "SELECT COUNT(*) FROM players WHERE exploreId = ?");
        CancellationSignal signal = f_2.i(statement, 1, i);
        return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, new PlayerDao_Impl$8(this, statement), continuation);
    }

    @Override
    public Object countByLessonDetailId(int i, Continuation continuation) {
        E_2 statement = E_2.a(1, "SELECT COUNT(*) FROM players WHERE lessonDetailId = ?");
        CancellationSignal signal = f_2.i(statement, 1, i);
        return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, new PlayerDao_Impl$6(this, statement), continuation);
    }
}
