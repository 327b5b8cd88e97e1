/*
 * Maps StreakItemEntity objects to and from rows of the streak_item table. Write paths bind an
 * entity's seven fields into an INSERT OR REPLACE statement and run it inside a database
 * transaction. Read paths bind a profile id into a query and rebuild entities column by column.
 * savedDays is stored as one string through Converters.fromList and read back with
 * Converters.toList. Every operation is handed to RoomCoroutines, either as a suspend call taking
 * a Continuation or, for observeByKey, as a Flow that is given streak_item as the table to watch.
 */
package ir.zalrotec.data.local.table;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.support.v4.media.session.SqlPlaceholders;

import com.google.android.gms.internal.measurement.RoomCoroutines;


import cursor.CursorUtil;

import kotlinx.coroutines.flow.Flow;

import ir.zalrotec.data.local.database.AppDatabase_Impl;
import ir.zalrotec.data.local.database.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;


import room.EntityInsertionAdapter;
import room.QueryStatement;
import room.RoomDatabase;

import sqlite.SqliteStatement;

import text.StringBuilders;

import util.DBUtil;

public final class StreakItemDao_Impl implements StreakItemDao {
    /**
     * Shared by every operation; the begin, mark-successful and end transaction calls all go to
     * this one instance.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by upsert and deleteAll; its bind order must stay
     * in step with the column list in createQuery.
     */
    private final EntityInsertionAdapter __insertionAdapterOfStreakItemEntity;

