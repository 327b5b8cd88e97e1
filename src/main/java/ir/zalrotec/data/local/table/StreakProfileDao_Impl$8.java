/*
 * Callable that runs the dao's statement through a_2.y and maps at most one row to a
 * StreakProfileEntity, returning null when the cursor is empty. Its finally block closes the
 * cursor and then calls statement.l(), so each call() ends with l() applied to the same statement.
 */
package ir.zalrotec.data.local.table;

import C0.RoomSQLiteQuery;

import a.a_2;

import android.database.Cursor;

import java.util.concurrent.Callable;

import q3.e_2;

class StreakProfileDao_Impl$8 implements Callable {
    StreakProfileDao_Impl dao;
    RoomSQLiteQuery statement;

    StreakProfileDao_Impl$8() {
    }

    @Override
    public final StreakProfileEntity call() {
        Cursor cursor = a_2.y(StreakProfileDao_Impl.getDb(dao), statement, false);
        try {
            int idColumn = e_2.q(cursor, "id");
            int userIdColumn = e_2.q(cursor, "userId");
            int bestRecordColumn = e_2.q(cursor, "bestRecord");
            int remainSaversColumn = e_2.q(cursor, "remainSavers");
            int rankColumn = e_2.q(cursor, "rank");
            int createdAtMillisColumn = e_2.q(cursor, "createdAtMillis");
            int updatedAtMillisColumn = e_2.q(cursor, "updatedAtMillis");
            StreakProfileEntity streakProfileEntity = null;
            // Only the first row is read: extra rows are ignored, and an empty result leaves the
            // entity null.
            if (cursor.moveToFirst()) {
                String id = cursor.getString(idColumn);
                String userId = cursor.getString(userIdColumn);
                int bestRecord = cursor.getInt(bestRecordColumn);
                int remainSavers = cursor.getInt(remainSaversColumn);
                int rank = cursor.getInt(rankColumn);
                // A NULL timestamp stays null instead of becoming a number, since getLong alone
                // cannot signal NULL.
                Long createdAtMillis = cursor.isNull(createdAtMillisColumn) ? null : Long.valueOf(cursor.getLong(createdAtMillisColumn));
                Long updatedAtMillis = cursor.isNull(updatedAtMillisColumn) ? null : Long.valueOf(cursor.getLong(updatedAtMillisColumn));
                streakProfileEntity = new StreakProfileEntity(id, userId, bestRecord, remainSavers, rank, createdAtMillis, updatedAtMillis);
            }
            return streakProfileEntity;
        } finally {
            cursor.close();
            statement.l();
        }
    }
}
