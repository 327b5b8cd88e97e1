/*
 * Maps Reading objects to and from the readings table over the database given to the constructor,
 * using androidx.room's CoroutinesRoom to run each query. Writes go through one insert adapter
 * whose SQL replaces a conflicting row. Each read builds a one-argument statement, opens a cursor
 * with a_2.y and turns the first row into a Reading, or null when there is none. getById matches
 * the id column, while getByLessonDetailId and observeById both match lessonDetailId, and
 * updateById returns a row count for a lessonDetailId. The three row readers and the insert
 * binding share one twenty-column order, so a schema change must be applied to all four alike.
 */
package ir.zalrotec.data.local.table;

import kotlin.coroutines.Continuation;

import C0.E_2;
import C0.J_2;
import C0.k;
import C0.x_2;

import I0.j;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;

import androidx.datastore.preferences.protobuf.f_2;


import ir.zalrotec.data.local.database.AppDatabase_Impl;
import ir.zalrotec.data.local.database.Converters;

import java.util.Date;
import java.util.concurrent.Callable;

import a.a_2;

import kotlin.Unit;

import q3.e_2;



public final class ReadingDao_Impl implements ReadingDao {
    /**
     * Database shared by every method here: the write callables call c(), q() and l() on it around
     * each write, and every read hands it to a_2.y along with its statement.
     */
    private final x_2 __db;
    /**
     * Built once in the constructor and reused by every upsert; its c() gives the SQL and its e()
     * binds one Reading into that SQL.
     */
    private final k __insertionAdapterOfReading;
    /**
     * Holder for the delete-by-lessonDetailId statement; ClearByDetailCallable takes a statement
     * from it with a() and gives it back with d().
     */
    private final J_2 __preparedStmtOfClearByDetail;

