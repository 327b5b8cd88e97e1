/*
 * Stores and reads grammar lesson rows kept per level in the grammar_by_level table. observeLevel
 * returns a Flow from CoroutinesRoom.createFlow, which runs its query again whenever that table
 * changes. deleteByLevel, insertAll and the count in loadLevel each run once per call through
 * CoroutinesRoom.execute. Both write paths pass true as the transaction flag and wrap their work
 * between __db.c() and __db.l(), reaching __db.q() only after the write returned. replaceLevel
 * hands the interface's default body to o3.a_2.u together with __db.
 */
package ir.zalrotec.data.local.table;

import kotlin.coroutines.Continuation;

import android.database.Cursor;

import androidx.datastore.preferences.protobuf.f_2;

import a.a_2;


import C0.E_2;
import C0.J_2;
import C0.k;
import C0.x_2;

import I0.j;

import kotlinx.coroutines.flow.Flow;


import ir.zalrotec.data.local.database.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import q3.e_2;


public final class GrammarByLevelDao_Impl implements GrammarByLevelDao {
    private final x_2 __db;
    private final k __insertionAdapterOfGrammarByLevel;
    private final J_2 __preparedStmtOfClearByLevel;

    public GrammarByLevelDao_Impl(final AppDatabase_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfGrammarByLevel = new k(__db, 0) {
            @Override
            public String c() {
                // The id goes through nullif(?, 0), so an entity whose id is 0 is stored with a
                // NULL id and SQLite assigns a new rowid. INSERT OR REPLACE makes a row with an
                // existing key overwrite the old one instead of failing.
                return "INSERT OR REPLACE INTO `grammar_by_level` (`id`,`level_id`,`lesson_title`,`player_title`,`order_index`,`cached_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void e(final j sqliteStatement, final Object entity) {
                // Placeholders 1 to 6 are filled in the order of the column list in the INSERT
                // text, so adding or reordering a column means changing both places.
                final GrammarByLevel grammarByLevel = (GrammarByLevel) entity;
                sqliteStatement.D(1, grammarByLevel.getId());
                sqliteStatement.D(2, grammarByLevel.getLevelId());
                sqliteStatement.h(3, grammarByLevel.getLessonTitle());
                sqliteStatement.h(4, grammarByLevel.getPlayerTitle());
                sqliteStatement.D(5, grammarByLevel.getOrderIndex());
                sqliteStatement.D(6, grammarByLevel.getCachedAt());
            }
        };
        // One DELETE statement is kept for the DAO's lifetime; deleteByLevel takes it with a() and
        // gives it back with d() on every call.
        this.__preparedStmtOfClearByLevel = new J_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM grammar_by_level WHERE level_id = ?";
            }
        };
    }

    @Override
    public Flow observeLevel(final int levelId) {
        // Rows come back sorted by order_index ascending; rows with equal order_index have no
        // fixed order among themselves.
        final E_2 statement = E_2.a(1, "\n        SELECT * FROM grammar_by_level\n        WHERE level_id = ?\n        ORDER BY order_index ASC\n    ");
        statement.D(1, levelId);
        // Only grammar_by_level is listed, so the flow re-runs call() only when that table
        // changes.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[] { "grammar_by_level" }, new Callable() {
            @Override
            public List call() {
                final Cursor cursor = a_2.y(GrammarByLevelDao_Impl.this.__db, statement, false);
                try {
                    final int idIndex = e_2.q(cursor, "id");
                    final int levelIdIndex = e_2.q(cursor, "level_id");
                    final int lessonTitleIndex = e_2.q(cursor, "lesson_title");
                    final int playerTitleIndex = e_2.q(cursor, "player_title");
                    final int orderIndexIndex = e_2.q(cursor, "order_index");
                    final int cachedAtIndex = e_2.q(cursor, "cached_at");
                    // A level with no rows yields an empty list, not null.
                    final ArrayList<GrammarByLevel> list = new ArrayList<GrammarByLevel>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new GrammarByLevel(cursor.getLong(idIndex), cursor.getInt(levelIdIndex), cursor.getString(lessonTitleIndex), cursor.getString(playerTitleIndex), cursor.getInt(orderIndexIndex), cursor.getLong(cachedAtIndex)));
                    }
                    return list;
                }
                finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // statement.l() sits here rather than after each query, because call() runs again
                // on every emission and keeps using the same bound statement.
                statement.l();
            }
        });
    }

    @Override
    public Object deleteByLevel(final int levelId, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Unit call() {
                final j sqliteStatement = GrammarByLevelDao_Impl.this.__preparedStmtOfClearByLevel.a();
                // levelId is bound again on each call because the statement object is shared by
                // every deleteByLevel call.
                sqliteStatement.D(1, levelId);
                try {
                    GrammarByLevelDao_Impl.this.__db.c();
                    try {
                        sqliteStatement.c();
                        GrammarByLevelDao_Impl.this.__db.q();
                        return Unit.INSTANCE;
                    }
                    finally {
                        // Runs even when the DELETE throws, so the c() before it is always
                        // matched.
                        GrammarByLevelDao_Impl.this.__db.l();
                    }
                }
                finally {
                    // The outer finally gives the statement back through d() even when c(), the
                    // DELETE or l() throws, so later calls can take it again.
                    GrammarByLevelDao_Impl.this.__preparedStmtOfClearByLevel.d(sqliteStatement);
                }
            }
        }, continuation);
    }

    @Override
    public Object loadLevel(final int levelId, Continuation grammarByLevelSyncJob) {
        // Despite the method name, this returns the number of rows for levelId, not the rows
        // themselves; a level with no rows gives 0.
        final E_2 statement = E_2.a(1, "SELECT COUNT(*) FROM grammar_by_level WHERE level_id = ?");
        return androidx.room.CoroutinesRoom.execute(this.__db, false, f_2.i(statement, 1, levelId), new Callable() {
            @Override
            public Integer call() {
                final Cursor cursor = a_2.y(GrammarByLevelDao_Impl.this.__db, statement, false);
                try {
                    Integer value;
                    if (cursor.moveToFirst()) {
                        value = cursor.getInt(0);
                    }
                    else {
                        // COUNT(*) without GROUP BY yields one row, so this branch is reached only
                        // if the cursor is empty.
                        value = 0;
                    }
                    return value;
                }
                finally {
                    cursor.close();
                    // Unlike observeLevel, the statement serves a single run, so l() follows
                    // cursor.close() in the same finally.
                    statement.l();
                }
            }
        }, grammarByLevelSyncJob);
    }

    @Override
    public Object replaceLevel(final int levelId, final ArrayList list, Continuation grammarByLevelSyncJob) {
        // The lambda receives its own continuation from o3.a_2.u and passes it to the default
        // body; grammarByLevelSyncJob goes only to the outer call.
        return o3.a_2.u(this.__db, continuation -> GrammarByLevelDao.DefaultImpls.replaceLevel(this, levelId, list, (Continuation) continuation), grammarByLevelSyncJob);
    }

    @Override
    public Object insertAll(final List list, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Unit call() {
                GrammarByLevelDao_Impl.this.__db.c();
                try {
                    // The whole list goes through one f() call before q(), so a failure on any row
                    // throws past q(), and l() still runs in finally.
                    GrammarByLevelDao_Impl.this.__insertionAdapterOfGrammarByLevel.f(list);
                    GrammarByLevelDao_Impl.this.__db.q();
                    return Unit.INSTANCE;
                }
                finally {
                    GrammarByLevelDao_Impl.this.__db.l();
                }
            }
        }, continuation);
    }
}
