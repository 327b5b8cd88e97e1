/*
 * Implements LessonLevelDao over one database: the constructor builds the insert adapter and the
 * delete-by-language statement once, and each query method builds a fresh QueryStatement and hands
 * a numbered callable to Room's CoroutinesRoom. The callables reach back into this DAO only
 * through the three static accessors, which read the shared fields. insertAll and the count and
 * title lookups run once per call. observeByLangId instead returns a Flow that re-runs its query
 * whenever lesson_level changes.
 */
package ir.zalrotec.data.local.table;

import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import androidx.datastore.preferences.protobuf.f_2;


import kotlinx.coroutines.flow.Flow;

import ir.zalrotec.data.local.database.AppDatabase_Impl;

import java.util.ArrayList;

import persistence.Database;
import persistence.InsertionAdapter;
import persistence.QueryStatement;
import persistence.SharedStatement;


public final class LessonLevelDao_Impl implements LessonLevelDao {
    private final Database __db;
    private final InsertionAdapter __insertionAdapterOfLessonLevel;
    private final SharedStatement __preparedStmtOfClearByLang;

    public LessonLevelDao_Impl(AppDatabase_Impl appDatabase) {
        this.__db = appDatabase;
        this.__insertionAdapterOfLessonLevel = new LessonLevelDao_Impl$1(this, appDatabase);
        this.__preparedStmtOfClearByLang = new LessonLevelDao_Impl$2(this, appDatabase);
    }

    // Accessors used by the statement callables of this DAO.
    public static Database getDatabase(LessonLevelDao_Impl dao) {
        return dao.__db;
    }

    public static InsertionAdapter getInsertionAdapter(LessonLevelDao_Impl dao) {
        return dao.__insertionAdapterOfLessonLevel;
    }

    public static SharedStatement getClearByLangStatement(LessonLevelDao_Impl dao) {
        return dao.__preparedStmtOfClearByLang;
    }

    /**
     * The callable releases the statement after its single run, so the statement must not be
     * reused here after execute is called.
     */
    @Override
    public Object countByLangId(int langId, Continuation continuation) {
        final QueryStatement statement = QueryStatement.acquire(1, "SELECT COUNT(*) FROM lesson_level WHERE lang_id = ?");
        CancellationSignal signal = f_2.i(statement, 1, langId);
        return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, new LessonLevelDao_Impl$6(this, statement), continuation);
    }

    /**
     * LIMIT 1 returns the id of just one matching row when titles repeat; with no match the result
     * is null.
     */
    @Override
    public Object getByTitle(String title, Continuation syncJob) {
        final QueryStatement statement = QueryStatement.acquire(1, "SELECT id FROM lesson_level WHERE title = ? LIMIT 1");
        statement.bindString(1, title);
        CancellationSignal signal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, new LessonLevelDao_Impl$7(this, statement), syncJob);
    }

    /**
     * The true flag makes Room run the callable inside a transaction, and the callable also opens
     * its own transaction around the insert.
     */
    @Override
    public Object insertAll(final ArrayList list, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new LessonLevelDao_Impl$3(this, list), continuation);
    }

    /**
     * Rows come sorted by order_num, then by title for equal order numbers. The flow watches only
     * the lesson_level table and keeps the statement bound for every re-run.
     */
    @Override
    public Flow observeByLangId(int langId) {
        final QueryStatement statement = QueryStatement.acquire(1, "SELECT * FROM lesson_level WHERE lang_id = ? ORDER BY order_num, title");
        statement.bindLong(1, langId);
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"lesson_level"}, new LessonLevelDao_Impl$5(this, statement));
    }
}