    public ReadingDao_Impl(AppDatabase_Impl database) {
        this.__db = database;
        // The anonymous subclass supplies the insert SQL through c() and the per-row binding
        // through e(), and the two must agree on column order.
        this.__insertionAdapterOfReading = new k(database, 0) {
            @Override
            public String c() {
                // Twenty columns and twenty placeholders, bound in this same order by e() below.
                // nullif(?, 0) turns an id of 0 into NULL, so id 0 reaches SQLite as NULL while id
                // 12 stays 12; INSERT OR REPLACE deletes any existing row that conflicts on a
                // unique key before inserting the new one.
                return "INSERT OR REPLACE INTO `readings` (`id`,`title`,`title_fa`,`desc`,`desc_fa`,`audio_url`,`lessonDetailId`,`image_url`,`created_at`,`updated_at`,`audio_local_path`,`image_local_path`,`audio_state`,`image_state`,`audio_bytes`,`image_bytes`,`audio_etag`,`audio_last_modified`,`image_etag`,`image_last_modified`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Position n is bound from the n-th column named in the SQL above. id, title,
            // lessonDetailId, audioState and imageState are passed straight through; every other
            // field is checked first, and a null goes to p() with only its position.
            @Override
            public void e(j sqliteStatement, Object entity) {
                // The adapter hands the row in as Object, so anything other than a Reading fails
                // here with ClassCastException.
                Reading reading = (Reading) entity;
                sqliteStatement.D(1, reading.getId());
                // title has no null branch, unlike titleFa and the other text fields after it.
                sqliteStatement.h(2, reading.getTitle());
                if (reading.getTitleFa() == null) {
                    sqliteStatement.p(3);
                } else {
                    sqliteStatement.h(3, reading.getTitleFa());
                }
                if (reading.getDesc() == null) {
                    sqliteStatement.p(4);
                } else {
                    sqliteStatement.h(4, reading.getDesc());
                }
                if (reading.getDescFa() == null) {
                    sqliteStatement.p(5);
                } else {
                    sqliteStatement.h(5, reading.getDescFa());
                }
                if (reading.getAudioUrl() == null) {
                    sqliteStatement.p(6);
                } else {
                    sqliteStatement.h(6, reading.getAudioUrl());
                }
                // lessonDetailId fills position 7, its slot after audio_url in the column list,
                // with no null check.
                sqliteStatement.D(7, reading.getLessonDetailId());
                if (reading.getImageUrl() == null) {
                    sqliteStatement.p(8);
                } else {
                    sqliteStatement.h(8, reading.getImageUrl());
                }
                Converters converters = Converters.INSTANCE;
                // Dates go in as the Long that Converters.dateToTimestamp returns; a null result
                // sends created_at to p(9) instead of a number.
                Long dateToTimestamp = Converters.dateToTimestamp(reading.getCreatedAt());
                if (dateToTimestamp == null) {
                    sqliteStatement.p(9);
                } else {
                    sqliteStatement.D(9, dateToTimestamp.longValue());
                }
                Long dateToTimestamp2 = Converters.dateToTimestamp(reading.getUpdatedAt());
                if (dateToTimestamp2 == null) {
                    sqliteStatement.p(10);
                } else {
                    sqliteStatement.D(10, dateToTimestamp2.longValue());
                }
                if (reading.getAudioLocalPath() == null) {
                    sqliteStatement.p(11);
                } else {
                    sqliteStatement.h(11, reading.getAudioLocalPath());
                }
                if (reading.getImageLocalPath() == null) {
                    sqliteStatement.p(12);
                } else {
                    sqliteStatement.h(12, reading.getImageLocalPath());
                }
                // audio_state and image_state, positions 13 and 14, are bound directly with no
                // null branch.
                sqliteStatement.D(13, reading.getAudioState());
                sqliteStatement.D(14, reading.getImageState());
                // The byte counts are boxed Longs; longValue() is called only after the null
                // check, so a null count is never unboxed.
                if (reading.getAudioBytes() == null) {
                    sqliteStatement.p(15);
                } else {
                    sqliteStatement.D(15, reading.getAudioBytes().longValue());
                }
                if (reading.getImageBytes() == null) {
                    sqliteStatement.p(16);
                } else {
                    sqliteStatement.D(16, reading.getImageBytes().longValue());
                }
                // Positions 17 to 20 carry the audio and image etag and last-modified strings,
                // each of which may be null.
                if (reading.getAudioEtag() == null) {
                    sqliteStatement.p(17);
                } else {
                    sqliteStatement.h(17, reading.getAudioEtag());
                }
                if (reading.getAudioLastModified() == null) {
                    sqliteStatement.p(18);
                } else {
                    sqliteStatement.h(18, reading.getAudioLastModified());
                }
                if (reading.getImageEtag() == null) {
                    sqliteStatement.p(19);
                } else {
                    sqliteStatement.h(19, reading.getImageEtag());
                }
                if (reading.getImageLastModified() == null) {
                    sqliteStatement.p(20);
                } else {
                    sqliteStatement.h(20, reading.getImageLastModified());
                }
            }
        };
        // Only the SQL is given here; ClearByDetailCallable binds its single placeholder with a
        // lessonDetailId.
        this.__preparedStmtOfClearByDetail = new J_2(database) {
            @Override
            public String c() {
                return "DELETE FROM readings WHERE lessonDetailId = ?";
            }
        };
    }

    /** Deletes every reading of one lesson detail inside a transaction. */
    private final class ClearByDetailCallable implements Callable<Object> {
        /**
         * lessonDetailId whose readings are deleted; it fills the statement's only placeholder.
         */
        private final int detailId;

        ClearByDetailCallable(int detailId) {
            this.detailId = detailId;
        }

        @Override
        public Object call() {
            // The statement taken here goes back through d() in the outer finally, even when
            // binding or the delete throws.
            j statement = ReadingDao_Impl.this.__preparedStmtOfClearByDetail.a();
            statement.D(1, this.detailId);
            try {
                // c() runs before the delete, q() runs only after statement.c() returns normally,
                // and l() in the inner finally runs either way, so a failed delete skips q() but
                // still reaches l().
                ReadingDao_Impl.this.__db.c();
                try {
                    statement.c();
                    ReadingDao_Impl.this.__db.q();
                    return Unit.INSTANCE;
                } finally {
                    ReadingDao_Impl.this.__db.l();
                }
            } finally {
                // Runs after the inner finally, so d() comes last, even when statement.c() or l()
                // throws.
                ReadingDao_Impl.this.__preparedStmtOfClearByDetail.d(statement);
            }
        }
    }

    /**
     * Suspend lookup by the id column that resumes with a Reading, or with null when no row
     * matches.
     */
    @Override
    public Object getById(final int i, Continuation continuation) {
        // The statement declares one argument; it goes to f_2.i with position 1 and the id i, and
        // the callable then queries that same statement.
        final E_2 statement = E_2.a(1, "SELECT * FROM readings WHERE id = ? LIMIT 1");
        // false is execute's in-transaction flag, so this read does not open a transaction of its
        // own.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, f_2.i(statement, 1, i), new Callable<Reading>() {
            @Override
            public Reading call() {
                Cursor cursor = a_2.y(ReadingDao_Impl.this.__db, statement, false);
                try {
                    // Every position below comes from e_2.q with the cursor and a column name, all
                    // taken before moveToFirst; the getters that follow use only these values.
                    int indexOfId = e_2.q(cursor, "id");
                    int indexOfTitle = e_2.q(cursor, "title");
                    int indexOfTitleFa = e_2.q(cursor, "title_fa");
                    int indexOfDesc = e_2.q(cursor, "desc");
                    int indexOfDescFa = e_2.q(cursor, "desc_fa");
                    int indexOfAudioUrl = e_2.q(cursor, "audio_url");
                    int indexOfLessonDetailId = e_2.q(cursor, "lessonDetailId");
                    int indexOfImageUrl = e_2.q(cursor, "image_url");
                    int indexOfCreatedAt = e_2.q(cursor, "created_at");
                    int indexOfUpdatedAt = e_2.q(cursor, "updated_at");
                    int indexOfAudioLocalPath = e_2.q(cursor, "audio_local_path");
                    int indexOfImageLocalPath = e_2.q(cursor, "image_local_path");
                    int indexOfAudioState = e_2.q(cursor, "audio_state");
                    int indexOfImageState = e_2.q(cursor, "image_state");
                    int indexOfAudioBytes = e_2.q(cursor, "audio_bytes");
                    int indexOfImageBytes = e_2.q(cursor, "image_bytes");
                    int indexOfAudioEtag = e_2.q(cursor, "audio_etag");
                    int indexOfAudioLastModified = e_2.q(cursor, "audio_last_modified");
                    int indexOfImageEtag = e_2.q(cursor, "image_etag");
                    int indexOfImageLastModified = e_2.q(cursor, "image_last_modified");
                    // LIMIT 1 leaves at most one row; an empty cursor makes moveToFirst false, and
                    // the method returns null instead of throwing.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(indexOfId);
                        // title is read with no isNull check, whereas each text column after it
                        // maps SQL NULL to Java null through isNull.
                        String title = cursor.getString(indexOfTitle);
                        String titleFa = cursor.isNull(indexOfTitleFa) ? null : cursor.getString(indexOfTitleFa);
                        String desc = cursor.isNull(indexOfDesc) ? null : cursor.getString(indexOfDesc);
                        String descFa = cursor.isNull(indexOfDescFa) ? null : cursor.getString(indexOfDescFa);
                        String audioUrl = cursor.isNull(indexOfAudioUrl) ? null : cursor.getString(indexOfAudioUrl);
                        int lessonDetailId = cursor.getInt(indexOfLessonDetailId);
                        String imageUrl = cursor.isNull(indexOfImageUrl) ? null : cursor.getString(indexOfImageUrl);
                        // The timestamp reaches Converters.fromTimestamp as a Long, or as null
                        // when the column is NULL. A null Date from either timestamp ends the read
                        // with IllegalStateException, and createdAt is checked before updatedAt is
                        // read at all.
                        Date createdAt = Converters.fromTimestamp(cursor.isNull(indexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(indexOfCreatedAt)));
                        if (createdAt != null) {
                            Date updatedAt = Converters.fromTimestamp(cursor.isNull(indexOfUpdatedAt) ? null : Long.valueOf(cursor.getLong(indexOfUpdatedAt)));
                            if (updatedAt != null) {
                                String audioLocalPath = cursor.isNull(indexOfAudioLocalPath) ? null : cursor.getString(indexOfAudioLocalPath);
                                String imageLocalPath = cursor.isNull(indexOfImageLocalPath) ? null : cursor.getString(indexOfImageLocalPath);
                                int audioState = cursor.getInt(indexOfAudioState);
                                int imageState = cursor.getInt(indexOfImageState);
                                // Byte counts stay null for NULL columns rather than becoming 0,
                                // because getLong is called only once isNull is false.
                                Long audioBytes = cursor.isNull(indexOfAudioBytes) ? null : Long.valueOf(cursor.getLong(indexOfAudioBytes));
                                Long imageBytes = cursor.isNull(indexOfImageBytes) ? null : Long.valueOf(cursor.getLong(indexOfImageBytes));
                                String audioEtag = cursor.isNull(indexOfAudioEtag) ? null : cursor.getString(indexOfAudioEtag);
                                String audioLastModified = cursor.isNull(indexOfAudioLastModified) ? null : cursor.getString(indexOfAudioLastModified);
                                String imageEtag = cursor.isNull(indexOfImageEtag) ? null : cursor.getString(indexOfImageEtag);
                                String imageLastModified = cursor.isNull(indexOfImageLastModified) ? null : cursor.getString(indexOfImageLastModified);
                                // The arguments follow the insert SQL's twenty-column order, so a
                                // change to Reading's constructor must keep this order in all
                                // three readers.
                                return new Reading(id, title, titleFa, desc, descFa, audioUrl, lessonDetailId, imageUrl, createdAt, updatedAt, audioLocalPath, imageLocalPath, audioState, imageState, audioBytes, imageBytes, audioEtag, audioLastModified, imageEtag, imageLastModified);
                            }
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    return null;
                } finally {
                    // Both run whether a Reading is returned, null is returned or a date check
                    // throws; statement.l() comes after the cursor is closed.
                    cursor.close();
                    statement.l();
                }
            }
        }, continuation);
    }

