/*
 * Reads and writes Lang rows in the langs table. insertAll saves a whole list in one
 * CoroutinesRoom.execute call with the transaction flag set. count returns the row total, and
 * observeAll returns a Flow that runs its query again whenever langs changes. Dates go through
 * Converters, with dateToTimestamp on write and fromTimestamp on read, and the boolean is stored
 * as 1 or 0.
 */
package ir.zalrotec.data.local.table;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import a.a_2;


import C0.E_2;
import C0.k;
import C0.x_2;

import I0.j;

import kotlinx.coroutines.flow.Flow;


import ir.zalrotec.data.local.database.AppDatabase_Impl;
import ir.zalrotec.data.local.database.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LangDao_Impl implements LangDao {
    private final x_2 __db;
    private final k __insertionAdapterOfLang;

    public LangDao_Impl(final AppDatabase_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfLang = new k(__db, 0) {
            @Override
            public String c() {
                // Every column, id included, is bound as given, so inserting a Lang whose id
                // already exists replaces the stored row.
                return "INSERT OR REPLACE INTO `langs` (`id`,`title`,`titleFa`,`ordinaryNum`,`imageUrl`,`isActiveInApp`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(final j sqliteStatement, final Object entity) {
                final Lang lang = (Lang) entity;
                sqliteStatement.D(1, lang.getId());
                sqliteStatement.h(2, lang.getTitle());
                sqliteStatement.h(3, lang.getTitleFa());
                sqliteStatement.D(4, lang.getOrdinaryNum());
                sqliteStatement.h(5, lang.getImageUrl());
                // true is stored as 1 and false as 0; observeAll reads any nonzero value back as
                // true.
                sqliteStatement.D(6, lang.isActiveInApp() ? 1L : 0L);
                final Converters instance = Converters.INSTANCE;
                final Long dateToTimestamp = Converters.dateToTimestamp(lang.getCreatedDate());
                // A null Date gives a null timestamp, which takes the p(7) branch instead of the
                // long bind; updatedDate below follows the same rule at position 8.
                if (dateToTimestamp == null) {
                    sqliteStatement.p(7);
                } else {
                    sqliteStatement.D(7, dateToTimestamp.longValue());
                }
                final Long dateToTimestamp2 = Converters.dateToTimestamp(lang.getUpdatedDate());
                if (dateToTimestamp2 == null) {
                    sqliteStatement.p(8);
                } else {
                    sqliteStatement.D(8, dateToTimestamp2.longValue());
                }
            }
        };
    }

    @Override
    public Flow observeAll() {
        // Columns are read below by fixed positions 0 to 7, which follow the order of this SELECT
        // list, so reordering the list changes which value lands in which Lang field. Rows are
        // sorted by ordinaryNum and then by title.
        final E_2 statement = E_2.a(0, "SELECT `langs`.`id` AS `id`, `langs`.`title` AS `title`, `langs`.`titleFa` AS `titleFa`, `langs`.`ordinaryNum` AS `ordinaryNum`, `langs`.`imageUrl` AS `imageUrl`, `langs`.`isActiveInApp` AS `isActiveInApp`, `langs`.`createdDate` AS `createdDate`, `langs`.`updatedDate` AS `updatedDate` FROM langs ORDER BY ordinaryNum, title");
        // Only langs is watched, so the flow re-runs call() only when that table changes.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"langs"}, new Callable() {
            @Override
            public List call() {
                final Cursor cursor = a_2.y(LangDao_Impl.this.__db, statement, false);
                try {
                    // An empty table yields an empty list.
                    final ArrayList<Lang> list = new ArrayList<Lang>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int id = cursor.getInt(0);
                        final String title = cursor.getString(1);
                        final String titleFa = cursor.getString(2);
                        final int ordinaryNum = cursor.getInt(3);
                        final String imageUrl = cursor.getString(4);
                        boolean isActiveInApp = true;
                        if (cursor.getInt(5) == 0) {
                            isActiveInApp = false;
                        }
                        Long timestamp;
                        if (cursor.isNull(6)) {
                            timestamp = null;
                        } else {
                            timestamp = cursor.getLong(6);
                        }
                        final Date fromTimestamp = Converters.fromTimestamp(timestamp);
                        // A NULL createdDate column aborts the whole read with
                        // IllegalStateException, so one such row fails the emission even though
                        // Lang itself accepts a null date.
                        if (fromTimestamp == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Long timestamp2;
                        if (cursor.isNull(7)) {
                            timestamp2 = null;
                        } else {
                            timestamp2 = cursor.getLong(7);
                        }
                        final Date fromTimestamp2 = Converters.fromTimestamp(timestamp2);
                        // updatedDate has the same rule: a NULL column throws and no list is
                        // returned.
                        if (fromTimestamp2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        list.add(new Lang(id, title, titleFa, ordinaryNum, imageUrl, isActiveInApp, fromTimestamp, fromTimestamp2));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // statement.l() runs only when this callable is finalized, because call() reuses
                // the same statement on every emission.
                statement.l();
            }
        });
    }

    @Override
    public Object insertAll(final List list, Continuation streakSyncContinuation) {
        // The batch runs between c() and q() with the transaction flag set, and l() in finally
        // runs whether or not f() throws.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable() {
            @Override
            public Unit call() {
                LangDao_Impl.this.__db.c();
                try {
                    LangDao_Impl.this.__insertionAdapterOfLang.f(list);
                    LangDao_Impl.this.__db.q();
                    return Unit.INSTANCE;
                } finally {
                    LangDao_Impl.this.__db.l();
                }
            }
        }, streakSyncContinuation);
    }

    @Override
    public Object count(Continuation streakSyncContinuation) {
        final E_2 statement = E_2.a(0, "SELECT COUNT(*) FROM langs");
        // Unlike insertAll this passes false and a new CancellationSignal, created for each call.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable() {
            @Override
            public Integer call() {
                final Cursor cursor = a_2.y(LangDao_Impl.this.__db, statement, false);
                try {
                    Integer value;
                    if (cursor.moveToFirst()) {
                        value = cursor.getInt(0);
                    } else {
                        // COUNT(*) yields one row, so 0 is reached only if the cursor is empty.
                        value = 0;
                    }
                    return value;
                } finally {
                    cursor.close();
                    // l() sits in the same finally as cursor.close(), so it runs even when reading
                    // the count throws.
                    statement.l();
                }
            }
        }, streakSyncContinuation);
    }
}
