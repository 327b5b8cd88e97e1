/*
 * Fills one insert-or-replace statement for the players table from a single Player, binding
 * sixteen columns by position. The constructor passes the database to the superclass k. c supplies
 * the SQL text, and e copies the Player's fields in the column order of that text. PlayerDao_Impl
 * keeps one instance, and its insert callables call g or f on it.
 */
package ir.zalrotec.data.local.table;

import C0.k;

import I0.j;

import ir.zalrotec.data.local.database.AppDatabase_Impl;
import ir.zalrotec.data.local.database.Converters;

class PlayerDao_Impl$1 extends k {
    final PlayerDao_Impl this$0;

    public PlayerDao_Impl$1(PlayerDao_Impl dao, AppDatabase_Impl appDatabase_Impl) {
        super(appDatabase_Impl, 0);
        this.this$0 = dao;
    }

    @Override
    public String c() {
        // The column list fixes the parameter indexes 1 to 16 used in e, so reordering it means
        // renumbering e. Under SQLite's OR REPLACE, a row that conflicts on a unique constraint is
        // deleted and the new one is written instead of failing.
        return "INSERT OR REPLACE INTO `players` (`id`,`lessonDetailId`,`title`,`title_fa`,`level`,`audioUrl`,`durationSec`,`order_num`,`exploreId`,`createdAt`,`updatedAt`,`local_path`,`download_state`,`bytes`,`etag`,`last_modified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void e(j statement, Object o) {
        // The cast is unchecked, so any argument that is not a Player throws ClassCastException
        // before anything is bound.
        Player player = (Player) o;
        statement.D(1, player.getId());
        // A nullable field goes to p with only its index, otherwise to D for numbers or h for
        // text, so each index from 1 to 16 gets exactly one call.
        if (player.getLessonDetailId() == null) {
            statement.p(2);
        } else {
            statement.D(2, player.getLessonDetailId().intValue());
        }
        statement.h(3, player.getTitle());
        if (player.getTitleFa() == null) {
            statement.p(4);
        } else {
            statement.h(4, player.getTitleFa());
        }
        statement.h(5, player.getLevel());
        statement.h(6, player.getAudioUrl());
        statement.D(7, player.getDurationSec());
        if (player.getOrderNum() == null) {
            statement.p(8);
        } else {
            statement.D(8, player.getOrderNum().intValue());
        }
        if (player.getExploreId() == null) {
            statement.p(9);
        } else {
            statement.D(9, player.getExploreId().intValue());
        }
        // Dates go through Converters.dateToTimestamp first; whenever that returns null, index 10
        // goes to p.
        Long createdAtTimestamp = Converters.INSTANCE.dateToTimestamp(player.getCreatedAt());
        if (createdAtTimestamp == null) {
            statement.p(10);
        } else {
            statement.D(10, createdAtTimestamp.longValue());
        }
        Long updatedAtTimestamp = Converters.INSTANCE.dateToTimestamp(player.getUpdatedAt());
        if (updatedAtTimestamp == null) {
            statement.p(11);
        } else {
            statement.D(11, updatedAtTimestamp.longValue());
        }
        if (player.getLocalPath() == null) {
            statement.p(12);
        } else {
            statement.h(12, player.getLocalPath());
        }
        statement.D(13, player.getDownloadState());
        if (player.getBytes() == null) {
            statement.p(14);
        } else {
            statement.D(14, player.getBytes().longValue());
        }
        if (player.getEtag() == null) {
            statement.p(15);
        } else {
            statement.h(15, player.getEtag());
        }
        if (player.getLastModified() == null) {
            statement.p(16);
        } else {
            statement.h(16, player.getLastModified());
        }
    }
}
