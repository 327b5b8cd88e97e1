/*
 * Room-backed access to the streak_profile table: one insert-or-replace adapter and one shared
 * delete-by-id statement are built in the constructor and kept for the dao's lifetime. insert and
 * getById wrap their work in Callables run by CoroutinesRoom.execute, which completes through the
 * passed Continuation. The static getters expose the three private fields so the separate Callable
 * classes in this package can reach them. Writes keep a fixed order on the database: c() first,
 * q() only after the work succeeds, and l() in finally.
 */
package ir.zalrotec.data.local.table;

import kotlin.coroutines.Continuation;

import C0.EntityInsertionAdapter;
import C0.RoomDatabase;
import C0.RoomSQLiteQuery;
import C0.SharedSQLiteStatement;

import I0.SupportSQLiteStatement;

import a.a_2;

import android.database.Cursor;
import android.os.CancellationSignal;


import ir.zalrotec.data.local.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

import q3.e_2;



public final class StreakProfileDao_Impl implements StreakProfileDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfStreakProfileEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public StreakProfileDao_Impl(AppDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfStreakProfileEntity = new EntityInsertionAdapter(database, 0) {
            @Override // C0.EntityInsertionAdapter
            public final void e(SupportSQLiteStatement stmt, Object obj) {
                StreakProfileEntity streakProfileEntity = (StreakProfileEntity) obj;
                stmt.h(1, streakProfileEntity.getId());
                stmt.h(2, streakProfileEntity.getUserId());
                stmt.D(3, streakProfileEntity.getBestRecord());
                stmt.D(4, streakProfileEntity.getRemainSavers());
                stmt.D(5, streakProfileEntity.getRank());
                // Null is checked before longValue(), which would throw on a null Long; the null
                // case goes to p() instead.
                if (streakProfileEntity.getCreatedAtMillis() == null) {
                    stmt.p(6);
                } else {
                    stmt.D(6, streakProfileEntity.getCreatedAtMillis().longValue());
                }
                if (streakProfileEntity.getUpdatedAtMillis() == null) {
                    stmt.p(7);
                } else {
                    stmt.D(7, streakProfileEntity.getUpdatedAtMillis().longValue());
                }
            }

            @Override // C0.EntityInsertionAdapter
            public final String c() {
                // OR REPLACE removes any row that conflicts on a unique or primary key before
                // writing the new one, so inserting an existing profile overwrites it.
                return "INSERT OR REPLACE INTO `streak_profile` (`id`,`userId`,`bestRecord`,`remainSavers`,`rank`,`createdAtMillis`,`updatedAtMillis`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
            @Override // C0.SharedSQLiteStatement
            public final String c() {
                return "DELETE FROM streak_profile WHERE id = ?";
            }
        };
    }

    public static RoomDatabase getDb(StreakProfileDao_Impl dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapterOfStreakProfileEntity(StreakProfileDao_Impl dao) {
        return dao.__insertionAdapterOfStreakProfileEntity;
    }

    public static SharedSQLiteStatement getPreparedStmtOfDeleteById(StreakProfileDao_Impl dao) {
        return dao.__preparedStmtOfDeleteById;
    }

    @Override // ir.zalrotec.data.local.table.StreakProfileDao
    public final Object insert(final StreakProfileEntity streakProfile, Continuation continuation) {
        // The second argument is Room's inTransaction flag, set to true for this write.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public final Unit call() {
                StreakProfileDao_Impl.this.__db.c();
                try {
                    // g() receives a single entity here, while the list-based Callable passes a
                    // whole list to f().
                    StreakProfileDao_Impl.this.__insertionAdapterOfStreakProfileEntity.g(streakProfile);
                    StreakProfileDao_Impl.this.__db.q();
                    return Unit.INSTANCE;
                } finally {
                    StreakProfileDao_Impl.this.__db.l();
                }
            }
        }, continuation);
    }

    @Override // ir.zalrotec.data.local.table.StreakProfileDao
    public final Object getById(String userId, Continuation ensureStreakProfileContinuation) {
        // The query filters on the userId column, not id, and LIMIT 1 caps the result at one row;
        // the 1 given to a() matches the single placeholder.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.a(1, "SELECT * FROM streak_profile WHERE userId = ? LIMIT 1");
        statement.h(1, userId);
        // A fresh CancellationSignal is made for each call, and false leaves this read outside a
        // transaction.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<StreakProfileEntity>() {
            @Override // java.util.concurrent.Callable
            public final StreakProfileEntity call() {
                Cursor cursor = a_2.y(StreakProfileDao_Impl.this.__db, statement, false);
                try {
                    int idColumn = e_2.q(cursor, "id");
                    int userIdColumn = e_2.q(cursor, "userId");
                    int bestRecordColumn = e_2.q(cursor, "bestRecord");
                    int remainSaversColumn = e_2.q(cursor, "remainSavers");
                    int rankColumn = e_2.q(cursor, "rank");
                    int createdAtMillisColumn = e_2.q(cursor, "createdAtMillis");
                    int updatedAtMillisColumn = e_2.q(cursor, "updatedAtMillis");
                    StreakProfileEntity streakProfileEntity = null;
                    // An empty result leaves streakProfileEntity null, and that null is what the
                    // caller receives.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idColumn);
                        String rowUserId = cursor.getString(userIdColumn);
                        int bestRecord = cursor.getInt(bestRecordColumn);
                        int remainSavers = cursor.getInt(remainSaversColumn);
                        int rank = cursor.getInt(rankColumn);
                        // SQL NULL timestamps are kept as null Long values instead of being read
                        // through getLong.
                        Long createdAtMillis = cursor.isNull(createdAtMillisColumn) ? null : Long.valueOf(cursor.getLong(createdAtMillisColumn));
                        Long updatedAtMillis = cursor.isNull(updatedAtMillisColumn) ? null : Long.valueOf(cursor.getLong(updatedAtMillisColumn));
                        streakProfileEntity = new StreakProfileEntity(id, rowUserId, bestRecord, remainSavers, rank, createdAtMillis, updatedAtMillis);
                    }
                    return streakProfileEntity;
                } finally {
                    cursor.close();
                    // statement.l() runs after the cursor closes on every path, and each getById
                    // builds its own query with a(), so none is reused.
                    statement.l();
                }
            }
        }, ensureStreakProfileContinuation);
    }
}