    public StreakItemDao_Impl(AppDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfStreakItemEntity = new EntityInsertionAdapter(database, 0) {
            @Override
            public final String createQuery() {
                // OR REPLACE makes a row that clashes on a unique key replace the stored row
                // instead of failing, so insert behaves as an upsert.
                return "INSERT OR REPLACE INTO `streak_item` (`id`,`streakProfileId`,`startDate`,`endDate`,`savedDays`,`createdAtMillis`,`updatedAtMillis`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SqliteStatement sqliteStatement, Object o) {
                // The adapter hands over a plain Object, so passing anything but a
                // StreakItemEntity throws ClassCastException here.
                StreakItemEntity streakItemEntity = (StreakItemEntity) o;
                // Placeholders are 1-based and follow the column list in the query: id is 1,
                // streakProfileId 2, startDate 3, endDate 4, savedDays 5, createdAtMillis 6,
                // updatedAtMillis 7.
                sqliteStatement.bindString(1, streakItemEntity.getId());
                sqliteStatement.bindString(2, streakItemEntity.getStreakProfileId());
                sqliteStatement.bindString(3, streakItemEntity.getStartDate());
                // A null endDate is stored as SQL NULL, which getByKey's ORDER BY treats as an
                // item still open.
                if (streakItemEntity.getEndDate() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, streakItemEntity.getEndDate());
                }
                // savedDays is never null (the entity constructor checks it), so it is always
                // serialized and bound as text.
                sqliteStatement.bindString(5, Converters.INSTANCE.fromList(streakItemEntity.getSavedDays()));
                // The timestamps are boxed Longs; passing null to bindLong would fail on unboxing,
                // so null goes to bindNull instead.
                if (streakItemEntity.getCreatedAtMillis() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindLong(6, streakItemEntity.getCreatedAtMillis());
                }
                if (streakItemEntity.getUpdatedAtMillis() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindLong(7, streakItemEntity.getUpdatedAtMillis());
                }
            }
        };
    }

    @Override
    public final Object upsert(StreakItemEntity streakItemEntity, Continuation continuation) {
        return RoomCoroutines.execute(this.__db, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // The transaction is marked successful only after insert returns; if insert
                // throws, endTransaction in the finally block runs without that mark and the write
                // is not committed.
                StreakItemDao_Impl.this.__db.beginTransaction();
                try {
                    StreakItemDao_Impl.this.__insertionAdapterOfStreakItemEntity.insert(streakItemEntity);
                    StreakItemDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StreakItemDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteAll(final ArrayList list, Continuation continuation) {
        return RoomCoroutines.execute(this.__db, new Callable<Unit>() {
            @Override
            public final Unit call() {
                StreakItemDao_Impl.this.__db.beginTransaction();
                try {
                    StreakItemDao_Impl.this.__insertionAdapterOfStreakItemEntity.insert(list);
                    StreakItemDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StreakItemDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Flow<List<StreakItemEntity>> observeByKey(String profileId) {
        // The 1 matches the single placeholder; the statement is bound once here and reused each
        // time the Flow re-runs the query.
        final QueryStatement statement = QueryStatement.acquire(1, "SELECT * FROM streak_item WHERE streakProfileId = ? ORDER BY startDate ASC");
        statement.bindString(1, profileId);
        return RoomCoroutines.createFlow(this.__db, false, new String[]{"streak_item"}, new Callable<List<StreakItemEntity>>() {
            @Override
            public final void finalize() {
                statement.release();
            }

            @Override
            public final List<StreakItemEntity> call() {
                Cursor cursor = DBUtil.query(StreakItemDao_Impl.this.__db, statement, false);
                try {
                    // Indexes are looked up by name once per query, before the row loop, so the
                    // column order of SELECT * does not matter; a missing column throws.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int profileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streakProfileId");
                    int startDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
                    int endDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
                    int savedDaysColumn = CursorUtil.getColumnIndexOrThrow(cursor, "savedDays");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtMillis");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtMillis");
                    // Presized to the row count; when the profile has no items the Flow emits an
                    // empty list, not null.
                    ArrayList<StreakItemEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idColumn);
                        String streakProfileId = cursor.getString(profileIdColumn);
                        String startDate = cursor.getString(startDateColumn);
                        // Checking isNull first keeps an SQL NULL end date as Java null rather
                        // than reading it as a string.
                        String endDate = cursor.isNull(endDateColumn) ? null : cursor.getString(endDateColumn);
                        String savedDaysText = cursor.getString(savedDaysColumn);
                        List<String> savedDays = Converters.INSTANCE.toList(savedDaysText);
                        // Each timestamp is checked for NULL before getLong, so a missing value
                        // stays null instead of being read as a number.
                        Long createdAtMillis = cursor.isNull(createdAtColumn) ? null : Long.valueOf(cursor.getLong(createdAtColumn));
                        Long updatedAtMillis = cursor.isNull(updatedAtColumn) ? null : Long.valueOf(cursor.getLong(updatedAtColumn));
                        arrayList.add(new StreakItemEntity(id, streakProfileId, startDate, endDate, savedDays, createdAtMillis, updatedAtMillis));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public final Object getByKey(String profileId, Continuation continuation) {
        // Latest item: by end date (start date while still open), then by last update.
        final QueryStatement statement = QueryStatement.acquire(1, "\n        SELECT * FROM streak_item \n        WHERE streakProfileId = ?\n        ORDER BY \n          CASE WHEN endDate IS NULL THEN startDate ELSE endDate END DESC,\n          updatedAtMillis DESC\n        LIMIT 1\n        ");
        // The sort key is endDate for a closed item and startDate for an open one. An open item
        // whose startDate sorts above every other item's key wins. Equal keys fall back to the
        // higher updatedAtMillis. Because SQLite treats NULL as the smallest value, a null
        // updatedAtMillis loses such ties under DESC.
        statement.bindString(1, profileId);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return RoomCoroutines.executeWithSignal(this.__db, false, cancellationSignal, new Callable<StreakItemEntity>() {
            @Override
            public final StreakItemEntity call() {
                Cursor cursor = DBUtil.query(StreakItemDao_Impl.this.__db, statement, false);
                StreakItemEntity result;
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int profileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streakProfileId");
                    int startDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
                    int endDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
                    int savedDaysColumn = CursorUtil.getColumnIndexOrThrow(cursor, "savedDays");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtMillis");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtMillis");
                    // Stays null when no row matches profileId, so the suspend call then resolves
                    // to null.
                    result = null;
                    // LIMIT 1 gives at most one row, so only the first is read; moveToFirst
                    // returns false on an empty result.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idColumn);
                        String streakProfileId = cursor.getString(profileIdColumn);
                        String startDate = cursor.getString(startDateColumn);
                        String endDate = cursor.isNull(endDateColumn) ? null : cursor.getString(endDateColumn);
                        String savedDaysText = cursor.getString(savedDaysColumn);
                        List<String> savedDays = Converters.INSTANCE.toList(savedDaysText);
                        Long createdAtMillis = cursor.isNull(createdAtColumn) ? null : Long.valueOf(cursor.getLong(createdAtColumn));
                        Long updatedAtMillis = cursor.isNull(updatedAtColumn) ? null : Long.valueOf(cursor.getLong(updatedAtColumn));
                        result = new StreakItemEntity(id, streakProfileId, startDate, endDate, savedDays, createdAtMillis, updatedAtMillis);
                    }
                } finally {
                    cursor.close();
                    // Released right after its single use, unlike observeByKey, which keeps its
                    // statement alive for re-queries.
                    statement.release();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public final Object replaceForKey(final String profileId, final ArrayList keepIds, Continuation continuation) {
        return RoomCoroutines.execute(this.__db, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // Deletes every item of the profile whose id is not in keepIds. For rows a, b and
                // c with keepIds [a, c], the statement gets two placeholders, profileId is bound
                // at 1, a at 2 and c at 3, and only b is removed.
                StringBuilder builder = StringBuilders.newBuilder("DELETE FROM streak_item WHERE streakProfileId = ? AND id NOT IN (");
                // One placeholder per kept id.
                SqlPlaceholders.append(keepIds.size(), builder);
                builder.append(")");
                SqliteStatement statement = new SqliteStatement(StreakItemDao_Impl.this.__db.compileStatement(builder.toString()));
                statement.bindString(1, profileId);
                // Starts at 2 because index 1 already holds profileId.
                int i = 2;
                // The raw list is cast on iteration, so a non-String element throws
                // ClassCastException before anything is deleted.
                for (String keepId : (List<String>) keepIds) {
                    statement.bindString(i, keepId);
                    i++;
                }
                // The statement is compiled and bound before the transaction starts; only its
                // execution runs inside it.
                StreakItemDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    StreakItemDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StreakItemDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
