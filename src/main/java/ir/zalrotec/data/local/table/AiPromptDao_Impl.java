/*
 * Implements AiPromptDao over the app database. insert hands a single-row callable to
 * CoroutinesRoom.execute with the transaction flag true. findById and findExistingIds build a
 * bound query and run a read callable with the flag false and a CancellationSignal. The static
 * accessors let those callables reach the private database and insertion adapter.
 */
package ir.zalrotec.data.local.table;

import kotlin.coroutines.Continuation;

import C0.E_2;
import C0.k;
import C0.x_2;

import android.os.CancellationSignal;
import android.support.v4.media.session.b_2;

import androidx.datastore.preferences.protobuf.f_2;


import ir.zalrotec.data.local.database.AppDatabase_Impl;

import java.util.List;



public final class AiPromptDao_Impl implements AiPromptDao {
    private final x_2 __db;
    private final k __insertionAdapterOfAiPrompt;

    // Accessors used by the generated callable and adapter classes
    public static x_2 getDb(AiPromptDao_Impl dao) {
        return dao.__db;
    }

    public static k getInsertionAdapter(AiPromptDao_Impl dao) {
        return dao.__insertionAdapterOfAiPrompt;
    }

    @Override
    public final Object insert(AiPrompt aiPrompt, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new AiPromptDao_Impl$2(this, aiPrompt), continuation);
    }

    @Override
    public final Object findById(int id, Continuation continuation) {
        E_2 statement = E_2.a(1, "SELECT * FROM aiprompts WHERE id = ?");
        // f_2.i receives the statement, index 1 and the id, and its result is the
        // CancellationSignal handed to execute.
        CancellationSignal cancellationSignal = f_2.i(statement, 1, id);
        return androidx.room.CoroutinesRoom.execute(this.__db, false, cancellationSignal, new AiPromptDao_Impl$6(this, statement), continuation);
    }

    @Override
    public final Object findExistingIds(List list, Continuation fetchAiPromptsContinuation) {
        // The SQL is built at call time because the length of the IN list depends on the input.
        StringBuilder sql = x.f_2.b("SELECT id FROM aiprompts WHERE id IN (");
        int size = list.size();
        // one placeholder per id
        b_2.b(size, sql);
        sql.append(")");
        E_2 statement = E_2.a(size, sql.toString());
        // For ids [4, 7, 9], size is 3, the statement is created with 3 arguments, and the loop
        // binds 4, 7 and 9 at indices 1, 2 and 3. A null element throws NullPointerException at
        // intValue.
        int index = 1;
        for (Integer id : (List<Integer>) list) {
            statement.D(index, id.intValue());
            index++;
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.__db, false, cancellationSignal, new AiPromptDao_Impl$5(this, statement), fetchAiPromptsContinuation);
    }

    /**
     * The adapter is built here over the same database, so every insert callable on this dao
     * shares that one adapter.
     */
    public AiPromptDao_Impl(AppDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfAiPrompt = new AiPromptDao_Impl$1(this, database);
    }
}
