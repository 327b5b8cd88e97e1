/*
 * Runs a prepared query and turns every cursor row into a Player, returning them as a list in
 * cursor order. Column positions are looked up by name once before the loop, and each row then
 * reads sixteen columns. The cursor is closed in finally whether mapping succeeds or throws. call
 * never calls l on the statement and leaves that to finalize, so call can run more than once
 * against the same statement.
 */
package ir.zalrotec.data.local.table;

import C0.E_2;

import a.a_2;

import android.database.Cursor;

import ir.zalrotec.data.local.database.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import q3.e_2;

class PlayerDao_Impl$10 implements Callable<List<Player>> {
    PlayerDao_Impl this$0;
    E_2 val$_statement;

    @Override
    public List<Player> call() throws Exception {
        // The cursor from a_2.y belongs to this call alone and is closed in finally, even when a
        // row fails to map.
        Cursor cursor = a_2.y(PlayerDao_Impl.getDb(this.this$0), this.val$_statement, false);
        try {
            // Positions come from e_2.q by column name, so the mapping below does not rely on the
            // column order of the query.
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
            // getCount sizes the list up front; a cursor with no rows gives an empty list, not
            // null.
            ArrayList players = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL createdAt is passed to Converters.fromTimestamp as a null Long. A null
                // Date from it aborts the whole call with IllegalStateException, so no partial
                // list is returned.
                Date createdAt = Converters.INSTANCE.fromTimestamp(cursor.isNull(indexOfCreatedAt) ? null : Long.valueOf(cursor.getLong(indexOfCreatedAt)));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date updatedAt = Converters.INSTANCE.fromTimestamp(cursor.isNull(indexOfUpdatedAt) ? null : Long.valueOf(cursor.getLong(indexOfUpdatedAt)));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                // Only the nullable columns are tested with isNull. id, title, level, audioUrl,
                // durationSec and download_state are read directly and taken as present.
                players.add(new Player(cursor.getInt(indexOfId), cursor.isNull(indexOfLessonDetailId) ? null : Integer.valueOf(cursor.getInt(indexOfLessonDetailId)), cursor.getString(indexOfTitle), cursor.isNull(indexOfTitleFa) ? null : cursor.getString(indexOfTitleFa), cursor.getString(indexOfLevel), cursor.getString(indexOfAudioUrl), cursor.getInt(indexOfDurationSec), cursor.isNull(indexOfOrderNum) ? null : Integer.valueOf(cursor.getInt(indexOfOrderNum)), cursor.isNull(indexOfExploreId) ? null : Integer.valueOf(cursor.getInt(indexOfExploreId)), createdAt, updatedAt, cursor.isNull(indexOfLocalPath) ? null : cursor.getString(indexOfLocalPath), cursor.getInt(indexOfDownloadState), cursor.isNull(indexOfBytes) ? null : Long.valueOf(cursor.getLong(indexOfBytes)), cursor.isNull(indexOfEtag) ? null : cursor.getString(indexOfEtag), cursor.isNull(indexOfLastModified) ? null : cursor.getString(indexOfLastModified)));
            }
            return players;
        } finally {
            cursor.close();
        }
    }

    // Releases the statement once this callable is garbage-collected.
    @Override
    public void finalize() {
        this.val$_statement.l();
    }
}
