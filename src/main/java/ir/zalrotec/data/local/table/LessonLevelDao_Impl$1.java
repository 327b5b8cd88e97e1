/*
 * Supplies the insert SQL and the per-item binding for lesson_level rows to the shared insertion
 * adapter, which calls createQuery for the statement text and bind once per item. The back
 * reference to the owning DAO is stored but not read here.
 */
package ir.zalrotec.data.local.table;

import ir.zalrotec.data.local.database.AppDatabase_Impl;

import persistence.InsertionAdapter;

import sqlite.SqliteStatement;

class LessonLevelDao_Impl$1 extends InsertionAdapter {
    final LessonLevelDao_Impl dao;

    public LessonLevelDao_Impl$1(LessonLevelDao_Impl dao, AppDatabase_Impl database) {
        super(database, 0);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `lesson_level` (`id`,`title`,`desc`,`title_fa`,`lang_id`,`order_num`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Placeholders are 1-based and follow the column list in createQuery, so reordering one side
     * without the other writes values into the wrong columns.
     */
    @Override
    public final void bind(SqliteStatement statement, Object item) {
        LessonLevel entity = (LessonLevel) item;
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getDesc());
        statement.bindString(4, entity.getTitleFa());
        statement.bindLong(5, entity.getLangId());
        statement.bindLong(6, entity.getOrderNum());
    }
}