    /**
     * Same row mapping as getById, but matched on lessonDetailId. With LIMIT 1 and no ORDER BY,
     * when several readings share a detail id the row returned is whichever one SQLite yields
     * first.
     */
    @Override
    public Object getByLessonDetailId(final int i, Continuation continuation) {
        final E_2 statement = E_2.a(1, "SELECT * FROM readings WHERE lessonDetailId = ? LIMIT 1");
        return androidx.room.CoroutinesRoom.execute(this.__db, false, f_2.i(statement, 1, i), new Callable<Reading>() {
            @Override
            public Reading call() {
                Cursor cursor = a_2.y(ReadingDao_Impl.this.__db, statement, false);
                try {
                    int indexOfId = e_2.q(cursor, "id");
                    int indexOfTitle = e_2.q(cursor, "title");
                    int indexOfTitleFa = e_2.q(cursor, "title_fa");
                    int indexOfDesc = e_2.q(cursor, "desc");
                    int indexOfDescFa = e_2.q(cursor, "desc_fa");
                    int indexOfAudioUrl = e_2.q(cursor, "audio_url");
                    int indexOfLessonDetailId = e_2.q(cursor, "lessonDetailId");
                    int indexOfImageUrl = e_2.q(cursor, "image_url");
                    int indexOfCreatedAt = e_2.q(cursor, "created_at");
                    int indexOfUpdatedAt = e_2.q(cursor, "updated_at");
                    int indexOfAudioLocalPath = e_2.q(cursor, "audio_local_path");
                    int indexOfImageLocalPath = e_2.q(cursor, "image_local_path");
                    int indexOfAudioState = e_2.q(cursor, "audio_state");
                    int indexOfImageState = e_2.q(cursor, "image_state");
                    int indexOfAudioBytes = e_2.q(cursor, "audio_bytes");
                    int indexOfImageBytes = e_2.q(cursor, "image_bytes");
                    int indexOfAudioEtag = e_2.q(cursor, "audio_etag");
                    int indexOfAudioLastModified = e_2.q(cursor, "audio_last_modified");
                    int indexOfImageEtag = e_2.q(cursor, "image_etag");
                    int indexOfImageLastModified = e_2.q(cursor, "image_last_modified");
                    // For example, with no readings for detail 5 the cursor is empty and the call
                    // resumes with null.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(indexOfId);
                        String title = cursor.getString(indexOfTitle);
                        String titleFa = cursor.isNull(indexOfTitleFa) ? null : cursor.getString(indexOfTitleFa);
                        String desc = cursor.isNull(indexOfDesc) ? null : cursor.getString(indexOfDesc);
                        String descFa = cursor.isNull(indexOfDescFa) ? null : cursor.getString(indexOfDescFa);
                        String audioUrl = cursor.isNull(indexOfAudioUrl) ? null : cursor.getString(indexOfAudioUrl);
                        int lessonDetailId = cursor.getInt(indexOfLessonDetailId);
                        String imageUrl = cursor.isNull(indexOfImageUrl) ? null : cursor.getString(indexOfImageUrl);
                        // A row whose created_at or updated_at is NULL throws here instead of
                        // yielding a Reading with missing dates.
                        Date createdAt = Converters.fromTimestamp(cursor.isNull(indexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(indexOfCreatedAt)));
                        if (createdAt != null) {
                            Date updatedAt = Converters.fromTimestamp(cursor.isNull(indexOfUpdatedAt) ? null : Long.valueOf(cursor.getLong(indexOfUpdatedAt)));
                            if (updatedAt != null) {
                                String audioLocalPath = cursor.isNull(indexOfAudioLocalPath) ? null : cursor.getString(indexOfAudioLocalPath);
                                String imageLocalPath = cursor.isNull(indexOfImageLocalPath) ? null : cursor.getString(indexOfImageLocalPath);
                                int audioState = cursor.getInt(indexOfAudioState);
                                int imageState = cursor.getInt(indexOfImageState);
                                Long audioBytes = cursor.isNull(indexOfAudioBytes) ? null : Long.valueOf(cursor.getLong(indexOfAudioBytes));
                                Long imageBytes = cursor.isNull(indexOfImageBytes) ? null : Long.valueOf(cursor.getLong(indexOfImageBytes));
                                String audioEtag = cursor.isNull(indexOfAudioEtag) ? null : cursor.getString(indexOfAudioEtag);
                                String audioLastModified = cursor.isNull(indexOfAudioLastModified) ? null : cursor.getString(indexOfAudioLastModified);
                                String imageEtag = cursor.isNull(indexOfImageEtag) ? null : cursor.getString(indexOfImageEtag);
                                String imageLastModified = cursor.isNull(indexOfImageLastModified) ? null : cursor.getString(indexOfImageLastModified);
                                return new Reading(id, title, titleFa, desc, descFa, audioUrl, lessonDetailId, imageUrl, createdAt, updatedAt, audioLocalPath, imageLocalPath, audioState, imageState, audioBytes, imageBytes, audioEtag, audioLastModified, imageEtag, imageLastModified);
                            }
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    return null;
                } finally {
                    // Cleanup matches getById: the cursor is closed first, then statement.l()
                    // runs, on every exit path.
                    cursor.close();
                    statement.l();
                }
            }
        }, continuation);
    }

    /**
     * Returns a Flow of the reading whose lessonDetailId column equals i; each emission is a
     * Reading or null.
     */
    @Override
    public Flow observeById(final int i) {
        final E_2 statement = E_2.a(1, "SELECT * FROM readings WHERE lessonDetailId = ? LIMIT 1");
        // Bound once here, outside the callable, so every re-run of the query uses the same i.
        statement.D(1, i);
        // Listing the readings table makes createFlow run call() again and emit whenever that
        // table changes through this database; false keeps each run outside a transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.__db, false, new String[]{"readings"}, new Callable<Reading>() {
            // The query is re-run on every table change, so it is released only when this callable is collected.
            @Override
            public void finalize() {
                statement.l();
            }

            @Override
            public Reading call() {
                // The finally below closes only the cursor, so the statement stays bound for the
                // next run.
                Cursor cursor = a_2.y(ReadingDao_Impl.this.__db, statement, false);
                try {
                    int indexOfId = e_2.q(cursor, "id");
                    int indexOfTitle = e_2.q(cursor, "title");
                    int indexOfTitleFa = e_2.q(cursor, "title_fa");
                    int indexOfDesc = e_2.q(cursor, "desc");
                    int indexOfDescFa = e_2.q(cursor, "desc_fa");
                    int indexOfAudioUrl = e_2.q(cursor, "audio_url");
                    int indexOfLessonDetailId = e_2.q(cursor, "lessonDetailId");
                    int indexOfImageUrl = e_2.q(cursor, "image_url");
                    int indexOfCreatedAt = e_2.q(cursor, "created_at");
                    int indexOfUpdatedAt = e_2.q(cursor, "updated_at");
                    int indexOfAudioLocalPath = e_2.q(cursor, "audio_local_path");
                    int indexOfImageLocalPath = e_2.q(cursor, "image_local_path");
                    int indexOfAudioState = e_2.q(cursor, "audio_state");
                    int indexOfImageState = e_2.q(cursor, "image_state");
                    int indexOfAudioBytes = e_2.q(cursor, "audio_bytes");
                    int indexOfImageBytes = e_2.q(cursor, "image_bytes");
                    int indexOfAudioEtag = e_2.q(cursor, "audio_etag");
                    int indexOfAudioLastModified = e_2.q(cursor, "audio_last_modified");
                    int indexOfImageEtag = e_2.q(cursor, "image_etag");
                    int indexOfImageLastModified = e_2.q(cursor, "image_last_modified");
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(indexOfId);
                        String title = cursor.getString(indexOfTitle);
                        String titleFa = cursor.isNull(indexOfTitleFa) ? null : cursor.getString(indexOfTitleFa);
                        String desc = cursor.isNull(indexOfDesc) ? null : cursor.getString(indexOfDesc);
                        String descFa = cursor.isNull(indexOfDescFa) ? null : cursor.getString(indexOfDescFa);
                        String audioUrl = cursor.isNull(indexOfAudioUrl) ? null : cursor.getString(indexOfAudioUrl);
                        int lessonDetailId = cursor.getInt(indexOfLessonDetailId);
                        String imageUrl = cursor.isNull(indexOfImageUrl) ? null : cursor.getString(indexOfImageUrl);
                        // The NULL-date rule holds for each emission: a NULL created_at or
                        // updated_at makes call() throw instead of emitting null.
                        Date createdAt = Converters.fromTimestamp(cursor.isNull(indexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(indexOfCreatedAt)));
                        if (createdAt != null) {
                            Date updatedAt = Converters.fromTimestamp(cursor.isNull(indexOfUpdatedAt) ? null : Long.valueOf(cursor.getLong(indexOfUpdatedAt)));
                            if (updatedAt != null) {
                                String audioLocalPath = cursor.isNull(indexOfAudioLocalPath) ? null : cursor.getString(indexOfAudioLocalPath);
                                String imageLocalPath = cursor.isNull(indexOfImageLocalPath) ? null : cursor.getString(indexOfImageLocalPath);
                                int audioState = cursor.getInt(indexOfAudioState);
                                int imageState = cursor.getInt(indexOfImageState);
                                Long audioBytes = cursor.isNull(indexOfAudioBytes) ? null : Long.valueOf(cursor.getLong(indexOfAudioBytes));
                                Long imageBytes = cursor.isNull(indexOfImageBytes) ? null : Long.valueOf(cursor.getLong(indexOfImageBytes));
                                String audioEtag = cursor.isNull(indexOfAudioEtag) ? null : cursor.getString(indexOfAudioEtag);
                                String audioLastModified = cursor.isNull(indexOfAudioLastModified) ? null : cursor.getString(indexOfAudioLastModified);
                                String imageEtag = cursor.isNull(indexOfImageEtag) ? null : cursor.getString(indexOfImageEtag);
                                String imageLastModified = cursor.isNull(indexOfImageLastModified) ? null : cursor.getString(indexOfImageLastModified);
                                return new Reading(id, title, titleFa, desc, descFa, audioUrl, lessonDetailId, imageUrl, createdAt, updatedAt, audioLocalPath, imageLocalPath, audioState, imageState, audioBytes, imageBytes, audioEtag, audioLastModified, imageEtag, imageLastModified);
                            }
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    }
                    // A null emission means no reading currently has this lessonDetailId, for
                    // example after all of its rows are deleted.
                    return null;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Read only: it returns how many readings have a lessonDetailId equal to i, boxed as an
     * Integer.
     */
    @Override
    public Object updateById(final int i, Continuation continuation) {
        final E_2 statement = E_2.a(1, "SELECT COUNT(*) FROM readings WHERE lessonDetailId = ?");
        return androidx.room.CoroutinesRoom.execute(this.__db, false, f_2.i(statement, 1, i), new Callable<Integer>() {
            @Override
            public Integer call() {
                Cursor cursor = a_2.y(ReadingDao_Impl.this.__db, statement, false);
                try {
                    // COUNT(*) always yields one row, so getInt(0) reads the count, and the 0
                    // fallback covers an empty cursor. For example, three readings with detail 4
                    // give 3, and none give 0.
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                    statement.l();
                }
            }
        }, continuation);
    }

    /**
     * Writes one Reading through the insert adapter; because of INSERT OR REPLACE, a reading that
     * conflicts with an existing row's unique key replaces that row instead of failing.
     */
    @Override
    public Object upsert(final Reading reading, Continuation continuation) {
        // true is execute's in-transaction flag, and the callable also brackets the write with
        // c(), q() and l() itself.
        return androidx.room.CoroutinesRoom.execute(this.__db, true, new Callable<Object>() {
            @Override
            public Object call() {
                ReadingDao_Impl.this.__db.c();
                try {
                    // The adapter built in the constructor receives the reading through g().
                    ReadingDao_Impl.this.__insertionAdapterOfReading.g(reading);
                    // q() is reached only if g() returns normally; l() in the finally runs on both
                    // paths.
                    ReadingDao_Impl.this.__db.q();
                    return Unit.INSTANCE;
                } finally {
                    ReadingDao_Impl.this.__db.l();
                }
            }
        }, continuation);
    }
}
