/*
 * Reads at most one Player for PlayerDao_Impl.getPlayerById, returning null when no row has the
 * requested id. Column positions are found by name, and createdAt and updatedAt must convert to
 * non-null Dates. The cursor is closed and l is called on the statement in the same finally block,
 * so everything is settled when call returns or throws.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import ir.zalrotec.data.local.database.Converters;

import java.util.Date;
import java.util.concurrent.Callable;

import q3.e_2;

class PlayerDao_Impl$5 implements Callable<Player> {
    final PlayerDao_Impl this$0;
    final E_2 val$_statement;

    public PlayerDao_Impl$5(PlayerDao_Impl dao, E_2 statement) {
        this.this$0 = dao;
        this.val$_statement = statement;
    }

    @Override
    public Player call() throws Exception {
        // The cursor from a_2.y is owned by this call and closed in finally, even if mapping
        // throws.
        Cursor cursor = a_2.y(PlayerDao_Impl.getDb(this.this$0), this.val$_statement, false);
        try {
            // Positions are resolved by column name through e_2.q rather than by the order of
            // SELECT *.
            int indexOfId = e_2.q(cursor, "id");
            int indexOfLessonDetailId = e_2.q(cursor, "lessonDetailId");
            int indexOfTitle = e_2.q(cursor, "title");
            int indexOfTitleFa = e_2.q(cursor, "title_fa");
            int indexOfLevel = e_2.q(cursor, "level");
            int indexOfAudioUrl = e_2.q(cursor, "audioUrl");
            int indexOfDurationSec = e_2.q(cursor, "durationSec");
            int indexOfOrderNum = e_2.q(cursor, "order_num");
            int indexOfExploreId = e_2.q(cursor, "exploreId");
            int indexOfCreatedAt = e_2.q(cursor, "createdAt");
            int indexOfUpdatedAt = e_2.q(cursor, "updatedAt");
            int indexOfLocalPath = e_2.q(cursor, "local_path");
            int indexOfDownloadState = e_2.q(cursor, "download_state");
            int indexOfBytes = e_2.q(cursor, "bytes");
            int indexOfEtag = e_2.q(cursor, "etag");
            int indexOfLastModified = e_2.q(cursor, "last_modified");
            Player player = null;
            // The query ends in LIMIT 1, so there is at most one row; an unknown id leaves player
            // null.
            if (cursor.moveToFirst()) {
                // The NULL check hands a null Long to Converters.fromTimestamp; any null Date
                // returned throws IllegalStateException and no Player is returned.
                Date createdAt = Converters.INSTANCE.fromTimestamp(cursor.isNull(indexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(indexOfCreatedAt)));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date updatedAt = Converters.INSTANCE.fromTimestamp(cursor.isNull(indexOfUpdatedAt) ? null : Long.valueOf(cursor.getLong(indexOfUpdatedAt)));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // Columns tested with isNull may become null; id, title, level, audioUrl,
                // durationSec and download_state are read without that check.
                player = new Player(cursor.getInt(indexOfId), cursor.isNull(indexOfLessonDetailId) ? null : Integer.valueOf(cursor.getInt(indexOfLessonDetailId)), cursor.getString(indexOfTitle), cursor.isNull(indexOfTitleFa) ? null : cursor.getString(indexOfTitleFa), cursor.getString(indexOfLevel), cursor.getString(indexOfAudioUrl), cursor.getInt(indexOfDurationSec), cursor.isNull(indexOfOrderNum) ? null : Integer.valueOf(cursor.getInt(indexOfOrderNum)), cursor.isNull(indexOfExploreId) ? null : Integer.valueOf(cursor.getInt(indexOfExploreId)), createdAt, updatedAt, cursor.isNull(indexOfLocalPath) ? null : cursor.getString(indexOfLocalPath), cursor.getInt(indexOfDownloadState), cursor.isNull(indexOfBytes) ? null : Long.valueOf(cursor.getLong(indexOfBytes)), cursor.isNull(indexOfEtag) ? null : cursor.getString(indexOfEtag), cursor.isNull(indexOfLastModified) ? null : cursor.getString(indexOfLastModified));
            }
            return player;
        } finally {
            cursor.close();
            // Unlike the Flow callables, l runs here right after the cursor closes rather than in
            // finalize, since execute runs this callable once.
            this.val$_statement.l();
        }
    }
}
