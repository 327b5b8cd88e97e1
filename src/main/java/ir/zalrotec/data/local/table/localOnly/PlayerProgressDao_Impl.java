/*
 * Runs PlayerProgressDao's SQL on Room's runtime. Reads acquire a RoomSQLiteQuery, run it through
 * DBUtil.query and turn the cursor into PlayerProgress objects in read. Every write goes through
 * write, which wraps its body in one database transaction. upsert and upsertAll share a single
 * EntityInsertionAdapter built on INSERT OR REPLACE, so both use one statement and one binding
 * order. Each public method takes the caller's continuation and returns whatever
 * CoroutinesRoom.execute returns for it, which is how a Kotlin suspend function appears from Java;
 * reads pass false and writes pass true as execute's transaction flag.
 */
package ir.zalrotec.data.local.table.localOnly;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Room DAO of player_progress: one row per player, needs_sync 1 while the server lacks it. */
public final class PlayerProgressDao_Impl implements PlayerProgressDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PlayerProgress> __insertionAdapterOfPlayerProgress;
    /**
     * Compiled once and handed out through acquire and release, so the DELETE is not recompiled on
     * each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PlayerProgressDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPlayerProgress = new EntityInsertionAdapter<PlayerProgress>(__db) {
            @Override
            protected String createQuery() {
                // The six placeholders are filled by bind in this exact column order, so adding a
                // column means changing both the list and bind.
                return "INSERT OR REPLACE INTO `player_progress` (`player_id`,`lesson_detail_id`,`listened_ms`,`is_completed`,`updated_at`,`needs_sync`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PlayerProgress entity) {
                statement.bindLong(1, entity.getPlayerId());
                statement.bindLong(2, entity.getLessonDetailId());
                statement.bindLong(3, entity.getListenedMs());
                // The Boolean is stored as 1 or 0, and read turns any nonzero value back into
                // true.
                statement.bindLong(4, entity.isCompleted() ? 1 : 0);
                statement.bindLong(5, entity.getUpdatedAt());
                // needs_sync is stored as given: a row from copyWithProgress is written with 0,
                // and one built with the default is written with 1.
                statement.bindLong(6, entity.getNeedsSync());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM player_progress";
            }
        };
    }

    private static List<PlayerProgress> read(Cursor cursor) {
        // Column indices are looked up by name, so the column order of SELECT * does not matter,
        // and a missing column throws.
        final int playerId = CursorUtil.getColumnIndexOrThrow(cursor, "player_id");
        final int lessonDetailId = CursorUtil.getColumnIndexOrThrow(cursor, "lesson_detail_id");
        final int listenedMs = CursorUtil.getColumnIndexOrThrow(cursor, "listened_ms");
        final int isCompleted = CursorUtil.getColumnIndexOrThrow(cursor, "is_completed");
        final int updatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
        final int needsSync = CursorUtil.getColumnIndexOrThrow(cursor, "needs_sync");
        // Sized from the cursor's row count so that adding rows does not make the list grow.
        final List<PlayerProgress> result = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            result.add(new PlayerProgress(cursor.getInt(playerId), cursor.getInt(lessonDetailId),
                    cursor.getLong(listenedMs), cursor.getInt(isCompleted) != 0, cursor.getLong(updatedAt),
                    cursor.getInt(needsSync)));
        }
        return result;
    }

    /**
     * The returned Callable closes the cursor and releases the query in finally, so each acquired
     * query backs exactly one call.
     */
    private Callable<List<PlayerProgress>> reading(final RoomSQLiteQuery query) {
        return () -> {
            final Cursor cursor = DBUtil.query(__db, query, false, null);
            try {
                return read(cursor);
            } finally {
                cursor.close();
                query.release();
            }
        };
    }

    /**
     * If body throws, setTransactionSuccessful is skipped and endTransaction rolls the work back;
     * the exception then reaches the caller through the continuation.
     */
    private Object write(final Callable<Unit> body, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                body.call();
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, continuation);
    }

    @Override
    public Object findByPlayerId(final int playerId, final Continuation<? super PlayerProgress> continuation) {
        // acquire's second argument is the number of bind arguments: one here, for the player id.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM player_progress WHERE player_id = ? LIMIT 1", 1);
        query.bindLong(1, playerId);
        final Callable<List<PlayerProgress>> rows = reading(query);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
            final List<PlayerProgress> found = rows.call();
            // An empty cursor gives null; otherwise the single keyed row is returned.
            return found.isEmpty() ? null : found.get(0);
        }, continuation);
    }

    @Override
    public Object upsert(final PlayerProgress progress, final Continuation<? super Unit> continuation) {
        return write(() -> {
            __insertionAdapterOfPlayerProgress.insert(progress);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object upsertAll(final List<PlayerProgress> items, final Continuation<? super Unit> continuation) {
        return write(() -> {
            // All items are inserted in one transaction, so a failure on any item rolls back the
            // whole batch.
            __insertionAdapterOfPlayerProgress.insert(items);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object getDirtyProgress(final Continuation<? super List<PlayerProgress>> continuation) {
        // Nothing is bound, hence 0 arguments; the 500-row cap is part of the SQL itself.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM player_progress WHERE needs_sync = 1 ORDER BY updated_at LIMIT 500", 0);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), reading(query), continuation);
    }

    @Override
    public Object clearDirtyByPlayerIds(final List<Integer> playerIds, final Continuation<? super Unit> continuation) {
        return write(() -> {
            final StringBuilder sql = new StringBuilder("UPDATE player_progress SET needs_sync = 0 WHERE player_id IN (");
            // The statement is rebuilt on each call with one ? per id, because the number of ids
            // changes from call to call.
            StringUtil.appendPlaceholders(sql, playerIds.size());
            sql.append(")");
            final SupportSQLiteStatement statement = __db.compileStatement(sql.toString());
            int index = 1;
            for (Integer id : playerIds) {
                // Ids are bound in list order to placeholders 1 to n; a duplicate id is bound
                // twice, and its row is updated once.
                statement.bindLong(index++, id);
            }
            statement.executeUpdateDelete();
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> continuation) {
        return write(() -> {
            final SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
            try {
                statement.executeUpdateDelete();
            } finally {
                // The statement goes back to the shared holder even when the delete throws.
                __preparedStmtOfDeleteAll.release(statement);
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
